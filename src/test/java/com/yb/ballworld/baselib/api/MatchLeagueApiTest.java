/*
 * Exercises MatchHttpApi calls behind anchors, appointments, push settings, match filters, search
 * and the league data bank. Each test prepares the local state the call reads, such as
 * MatchDatabase rows, a login through StandIn.login or shared preferences, then checks the Result
 * and the request the server recorded. A login stays in force for every later call in the same
 * test, so each test makes its anonymous calls before StandIn.login. Fields without an accessor,
 * such as the tinted search name, are read by reflection.
 */
package com.yb.ballworld.baselib.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.collection.SimpleArrayMap;

import com.google.gson.Gson;
import com.yb.ballworld.anchor.MatchAnchorGroup;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerCareerStat;
import com.yb.ballworld.baselib.api.data.FifaRankData;
import com.yb.ballworld.baselib.api.data.LeagueInfo;
import com.yb.ballworld.baselib.api.data.MatchLibData;
import com.yb.ballworld.baselib.api.data.MatchLibSeasonResponse;
import com.yb.ballworld.baselib.api.data.MatchPlanBean;
import com.yb.ballworld.baselib.api.data.MatchSearch;
import com.yb.ballworld.baselib.api.data.ScheduleMatchResponse;
import com.yb.ballworld.baselib.api.data.ScoreData;
import com.yb.ballworld.baselib.api.data.WorldCupBean;
import com.yb.ballworld.baselib.api.entity.HotSchedule;
import com.yb.ballworld.baselib.data.SettingData;
import com.yb.ballworld.baselib.repository.MatchDatabase;
import com.yb.ballworld.baselib.utils.AppUtils;
import com.yb.ballworld.baselib.widget.drag.MatchLibGroup;
import com.yb.ballworld.common.api.BaseHttpApi;
import com.yb.ballworld.common.baseapp.AppContext;
import com.yb.ballworld.material.entity.BarInfo;
import com.yb.ballworld.score.data.FilterConfig;
import com.yb.ballworld.score.data.HotMatchScoreBean;
import com.yb.ballworld.score.data.MatchCountryResponse;
import com.yb.ballworld.score.data.MatchDetailShooterRankBean;
import com.yb.ballworld.score.data.MatchEventFilterResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.StandIn;
import standin.StandIn.Result;

/** Anchors, appointments, push settings, filters, search and the league data bank. */
public class MatchLeagueApiTest extends MatchApiTestBase {

    @Test
    public void anchorsComeFromTheLiveServiceAndAppointmentsCarryTheUser() throws Exception {
        Result<MatchAnchorGroup> anchors = new Result<>();
        // The anchor list comes from the live service path and is requested by matchId, apart from
        // the score service paths used by the other calls here.
        api.getMatchAnchors("5", anchors);
        assertNotNull(anchors.get());
        assertEquals("5", server.last("/live-product/anonymous/app/match/live").params.get("matchId"));

        StandIn.login(9L, "n", "t");
        Result<String> add = new Result<>();
        // After login as user 9, add and cancel post the same JSON body: userId as a number taken
        // from the session and matchId as the string passed in.
        api.postAppointmentAdd("31", add);
        add.get();
        assertEquals("{\"userId\":9,\"matchId\":\"31\"}", server.last("/qiutx-score/anonymous/v1/app/appointment/add").body);
        Result<String> cancel = new Result<>();
        api.postAppointmentCancel("31", cancel);
        cancel.get();
        assertEquals("{\"userId\":9,\"matchId\":\"31\"}", server.last("/qiutx-score/anonymous/v1/app/appointment/cancel").body);
    }

    @Test
    public void pushSettingsGoOutPerUserOrAndroidId() throws Exception {
        SimpleArrayMap<String, SettingData> settings = new SimpleArrayMap<>();
        // One setting under the key goal; the key itself is not sent, only the values end up in
        // the sets array.
        settings.put("goal", new Gson().fromJson("{\"eventType\":3,\"isSelect\":1}", SettingData.class));
        Result<String> set = new Result<>();
        api.setPush(1, settings, set);
        set.get();
        JSONObject sent = new JSONObject(server.last("/qiutx-score/v1/set/match/push").body);
        // With nobody logged in, the userId field carries the Android id rather than a user id.
        assertEquals("[{\"eventType\":3,\"isSelect\":1}]", sent.getJSONArray("sets").toString());
        assertEquals(AppUtils.getAndroidId(), sent.getString("userId"));

        StandIn.login(9L, "n", "t");
        Result<List<SettingData>> list = new Result<>();
        // Once user 9 is logged in, the list query sends that id as userId and one setting comes
        // back.
        api.querySettingPushList(2, list);
        assertEquals(1, list.get().size());
        assertEquals("9", server.last("/qiutx-score/v1/match/push/set/list").params.get("userId"));
    }

    @Test
    public void filterWithoutDataEndsInOnSuccessNull() throws Exception {
        // All three calls get an empty filter map: the tournament call succeeds with null, the
        // country call returns a bean, and the tab call fails with 404.
        Result<MatchEventFilterResponse> tournaments = new Result<>();
        api.getMatchEventFilterTournamentMatchResult(new HashMap<>(), tournaments);
        assertNull(tournaments.get());
        Result<MatchCountryResponse> countries = new Result<>();
        api.getMatchEventFilterCountryResult(new HashMap<>(), countries);
        assertNotNull(countries.get());
        Result<List<FilterConfig>> tabs = new Result<>();
        api.getMatchEventFilterTab(1, tabs);
        assertEquals(404, tabs.failure().code);
    }

    @Test
    public void searchMergesStoredNamesFollowsAndSortsByTime() throws Exception {
        // Seeds stored team names for match 12 and a device follow for match 11, so the search
        // results can be checked for names taken from the database and for follow flags.
        MatchDatabase.get().execSQL("INSERT INTO match_list_item VALUES (?, ?, ?)", new Object[]{12, "Local12", "Guest12"});
        MatchDatabase.get().execSQL("INSERT INTO followed (match_id, sport_id, device_id) VALUES (?, ?, ?)",
                new Object[]{11, 1, BaseHttpApi.getDeviceId()});
        Result<List<HotMatchScoreBean>> found = new Result<>();
        api.getHotSearch("h", found);
        List<HotMatchScoreBean> list = found.get();
        // Match 12 starts some 35 days before match 11.
        assertEquals(12, list.get(0).match.matchId);
        // Match 12 shows the host name from the stored row instead of the search response and
        // stays unfollowed, while match 11 keeps the response name h11 and gets focus 1 from the
        // device follow.
        assertEquals("Local12", list.get(0).match.hostTeamFullName);
        assertEquals(0, list.get(0).match.focus);
        assertEquals(1, list.get(1).match.focus);
        assertEquals("h11", list.get(1).match.hostTeamFullName);

        Result<List<HotSchedule>> tags = new Result<>();
        // Only the tag ids are compared, as an ordered list, so the expected list fixes both which
        // tags come back and their order.
        api.getMatchHotScheduleList(tags);
        List<String> ids = new ArrayList<>();
        for (HotSchedule tag : tags.get()) {
            ids.add(tag.getId());
        }
        assertEquals(List.of("0", "b", "d", "a", "c"), ids);

        Result<List<MatchSearch>> leagues = new Result<>();
        api.search("as", leagues);
        // tintName has no accessor and is read by reflection; searching for as must leave three
        // ForegroundColorSpan marks on the first result's name.
        Field tint = MatchSearch.class.getDeclaredField("tintName");
        tint.setAccessible(true);
        SpannableStringBuilder name = (SpannableStringBuilder) tint.get(leagues.get().get(0));
        assertEquals(3, name.getSpans(0, name.length(), ForegroundColorSpan.class).length);
    }

    @Test
    public void tournamentLibraryMarksESportAndSavesFollowsAsArray() throws Exception {
        Result<List<MatchLibGroup>> groups = new Result<>();
        api.getMatchTournamentList(5, "1", groups);
        // Both groups returned for sport 5 must be flagged isESport.
        assertTrue(groups.get().get(0).isESport && groups.get().get(1).isESport);
        Result<String> saved = new Result<>();
        // The follow list is posted under the list key as a JSON array, with the same content as
        // the JSONArray passed in.
        api.saveMatchLibFollow("9", new JSONArray("[1,2]"), saved);
        saved.get();
        assertEquals("[1,2]", new JSONObject(server.last("/qiutx-score/v10/followTournament/set").body).getJSONArray("list").toString());
        // The match collections answer on the main thread, as every other request does.
        Result<List<WorldCupBean>> collections = new Result<>();
        api.getMatchLableList(1, collections);
        collections.failure();
        // Result records the thread its callback ran on, and it must be the test thread even
        // though this call ends in failure.
        assertSame(Thread.currentThread(), collections.thread);
    }

    @Test
    public void leagueInfoAndSeasonsAreAskedByLeague() throws Exception {
        Result<LeagueInfo> info = new Result<>();
        // League L1 with userId 9 passed explicitly as an argument, not taken from a login.
        api.getLeagueDetail("L1", "9", info);
        assertNotNull(info.get());
        assertEquals("9", server.last("/qiutx-score/v9/league/info").params.get("userId"));
        Result<MatchLibSeasonResponse> seasons = new Result<>();
        api.getSeasonList("L1", seasons);
        assertNotNull(seasons.get());
        assertEquals("L1", server.last("/qiutx-score/v4/league/seasons").params.get("leagueId"));
    }

    @Test
    public void leagueSurveyBarsAreGroupedByTheTaskAndBookedMatchesMarked() throws Exception {
        List<List<BarInfo>> rows = Collections.singletonList(Collections.singletonList(new BarInfo()));
        Result<List<List<BarInfo>>> bars = new Result<>();
        // The supplied function turns the raw statistics into rows, and the call hands back
        // whatever it returns, so the result equals the same rows list.
        api.getMatchLibDetailInfoBarStat("s1", stat -> rows, bars);
        assertEquals(rows, bars.get());
        Result<List<List<BarInfo>>> noTask = new Result<>();
        // Without a function the call still succeeds, with an empty list.
        api.getMatchLibDetailInfoBarStat("s1", null, noTask);
        assertTrue(noTask.get().isEmpty());

        // Stores the booked ids 22 and 5 as a comma-separated string in user_resource; the
        // schedule reads this to set userIsAppointment, expected false on the first entry and true
        // on the second.
        AppContext.getContext().getSharedPreferences("user_resource", Context.MODE_PRIVATE)
                .edit().putString("book_match_ids", "22,5").commit();
        Result<List<MatchPlanBean>> plan = new Result<>();
        api.getBasketballSurveySchedule("s1", plan);
        assertFalse(json(plan.get().get(0)).get("userIsAppointment").getAsBoolean());
        assertTrue(json(plan.get().get(1)).get("userIsAppointment").getAsBoolean());
    }

    @Test
    public void scheduleNamesHandicapsAndStandingsSendTheirKeys() throws Exception {
        Result<ScheduleMatchResponse> schedule = new Result<>();
        // Season s1, group g1 and round 3 among the arguments; the first match's two handicap
        // fields are expected in named form, and round 3 is sent as round.
        api.getScheduleMatchList("s1", "g1", "3", "bo1", 1, schedule);
        assertEquals("半球", schedule.get().getMatches().get(0).getAsiaRateStr());
        assertEquals("受一球/球半", schedule.get().getMatches().get(0).getAsiaRate2ndStr());
        assertEquals("3", server.last("/qiutx-score/data/bank/soccer/schedule/round/detail").params.get("round"));

        Result<List<ScoreData>> table = new Result<>();
        // Group g1, season 5 and type 2 each go out as a query parameter, and the table has three
        // rows.
        api.getIntegralCurrentTabData("g1", 5L, 2, table);
        assertEquals(3, table.get().size());
        Map<String, String> params = server.last("/qiutx-score/data/bank/soccer/integral/integralRank").params;
        assertEquals("g1", params.get("groupId"));
        assertEquals("5", params.get("seasonId"));
        assertEquals("2", params.get("type"));
    }

    @Test
    public void bestStatsOnlyTheShooterRankTakesEmptyDataAsSuccess() throws Exception {
        Result<MatchDetailShooterRankBean> shooters = new Result<>();
        // With a null first argument no parameters are sent at all, and the call still succeeds
        // with null data, unlike the data stat call below.
        api.getPlayerShooterRank(null, 1, 10, 0, shooters);
        assertNull(shooters.get());
        assertTrue(server.last("/qiutx-score/v5/player/shooterRank").params.isEmpty());

        Result<List<MatchLibData>> data = new Result<>();
        api.getMatchDataList(new HashMap<>(), 3, data);
        // A response with code 200 still arrives through failure(), so for this call success needs
        // more than the envelope code; statType carries the 3 passed in.
        assertEquals(200, data.failure().code);
        assertEquals("3", server.last("/qiutx-score/data/bank/soccer/data/stat").params.get("statType"));
    }

    @Test
    public void worldRankingsReadClubRowsFromTheListField() throws Exception {
        Result<List<FifaRankData>> clubs = new Result<>();
        // The same empty parameters give two rows for type 1, read from the list field, and one
        // row for type 3.
        api.getRankAllData(new HashMap<>(), 1, clubs);
        assertEquals(2, clubs.get().size());
        Result<List<FifaRankData>> countries = new Result<>();
        api.getRankAllData(new HashMap<>(), 3, countries);
        assertEquals(1, countries.get().size());
    }

    @Test
    public void playerCareerSendsStageTypeForBasketballAndTournamentTypeForFootball() throws Exception {
        Result<List<BasketBallPlayerCareerStat>> basketball = new Result<>();
        api.getBasketBallPlayerCareerStat("p1", true, 7, basketball);
        basketball.get();
        Map<String, String> sent = server.last("/qiutx-score/app/data/bank/basketball/player/career/stat").params;
        assertEquals("7", sent.get("stageType"));
        assertFalse(sent.containsKey("tournamentType"));
        Result<List<BasketBallPlayerCareerStat>> football = new Result<>();
        api.getBasketBallPlayerCareerStat("p1", false, 7, football);
        football.get();
        sent = server.last("/qiutx-score/app/data/bank/soccer/player/career/stat").params;
        assertEquals("7", sent.get("tournamentType"));
        assertFalse(sent.containsKey("stageType"));
    }
}
