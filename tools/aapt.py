import glob, os, re, subprocess, sys, zipfile
target, framework = sys.argv[1], sys.argv[2]
classes = os.path.join(target, "classes")
# the project's own R packages besides the manifest's
packages, res = ["com.yb.ballworld.main", "com.yb.ballworld.user", "com.yb.ballworld.baselib"], []

def plain(xml):
    # aapt 1 reads neither <id> tags nor an attribute repeated inside one declare-styleable
    xml = re.sub(r"<id\s+name=", '<item type="id" name=', xml)
    xml = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', xml)
    xml = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', xml)
    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, xml, flags=re.S)

for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
    out = os.path.join(target, "aar", os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jar = os.path.join(out, "classes.jar")
    if os.path.exists(jar):
        zipfile.ZipFile(jar).extractall(classes)
    if os.path.isdir(os.path.join(out, "res")):
        for v in glob.glob(os.path.join(out, "res", "values*", "*.xml")):
            text = open(v, encoding="utf-8").read()
            open(v, "w", encoding="utf-8").write(plain(text))
        res += ["-S", os.path.join(out, "res")]
        packages.append(re.search(r'package="([\w.]+)"', open(os.path.join(out, "AndroidManifest.xml")).read()).group(1))
main = {os.path.basename(a) for a in glob.glob(os.path.join(target, "aars", "*.aar"))}
for aar in glob.glob(os.path.join(target, "test-aars", "*.aar")):
    if os.path.basename(aar) not in main:
        with zipfile.ZipFile(aar) as z, zipfile.ZipFile(z.open("classes.jar")) as jar:
            jar.extractall(os.path.join(target, "test-classes"))
gen = os.path.join(target, "generated-sources", "r")
os.makedirs(gen, exist_ok=True)
subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res", *res,
                "-I", framework, "-J", gen, "-F", os.path.join(target, "resources.ap_"), "--extra-packages", ":".join(sorted(set(packages)))], check=True)
