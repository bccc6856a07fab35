package com.yb.ballworld.baselib.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yb.ballworld.common.callback.ApiCallback;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.ScopeCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import standin.StandIn;
import standin.StandInServer;

/** Runs MatchHttpApi against the stand-in server serving src/test/resources/matchdata. */
@RunWith(RobolectricTestRunner.class)
public abstract class MatchApiTestBase {
    static final File DATA = new File("src/test/resources/matchdata");
    StandInServer server;
    final MatchHttpApi api = new MatchHttpApi();

    @Before
    public void startServer() throws Exception {
        server = StandIn.start(DATA);
    }

    @After
    public void stopServer() {
        StandIn.stop(server);
    }

    StandInServer.Recorded last(String path) throws InterruptedException {
        StandIn.await(() -> server.last(path) != null);
        return server.last(path);
    }

    static JsonObject json(Object bean) {
        return new Gson().toJsonTree(bean).getAsJsonObject();
    }

    /** Records what a callback of any of the three kinds receives. */
    static class Rec<T> implements ApiCallback<T> {
        volatile boolean done;
        T data;
        int code;
        String msg;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFailed(int code, String msg) {
            this.code = code;
            this.msg = msg;
            done = true;
        }

        T get() throws InterruptedException {
            StandIn.await(() -> done);
            return data;
        }

        ScopeCallback<T> scope() {
            Rec<T> rec = this;
            return new ScopeCallback<T>(null) {
                @Override
                public void onSuccess(T data) {
                    rec.onSuccess(data);
                }

                @Override
                public void onFailed(int code, String msg) {
                    rec.onFailed(code, msg);
                }
            };
        }

        LifecycleCallback<T> life() {
            Rec<T> rec = this;
            return new LifecycleCallback<T>(null) {
                @Override
                public void onSuccess(T data) {
                    rec.onSuccess(data);
                }

                @Override
                public void onFailed(int code, String msg) {
                    rec.onFailed(code, msg);
                }
            };
        }
    }
}
