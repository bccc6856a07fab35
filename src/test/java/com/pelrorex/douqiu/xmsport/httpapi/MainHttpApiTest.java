/*
 * Calls MainHttpApi's reports, settings and tab list against a StandIn server that records every
 * request. Calls with a callback are read back through Result. Calls without one are awaited with
 * StandIn.await until the server has recorded them. The settings tests read what the API wrote
 * into the SpUtil SharedPreferences file. server.serve with the temporary folder switches to
 * answers that StandIn.answer writes for each path, or to none at all.
 */
package com.pelrorex.douqiu.xmsport.httpapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.yb.ballworld.common.api.BaseHttpApi;
import com.yb.ballworld.common.api.bean.MatchTabBean;
import com.yb.ballworld.common.baseapp.AppContext;
import com.yb.ballworld.common.utils.SpUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIn;
import standin.StandIn.Result;
import standin.StandInServer;

/** MainHttpApi's reports and settings against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainHttpApiTest {
    /**
     * A fresh empty folder for each test, used as the answer source when a test needs answers of
     * its own.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * As a rule, each test gets a server started from START_DATA and stopped after it.
     */
    @Rule
    public final StandIn.Server server = new StandIn.Server(StandIn.START_DATA);
    private final MainHttpApi api = new MainHttpApi();

    /**
     * The same file and mode the API writes to, so the test sees the flags it stores.
     */
    private static SharedPreferences sp() {
        return AppContext.getContext().getSharedPreferences(SpUtil.FILE_NAME, Context.MODE_PRIVATE);
    }

    @Test
    public void reportsReachTheServerWithTheirFields() throws Exception {
        Result<String> active = new Result<>();
        api.activeUserReport(active);
        // The raw answer is JSON, and its code of 200 means the server accepted the report.
        assertEquals(200, new JSONObject(active.get()).getInt("code"));

        Result<String> access = new Result<>();
        api.postActivationAccessLog(1, access);
        access.get();
        // The integer 1 arrives as the string parameter "1".
        assertEquals("1", server.last(MainHttpApi.ACTIVATION_ACCESS_LOG).params.get("isMove"));

        api.postOpenApp();
        api.upAgentCode("agent-7");
        // postOpenApp and upAgentCode take no callback, so the test polls until the server has
        // recorded both paths.
        StandIn.await(() -> server.last("/qiutx-support/app/open") != null
                && server.last("/qiutx-support/v1/add/agent/access/log") != null);
        assertTrue(server.last("/qiutx-support/app/open").body.contains("\"regId\""));
        StandInServer.Recorded agent = server.last("/qiutx-support/v1/add/agent/access/log");
        // The agent code is sent as a header, while the body carries accessType 3.
        assertEquals("agent-7", agent.headers.get("agent"));
        assertTrue(agent.body.contains("\"accessType\":3"));
        // The device id sent is the one kept for the device, made once.
        assertEquals(BaseHttpApi.getDeviceId(), agent.headers.get("deviceid"));
        assertTrue(agent.body.contains(BaseHttpApi.getDeviceId()));
    }

    @Test
    public void channelReportMarksSuccessOnlyWhenTheServerAccepts() throws Exception {
        // From here on, answers come from the empty folder until StandIn.answer writes one for a
        // path.
        server.serve(folder.getRoot());
        StandIn.answer(folder.getRoot(), "/qiutx-support/v1/support/app/install", "{\"code\":500,\"msg\":\"busy\"}");
        // The rejected install report must have been handled before the check, or an absent flag
        // would prove nothing.
        StandIn.settle(() -> api.postChannelNum("ch-1"));
        // A code 500 answer leaves the success flag unset.
        assertFalse(sp().contains("SP_LAUNCH_POST_CHANNEL_SUCCESS"));

        StandIn.answer(folder.getRoot(), "/qiutx-support/v1/support/app/install", "{\"code\":200,\"msg\":\"ok\"}");
        api.postChannelNum("ch-1");
        // Only the code 200 answer sets the flag, and the test waits for it instead of reading it
        // once.
        StandIn.await(() -> sp().getBoolean("SP_LAUNCH_POST_CHANNEL_SUCCESS", false));
        StandInServer.Recorded sent = server.last("/qiutx-support/v1/support/app/install");
        assertTrue(sent.body.contains("\"channelNumber\":\"ch-1\""));
        assertTrue(sent.body.contains("\"channelType\":\"ANDROID\""));
    }

    @Test
    public void flowConfigIsStoredWithMinutesInMilliseconds() throws Exception {
        api.getFlowConfig();
        // The test waits for one key and then reads all three, so all of them are expected to be
        // written by then.
        StandIn.await(() -> sp().contains("anchor_fans_count_show"));
        assertTrue(sp().getBoolean("flow_config_switch", false));
        // The interval is expected in milliseconds: 5 minutes is 5 × 60 × 1000 = 300000.
        assertEquals(5 * 60 * 1000, sp().getInt("flow_config_up_Intervals", 0));
        assertTrue(sp().getBoolean("anchor_fans_count_show", false));
    }

    @Test
    public void matchTabListArrivesOrFailsWithTheServerCode() throws Exception {
        Result<MatchTabBean> tabs = new Result<>();
        api.getMatchTabList(tabs);
        // START_DATA serves the tab list, so the answer is not null.
        assertNotNull(tabs.get());

        server.serve(folder.getRoot());
        Result<MatchTabBean> missing = new Result<>();
        api.getMatchTabList(missing);
        // The empty folder has no answer for the path, and the resulting 404 reaches the failure
        // side as its code.
        assertEquals(404, missing.failure().code);
    }
}
