/*
 * Shared setup for the match API tests: each test runs under Robolectric with a server rule fed
 * from the matchdata folder and calls one MatchHttpApi, then reads what the server recorded
 * through last and inspects response beans as Gson JSON trees.
 */
package com.yb.ballworld.baselib.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import standin.StandIn;
import standin.StandInServer;

/** Runs MatchHttpApi against the stand-in server serving src/test/resources/matchdata. */
@RunWith(RobolectricTestRunner.class)
public abstract class MatchApiTestBase {
    static final File DATA = new File("src/test/resources/matchdata");
    @Rule
    public final StandIn.Server server = new StandIn.Server(DATA);
    final MatchHttpApi api = new MatchHttpApi();

    StandInServer.Recorded last(String path) throws InterruptedException {
        StandIn.await(() -> server.last(path) != null);
        return server.last(path);
    }

    static JsonObject json(Object bean) {
        return new Gson().toJsonTree(bean).getAsJsonObject();
    }
}
