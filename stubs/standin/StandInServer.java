package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend, which this project cannot have: a plain HTTP server on 127.0.0.1
 * (the JDK's HttpServer) that answers each request path with the JSON file stored for that path in
 * a data folder.
 *
 * <p>Mapping: the path /a/b/c is answered with folder/a/b/c.json, whatever the method and query.
 * A variable part of a path is served by a folder or file named "_" in its place: /…/user/info/42
 * is answered with folder/…/user/info/42.json if it exists, else folder/…/user/info/_.json. A path
 * with no file gets HTTP 404 and {"code":404,"msg":"…"}. Every request is recorded (method, path,
 * query or form parameters, headers, body) so a test can check what the app sent.
 */
public class StandInServer {

    /** One request as the server saw it. */
    public static class Recorded {
        public final String method;
        public final String path;
        /** Query parameters, and for a form body its fields. */
        public final Map<String, String> params;
        public final Map<String, String> headers;
        public final String body;

        Recorded(String method, String path, Map<String, String> params, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
            this.body = body;
        }
    }

    private final File dataDir;
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public StandInServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, e.g. "http://127.0.0.1:41234". */
    public String start() throws IOException {
        // Port 0 lets the system pick a free port, which getAddress() then reports.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last request made to path, or null. */
    public Recorded last(String path) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).path.equals(path)) {
                    return requests.get(i);
                }
            }
        }
        return null;
    }

    /** The data file that answers the path parts[i..] under dir, or null. */
    private static File find(File dir, String[] parts, int i) {
        String part = parts[i];
        if (i == parts.length - 1) {
            for (String name : new String[]{part + ".json", "_.json"}) {
                File file = new File(dir, name);
                if (file.isFile()) {
                    return file;
                }
            }
            return null;
        }
        // Exact names beat "_", and a dead end under the exact folder backs up to "_": with
        // user/9/ empty, /user/9/info is answered by user/_/info.json.
        for (String name : new String[]{part, "_"}) {
            File sub = new File(dir, name);
            if (sub.isDirectory()) {
                File found = find(sub, parts, i + 1);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(body, params);
        }
        Map<String, String> headers = new LinkedHashMap<>();
        // Names are lowercased and only each header's first value is kept.
        exchange.getRequestHeaders().forEach((key, values) -> headers.put(key.toLowerCase(), values.get(0)));
        requests.add(new Recorded(exchange.getRequestMethod(), path, params, headers, body));

        // Outer slashes are stripped and slash runs count as one, so //a//b/ looks up a/b.json;
        // the root path looks for .json or _.json in the data folder.
        File file = find(dataDir, path.replaceAll("^/+|/+$", "").split("/+"), 0);
        int status = file == null ? 404 : 200;
        byte[] answer = file == null
                ? ("{\"code\":404,\"msg\":\"no data for " + path + "\"}").getBytes(StandardCharsets.UTF_8)
                : Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
