package com.yb.ballworld.baselib.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

/** Anchors, appointments, push settings, filters, search and the league data bank. */
public class MatchLeagueApiTest extends MatchApiTestBase {

    @Test
    public void anchorsComeFromTheLiveServiceAndAppointmentsCarryTheUser() throws Exception {
        Rec<MatchAnchorGroup> anchors = new Rec<>();
        api.getMatchAnchors("5", anchors.scope());
        assertNotNull(anchors.get());
        assertEquals("5", server.last("/live-product/anonymous/app/match/live").params.get("matchId"));

        StandIn.login(9L, "n", "t");
        Rec<String> add = new Rec<>();
        api.postAppointmentAdd("31", add.life());
        add.get();
        assertEquals("{\"userId\":9,\"matchId\":\"31\"}", server.last("/qiutx-score/anonymous/v1/app/appointment/add").body);
        Rec<String> cancel = new Rec<>();
        api.postAppointmentCancel("31", cancel);
        cancel.get();
        assertEquals(0, cancel.code);
        assertEquals("{\"userId\":9,\"matchId\":\"31\"}", server.last("/qiutx-score/anonymous/v1/app/appointment/cancel").body);
    }

    @Test
    public void pushSettingsGoOutPerUserOrAndroidId() throws Exception {
        SimpleArrayMap<String, SettingData> settings = new SimpleArrayMap<>();
        settings.put("goal", new Gson().fromJson("{\"eventType\":3,\"isSelect\":1}", SettingData.class));
        Rec<String> set = new Rec<>();
        api.setPush(1, settings, set.scope());
        set.get();
        JSONObject sent = new JSONObject(server.last("/qiutx-score/v1/set/match/push").body);
        assertEquals("[{\"eventType\":3,\"isSelect\":1}]", sent.getJSONArray("sets").toString());
        assertEquals(AppUtils.getAndroidId(), sent.getString("userId"));

        StandIn.login(9L, "n", "t");
        Rec<List<SettingData>> list = new Rec<>();
        api.querySettingPushList(2, list.scope());
        assertEquals(1, list.get().size());
        assertEquals("9", server.last("/qiutx-score/v1/match/push/set/list").params.get("userId"));
    }

    @Test
    public void filterWithoutDataEndsInOnSuccessNull() throws Exception {
        Rec<MatchEventFilterResponse> tournaments = new Rec<>();
        api.getMatchEventFilterTournamentMatchResult(new HashMap<>(), tournaments.scope());
        assertNull(tournaments.get());
        assertEquals(0, tournaments.code);
        Rec<MatchCountryResponse> countries = new Rec<>();
        api.getMatchEventFilterCountryResult(new HashMap<>(), countries.scope());
        assertNotNull(countries.get());
        Rec<List<FilterConfig>> tabs = new Rec<>();
        api.getMatchEventFilterTab(1, tabs.scope());
        tabs.get();
        assertEquals(404, tabs.code);
    }

    @Test
    public void searchMergesStoredNamesFollowsAndSortsByTime() throws Exception {
        MatchDatabase.get().execSQL("INSERT INTO match_list_item VALUES (?, ?, ?)", new Object[]{12, "Local12", "Guest12"});
        MatchDatabase.get().execSQL("INSERT INTO followed (match_id, sport_id, device_id) VALUES (?, ?, ?)",
                new Object[]{11, 1, BaseHttpApi.getDeviceId()});
        Rec<List<HotMatchScoreBean>> found = new Rec<>();
        api.getHotSearch("h", found);
        List<HotMatchScoreBean> list = found.get();
        assertEquals(12, list.get(0).match.matchId);
        assertEquals("Local12", list.get(0).match.hostTeamFullName);
        assertEquals(0, list.get(0).match.focus);
        assertEquals(1, list.get(1).match.focus);
        assertEquals("h11", list.get(1).match.hostTeamFullName);

        Rec<List<HotSchedule>> tags = new Rec<>();
        api.getMatchHotScheduleList(tags);
        List<String> ids = new ArrayList<>();
        for (HotSchedule tag : tags.get()) {
            ids.add(tag.getId());
        }
        assertEquals(List.of("0", "b", "d", "a", "c"), ids);

        Rec<List<MatchSearch>> leagues = new Rec<>();
        api.search("as", leagues.scope());
        Field tint = MatchSearch.class.getDeclaredField("tintName");
        tint.setAccessible(true);
        SpannableStringBuilder name = (SpannableStringBuilder) tint.get(leagues.get().get(0));
        assertEquals(3, name.getSpans(0, name.length(), ForegroundColorSpan.class).length);
    }

    @Test
    public void tournamentLibraryMarksESportAndSavesFollowsAsArray() throws Exception {
        Rec<List<MatchLibGroup>> groups = new Rec<>();
        api.getMatchTournamentList(5, "1", groups.scope());
        assertTrue(groups.get().get(0).isESport && groups.get().get(1).isESport);
        Rec<String> saved = new Rec<>();
        api.saveMatchLibFollow("9", new JSONArray("[1,2]"), saved.scope());
        saved.get();
        assertEquals("[1,2]", new JSONObject(server.last("/qiutx-score/v10/followTournament/set").body).getJSONArray("list").toString());
    }

    @Test
    public void leagueInfoAndSeasonsAreAskedByLeague() throws Exception {
        Rec<LeagueInfo> info = new Rec<>();
        api.getLeagueDetail("L1", "9", info.scope());
        assertNotNull(info.get());
        assertEquals("9", server.last("/qiutx-score/v9/league/info").params.get("userId"));
        Rec<MatchLibSeasonResponse> seasons = new Rec<>();
        api.getSeasonList("L1", seasons.scope());
        assertNotNull(seasons.get());
        assertEquals("L1", server.last("/qiutx-score/v4/league/seasons").params.get("leagueId"));
    }

    @Test
    public void leagueSurveyBarsAreGroupedByTheTaskAndBookedMatchesMarked() throws Exception {
        List<List<BarInfo>> rows = Collections.singletonList(Collections.singletonList(new BarInfo()));
        Rec<List<List<BarInfo>>> bars = new Rec<>();
        api.getMatchLibDetailInfoBarStat("s1", stat -> rows, bars.scope());
        assertEquals(rows, bars.get());
        Rec<List<List<BarInfo>>> noTask = new Rec<>();
        api.getMatchLibDetailInfoBarStat("s1", null, noTask.scope());
        assertTrue(noTask.get().isEmpty());

        AppContext.getContext().getSharedPreferences("user_resource", Context.MODE_PRIVATE)
                .edit().putString("book_match_ids", "22,5").commit();
        Rec<List<MatchPlanBean>> plan = new Rec<>();
        api.getBasketballSurveySchedule("s1", plan.scope());
        assertFalse(json(plan.get().get(0)).get("userIsAppointment").getAsBoolean());
        assertTrue(json(plan.get().get(1)).get("userIsAppointment").getAsBoolean());
    }

    @Test
    public void scheduleNamesHandicapsAndStandingsSendTheirKeys() throws Exception {
        Rec<ScheduleMatchResponse> schedule = new Rec<>();
        api.getScheduleMatchList("s1", "g1", "3", "bo1", 1, schedule.scope());
        assertEquals("半球", schedule.get().getMatches().get(0).getAsiaRateStr());
        assertEquals("受一球/球半", schedule.get().getMatches().get(0).getAsiaRate2ndStr());
        assertEquals("3", server.last("/qiutx-score/data/bank/soccer/schedule/round/detail").params.get("round"));

        Rec<List<ScoreData>> table = new Rec<>();
        api.getIntegralCurrentTabData("g1", 5L, 2, table.scope());
        assertEquals(3, table.get().size());
        Map<String, String> params = server.last("/qiutx-score/data/bank/soccer/integral/integralRank").params;
        assertEquals("g1", params.get("groupId"));
        assertEquals("5", params.get("seasonId"));
        assertEquals("2", params.get("type"));
    }

    @Test
    public void bestStatsOnlyTheShooterRankTakesEmptyDataAsSuccess() throws Exception {
        Rec<MatchDetailShooterRankBean> shooters = new Rec<>();
        api.getPlayerShooterRank(null, 1, 10, 0, shooters.life());
        assertNull(shooters.get());
        assertEquals(0, shooters.code);
        assertTrue(server.last("/qiutx-score/v5/player/shooterRank").params.isEmpty());

        Rec<List<MatchLibData>> data = new Rec<>();
        api.getMatchDataList(new HashMap<>(), 3, data.scope());
        data.get();
        assertEquals(200, data.code);
        assertEquals("3", server.last("/qiutx-score/data/bank/soccer/data/stat").params.get("statType"));
    }

    @Test
    public void worldRankingsReadClubRowsFromTheListField() throws Exception {
        Rec<List<FifaRankData>> clubs = new Rec<>();
        api.getRankAllData(new HashMap<>(), 1, clubs.scope());
        assertEquals(2, clubs.get().size());
        Rec<List<FifaRankData>> countries = new Rec<>();
        api.getRankAllData(new HashMap<>(), 3, countries.scope());
        assertEquals(1, countries.get().size());
    }

    @Test
    public void playerCareerSendsStageTypeForBasketballAndTournamentTypeForFootball() throws Exception {
        Rec<List<BasketBallPlayerCareerStat>> basketball = new Rec<>();
        api.getBasketBallPlayerCareerStat("p1", true, 7, basketball.scope());
        basketball.get();
        Map<String, String> sent = server.last("/qiutx-score/app/data/bank/basketball/player/career/stat").params;
        assertEquals("7", sent.get("stageType"));
        assertFalse(sent.containsKey("tournamentType"));
        Rec<List<BasketBallPlayerCareerStat>> football = new Rec<>();
        api.getBasketBallPlayerCareerStat("p1", false, 7, football.scope());
        football.get();
        sent = server.last("/qiutx-score/app/data/bank/soccer/player/career/stat").params;
        assertEquals("7", sent.get("tournamentType"));
        assertFalse(sent.containsKey("stageType"));
    }
}
