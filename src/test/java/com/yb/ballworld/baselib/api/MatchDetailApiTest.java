/*
 * Drives MatchHttpApi through the match detail calls and checks both sides of each exchange: the
 * callback value captured in a Result, and the query parameters the server recorded for the
 * endpoint. Some tests first seed the followed table in MatchDatabase or set static flags, so that
 * the follow lookup and device report paths run. The first test resets DebugUtils.isSuspectDevice
 * in a finally block because the flag is static and would otherwise carry into later tests in the
 * same process.
 */
package com.yb.ballworld.baselib.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.yb.ballworld.baselib.api.data.MatchLineup;
import com.yb.ballworld.baselib.api.data.MatchPhraseBean;
import com.yb.ballworld.baselib.api.data.TennisMatchEventBean;
import com.yb.ballworld.baselib.api.entity.TennisMatchStatisticsBean;
import com.yb.ballworld.baselib.repository.MatchDatabase;
import com.yb.ballworld.baselib.utils.DebugUtils;
import com.yb.ballworld.common.api.BaseHttpApi;
import com.yb.ballworld.common.api.httpapi.LiveHttpApi;
import com.yb.ballworld.common.data.bean.FootballPlayerInfo;
import com.yb.ballworld.common.im.entity.EventPhraseBean;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.data.MatchItemBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.StandIn;
import standin.StandIn.Result;
import standin.StandInServer;

/** Match detail page: header and info, live text, football, lineup cards, basketball, tennis. */
public class MatchDetailApiTest extends MatchApiTestBase {

    /**
     * Reads focus through Gson serialization rather than a getter, so only the serialized field
     * named focus matters; the assertions expect 1 once a matching followed row exists and 0
     * without one.
     */
    private static int focus(MatchItemBean bean) {
        return json(bean).get("focus").getAsInt();
    }

    @Test
    public void matchHeaderTakesFollowStateAndReportsSuspectDevices() throws Exception {
        // Seeds a device-scoped follow for match 701, sport 2, keyed by the same device id the API
        // reads, so the anonymous lookup below should report the match as followed.
        MatchDatabase.get().execSQL("INSERT INTO followed (match_id, sport_id, device_id) VALUES (?, ?, ?)",
                new Object[]{701, 2, BaseHttpApi.getDeviceId()});
        // Setting this static flag makes the call also post the device report checked below; the
        // finally block must clear it so other tests see the default.
        DebugUtils.isSuspectDevice = true;
        try {
            Result<MatchItemBean> rec = new Result<>();
            api.getMatchPlayInfo(701, rec);
            assertEquals(1, focus(rec.get()));
            assertEquals(2, LiveHttpApi.liveType);
            // last waits until the server has recorded the path, so the check cannot race the
            // request; further down, server.last is called directly because the Result has already
            // been read by then.
            assertEquals("701", last("/qiutx-score/v5/match/match").params.get("id"));
            StandInServer.Recorded report = last("/qiutx-support/android/emulator/live/data/report");
            assertTrue(report.body, report.body.contains("\"anchorId\":\"room-88\""));
        } finally {
            DebugUtils.isSuspectDevice = false;
        }

        // Logged in, the user's own follows count, not the device's.
        StandIn.login(5L, "n", "t");
        Result<MatchItemBean> byUser = new Result<>();
        api.getMatchPlayPlaceInfo("701", byUser);
        // With user 5 logged in, the device row above no longer counts: no row carries user_id 5,
        // so focus is 0, and the request now carries userId 5.
        assertEquals(0, focus(byUser.get()));
        assertEquals("5", server.last("/qiutx-score/v5/match/match").params.get("userId"));
        // Adding a row keyed by user_id 5 turns the same call to focus 1, which shows that after
        // login the lookup uses user_id instead of device_id.
        MatchDatabase.get().execSQL("INSERT INTO followed (match_id, sport_id, user_id) VALUES (?, ?, ?)", new Object[]{701, 2, "5"});
        Result<MatchItemBean> followed = new Result<>();
        api.getMatchPlayPlaceInfo("701", followed);
        assertEquals(1, focus(followed.get()));
    }

    @Test
    public void emptyLiveTextFallsBackToEventsInTimeAndPeriodOrder() throws Exception {
        Result<List<MatchPhraseBean>> rec = new Result<>();
        // Arguments are match 9, page 2 and page size 20; the assertions check that page and size
        // reach the query unchanged.
        api.getMatchPhrase(9, 2, 20, rec);
        List<MatchPhraseBean> list = rec.get();
        Map<String, String> paged = server.last("/qiutx-score/v7/queryMatchPhrase").params;
        assertEquals("2", paged.get("page"));
        assertEquals("20", paged.get("pageSize"));
        // The event without a period name is dropped; the latest period leads, earliest time first.
        assertEquals(3, list.size());
        // Expected order after the fallback: id 5 at 00:30 first, then the 10:05 row with host
        // score 0, then a period 1 row scored 2 to 1, which pins both the sort and the scores
        // carried onto each row.
        JsonObject first = json(list.get(0));
        assertEquals(5, first.get("id").getAsInt());
        assertEquals("00:30", first.get("time").getAsString());
        JsonObject second = json(list.get(1));
        assertEquals("10:05", second.get("time").getAsString());
        assertEquals("0", second.get("hostScore").getAsString());
        JsonObject third = json(list.get(2));
        assertEquals(1, third.get("period").getAsInt());
        assertEquals("2", third.get("hostScore").getAsString());
        assertEquals("1", third.get("guestScore").getAsString());
        // The empty live text leads to the event endpoint, which is queried with matchId 9.
        assertEquals("9", server.last("/qiutx-score/v1/match/event/prase").params.get("matchId"));
        Result<List<MatchPhraseBean>> v8 = new Result<>();
        api.getMatchPhraseV8(9, 3, 30, v8);
        // The V8 call is expected to end in failure here; only the page parameter it sent is
        // checked.
        v8.failure();
        assertEquals("3", server.last("/qiutx-score/v8/queryMatchPhrase").params.get("page"));
    }

    @Test
    public void footballLineupLoadsAndMissingEventsReachOnFailed() throws Exception {
        Result<MatchLineup> lineup = new Result<>();
        api.getMatchLineup(9, lineup);
        assertNotNull(lineup.get());
        assertEquals("9", server.last("/qiutx-score/soccer/match/lineup/new").params.get("matchId"));

        Result<List<EventPhraseBean>> events = new Result<>();
        api.getMatchEvent(9, events);
        // A missing event resource comes back through the failure callback with code 404, not as
        // an empty success.
        assertEquals(404, events.failure().code);
    }

    @Test
    public void lineupPersonCardSendsPlayerTeamAndPosition() throws Exception {
        Result<FootballPlayerInfo> rec = new Result<>();
        // Arguments are match 9, player 33, team 44 and position 2; each must arrive as its own
        // query parameter.
        api.getPlayerInfo(9, 33, 44, 2, rec);
        assertNotNull(rec.get());
        Map<String, String> params = server.last("/qiutx-score/v4/matchLineup/getMatchLineup/getPlayerInfo").params;
        assertEquals("33", params.get("playerId"));
        assertEquals("44", params.get("teamId"));
        assertEquals("2", params.get("position"));
    }

    @Test
    public void basketballPlayerStatDetailIsTheWholeBody() throws Exception {
        Result<String> rec = new Result<>();
        api.getBasketballTeamStatDetail(9, "t1", true, rec);
        String body = rec.get();
        // The callback gets the raw response text, with the envelope code still in it, rather than
        // a parsed data field.
        assertTrue(body, body.contains("\"code\":200") && body.contains("\"team\":\"x\""));
        // The boolean argument is sent as the aggr parameter in its string form.
        assertEquals("true", server.last("/qiutx-score/v9/info/match/player/stat/detail").params.get("aggr"));
    }

    @Test
    public void tennisEventsAndStatisticsKeepOnlyTheirNumberedKeys() throws Exception {
        Result<Map<String, List<TennisMatchEventBean>>> events = new Result<>();
        api.getMatchTennisEvent(9, events);
        Map<String, List<TennisMatchEventBean>> map = events.get();
        // Copying the key set into a list checks order as well as content: only keys 1 and 2
        // remain, in that order, and key 1 holds two events.
        assertEquals(new ArrayList<>(List.of("1", "2")), new ArrayList<>(map.keySet()));
        assertEquals(2, map.get("1").size());

        LiveDataWrap<List<TennisMatchStatisticsBean>> onData = new LiveDataWrap<>();
        Map<String, Object> query = new HashMap<>();
        query.put("matchId", 9);
        // This call reports through a LiveDataWrap instead of a Result, so the test polls until a
        // value is posted before it checks success and the three statistics rows.
        api.getTenisMatchStatis(query, onData);
        StandIn.await(() -> onData.getValue() != null);
        assertTrue(onData.getValue().isSuccessed());
        assertEquals(3, onData.getData().size());
        assertFalse(server.last("/qiutx-score/match/contrast/tennis/statics").params.isEmpty());
    }
}
