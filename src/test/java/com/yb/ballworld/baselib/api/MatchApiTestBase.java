package com.yb.ballworld.baselib.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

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
}
