package standin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.api.BaseHttpApi;
import com.yb.ballworld.common.callback.ApiCallback;
import com.yb.ballworld.common.callback.ScopeCallback;
import com.yb.ballworld.common.manager.LoginManager;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Test helpers: the stand-in server, a logged-in user, and waiting for results on the main looper. */
public final class StandIn {
    /** The start data shipped with the main code. */
    public static final File START_DATA = new File("stubs/server-data");

    private StandIn() {
    }

    /** Starts a stand-in server on 127.0.0.1 serving dataDir and points the API base URL setting at it. */
    public static StandInServer start(File dataDir) throws IOException {
        StandInServer server = new StandInServer(dataDir);
        // server.start() returns the address stored in the property, and it runs first, so a start
        // that throws leaves the old setting untouched.
        System.setProperty(BaseHttpApi.BASE_URL_SETTING, server.start());
        return server;
    }

    public static void stop(StandInServer server) {
        // The server is stopped before the property is cleared, so requests made afterwards find
        // no base URL setting.
        server.stop();
        System.clearProperty(BaseHttpApi.BASE_URL_SETTING);
    }

    /** The stand-in server as a test rule: started on dataDir before each test, stopped after it (RxJava's hooks reset). */
    public static class Server extends ExternalResource {
        private final File dataDir;
        private final TemporaryFolder folder = new TemporaryFolder();
        /**
         * Both flags are read only in before(), so copied() and inline() must be called when the
         * rule is built, not during a test.
         */
        private boolean copied;
        private boolean inline;
        /**
         * The folder served when the current test began: dataDir itself, or its temporary copy
         * when copied() was used; serve() never changes it.
         */
        private File data;
        /**
         * The current server; serve() replaces it, and after() stops whichever one is current
         * then.
         */
        private StandInServer server;

        public Server(File dataDir) {
            this.dataDir = dataDir;
        }

        /** Serves a copy of dataDir made in a temporary folder before each test, which the test may change: data(). */
        public Server copied() {
            copied = true;
            return this;
        }

        /** Runs every request's io work on the test thread, so answers are handled when the main looper idles. */
        public Server inline() {
            inline = true;
            return this;
        }

        @Override
        protected void before() throws IOException {
            data = dataDir;
            if (copied) {
                // The TemporaryFolder is driven by hand rather than as a rule: created here for
                // each test and deleted in after(), so every test gets a fresh copy.
                folder.create();
                data = folder.newFolder("data");
                Path from = dataDir.toPath();
                try (Stream<Path> files = Files.walk(from)) {
                    // Files.walk yields dataDir itself first and each directory before its
                    // entries, so target folders exist before files are copied into them; the root
                    // relativizes to an empty path, which resolves to data itself.
                    for (Path p : (Iterable<Path>) files::iterator) {
                        // Example: dataDir stubs/server-data and p stubs/server-data/a/b.json give
                        // to = data/a/b.json.
                        Path to = data.toPath().resolve(from.relativize(p).toString());
                        if (Files.isDirectory(p)) Files.createDirectories(to);
                        else Files.copy(p, to);
                    }
                }
            }
            if (inline) {
                // Every later call to Schedulers.io() gets the trampoline, which runs work at once
                // on the calling thread; after() removes this with RxJavaPlugins.reset().
                RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
            }
            // Started last, so the copy and the scheduler hook are in place before the base URL
            // points at the server.
            server = start(data);
        }

        @Override
        protected void after() {
            // stop clears the base URL; reset() drops the inline() hook and any other RxJava hook
            // a test set; TemporaryFolder.delete skips a folder that was never created, as when
            // copied() was not used.
            stop(server);
            RxJavaPlugins.reset();
            folder.delete();
        }

        /** The folder served at the test's start. */
        public File data() {
            return data;
        }

        /** From now on serves dir (a test's own data) in place of the data the test began with. */
        public void serve(File dir) throws IOException {
            // The base URL is cleared and then set to the new server's address; data() still names
            // the folder the test began with, and after() stops this new server.
            stop(server);
            server = start(dir);
        }

        /**
         * Delegates to whichever server is current, so after serve() it asks the new one.
         */
        public StandInServer.Recorded last(String path) {
            return server.last(path);
        }

        public List<StandInServer.Recorded> requests() {
            return server.requests();
        }
    }

    /** Writes a data file for path (e.g. "/qiutx-usercenter/v1/user/info/_") under dataDir. */
    public static void answer(File dataDir, String path, String json) throws IOException {
        // Example: path "/a/b" under dataDir d writes d/a/b.json, since a leading slash in File's
        // child still resolves under the parent; mkdirs adds missing folders and Files.write
        // replaces an existing file.
        File file = new File(dataDir, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Logs a user in as the app does after a login: the user's account and token kept by LoginManager. */
    public static void login(long uid, String nickName, String token) {
        // The user comes from parsing a small JSON text with Gson, so only uid and nickName are
        // set and every other field keeps its default.
        LoginManager.setUserInfo(new Gson().fromJson("{\"uid\":" + uid + ",\"nickName\":\"" + nickName + "\"}", UserInfo.class));
        LoginManager.setToken(token);
    }

    /** Runs the main looper until done holds; fails after 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time including the 5 ms sleeps; done is checked before each
        // pass, so a condition already true returns without running the looper.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the stand-in server's answer");
            }
            // idle() runs on this thread the main-looper tasks that are due, which is where
            // callbacks posted from io threads are handled; the sleep gives those threads time to
            // post.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Runs what the main looper has due and checks done: for a test whose requests run inline (Server.inline()). */
    public static void idle(BooleanSupplier done) {
        // Runs one pass with no waiting, so a result not yet posted to the looper fails the
        // assertion at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** Runs job with its requests' io work on this thread, then the main looper: all answers are handled on return. */
    public static void settle(Runnable job) {
        // The handler applies when Schedulers.io() is asked for, so only work scheduled during
        // job.run() is affected; setting null in finally restores the plain io scheduler even if
        // job throws, and it also drops a hook set by Server.inline() for the rest of the test.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            job.run();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Reached only when job returns normally; handles the answers the trampoline has already
        // posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Records what a request hands its callback; serves as ApiCallback, LifecycleCallback and ScopeCallback (no owner). */
    public static class Result<T> extends ScopeCallback<T> implements ApiCallback<T> {
        /**
         * done is volatile and is written last in each callback, so a thread that sees it true
         * also sees the plain fields written before it.
         */
        public volatile boolean done;
        public boolean failed;
        public T data;
        public int code;
        public String msg;
        /** The thread the callback ran on. */
        public Thread thread;

        public Result() {
            super(null);
        }

        @Override
        public void onSuccess(T data) {
            this.data = data;
            thread = Thread.currentThread();
            done = true;
        }

        @Override
        public void onFailed(int code, String msg) {
            // code and msg are set only on failure, so after a success they stay 0 and null.
            this.code = code;
            this.msg = msg;
            failed = true;
            thread = Thread.currentThread();
            done = true;
        }

        /** Waits for the callback and returns the data; fails if the request failed. */
        public T get() throws InterruptedException {
            // Fails through await after 10 s if no callback comes; on success it returns whatever
            // onSuccess received, null included.
            await(() -> done);
            if (failed) {
                throw new AssertionError("request failed: " + code + " " + msg);
            }
            return data;
        }

        /** Waits for the callback; fails if the request succeeded. */
        public Result<T> failure() throws InterruptedException {
            // Returns this so the test can then check code and msg; a success fails with the
            // data's toString in the message.
            await(() -> done);
            if (!failed) {
                throw new AssertionError("request succeeded: " + data);
            }
            return this;
        }
    }
}
