/*
 * Covers the MatchHttpApi calls for odds, bookmakers, pre-match analysis, tips and prediction.
 * Most tests pin how raw handicap numbers in the served data are turned into named lines, and for
 * which play types and rows that happens. The bookmaker test also checks local caching: the first
 * queryOddsBook call fetches and saves the company list, and the second is answered from the saved
 * copy through the backup callback without a new request.
 */
package com.yb.ballworld.baselib.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.yb.ballworld.baselib.api.data.PredictMatchBean;
import com.yb.ballworld.baselib.api.data.TeamDataTracking;
import com.yb.ballworld.baselib.api.entity.ComitBookReqBody;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.baselib.api.entity.RecentHistory;
import com.yb.ballworld.baselib.api.entity.Trend;
import com.yb.ballworld.baselib.api.data.MatchTipsBean;
import com.yb.ballworld.common.utils.SpUtil;
import com.yb.ballworld.score.data.IndexHistoryData;
import com.yb.ballworld.score.data.MatchIndex;
import com.yb.ballworld.score.data.QueryOddsBookBeen;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import standin.StandIn.Result;

/** Odds, bookmaker choice, pre-match analysis, tips and AI prediction. */
public class MatchOddsAnalysisApiTest extends MatchApiTestBase {

    @Test
    public void oddsLogNamesAsianHandicapLinesOfTypes1And121Only() throws Exception {
        Result<List<MatchIndex>> rec = new Result<>();
        // Match 9, book 3, type 1: the first log row gets named lines for both sides, while the
        // second row keeps its plain number 0.25.
        api.getIndexDetail("9", "3", "1", rec);
        List<MatchIndex> list = rec.get();
        assertEquals("平手/半球", list.get(0).getOvalueSlash());
        assertEquals("受平手/半球", list.get(0).getOvalue0Slash());
        assertEquals("0.25", list.get(1).getOvalueSlash());
        assertEquals("3", server.last("/qiutx-score/v5/odds/getOddsLog").params.get("bookId"));
    }

    @Test
    public void oddsHistoryConvertsHeadlineForFourTypesAndItemsForType1() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        // With type 1, the headline value and each list item are converted to names.
        Result<IndexHistoryData> asian = new Result<>();
        api.getIndexHistory(params, asian);
        IndexHistoryData data = asian.get();
        assertEquals("球半", data.getValuex());
        assertEquals("受半球/一球", data.list.get(0).getOvalue());
        assertEquals("两球", data.list.get(1).getOvalue());

        // Reusing the map with type 13 still converts the headline, but list items keep their
        // number, here -0.75.
        params.put("type", "13");
        Result<IndexHistoryData> type13 = new Result<>();
        api.getIndexHistory(params, type13);
        assertEquals("球半", type13.get().getValuex());
        assertEquals("-0.75", type13.data.list.get(0).getOvalue());

        Result<Map<String, List<MatchIndex>>> odds = new Result<>();
        // The parser gets the raw data string and decides the map shape; here it reads the array
        // under key 1 and stores it under raw, so parsing is left to the caller.
        api.getIndex("9", "3", s -> {
            Map<String, List<MatchIndex>> map = new HashMap<>();
            map.put("raw", new ArrayList<>(Arrays.asList(new Gson().fromJson(new JSONObject(s).getString("1"), MatchIndex[].class))));
            return map;
        }, odds);
        assertEquals("1", odds.get().get("raw").get(0).getTypeId());
    }

    @Test
    public void myBookIsSentAsNumbersAndTheCompanyListIsCached() throws Exception {
        // The input has bookId as a string and isTop as a boolean; the request must be rewritten
        // under the key list with numbers, bookId 7 and isTop 1.
        ComitBookReqBody body = new Gson().fromJson(
                "{\"comitBookList\":[{\"bookId\":\"7\",\"isTop\":true,\"addTime\":5,\"isDefault\":1}]}", ComitBookReqBody.class);
        Result<String> commit = new Result<>();
        api.comitBook(body, commit);
        commit.get();
        assertEquals("{\"list\":[{\"bookId\":7,\"isTop\":1,\"addTime\":5,\"isDefault\":1}]}",
                server.last("/qiutx-score/update/user/book").body);

        CompositeDisposable disposables = new CompositeDisposable();
        List<List<QueryOddsBookBeen>> backups = new ArrayList<>();
        Result<List<QueryOddsBookBeen>> loaded = new Result<>();
        // First call with nothing saved: the list comes from the server, is delivered on the test
        // thread and saved under f_all_company_name, and the backup callback is not used.
        api.queryOddsBook(disposables, loaded, backups::add);
        assertEquals(2, loaded.get().size());
        assertSame(Thread.currentThread(), loaded.thread);
        assertTrue(backups.isEmpty());
        assertFalse(SpUtil.getString("f_all_company_name").isEmpty());
        Result<List<QueryOddsBookBeen>> cached = new Result<>();
        // Second call with the list saved: the backup callback gets the two stored companies, the
        // Result is never completed, and the server still counts one request.
        api.queryOddsBook(disposables, cached, backups::add);
        assertEquals(2, backups.get(0).size());
        assertFalse(cached.done);
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("/qiutx-score/v9/queryOddsBook")).count());
    }

    @Test
    public void recentRecordsNameHandicapOfTheFirstPlayOnly() throws Exception {
        Result<RecentHistory> rec = new Result<>();
        api.getFBRecent(new HashMap<>(), rec);
        List<MatchTeamInfo> matches = rec.get().getMatches();
        // For the first match both getters give the named line, while the second match's value
        // stays numeric as 0.75.
        assertEquals("半球/一球", matches.get(0).getRateDetail().get_$1().getOvalueNum());
        assertEquals("半球/一球", matches.get(0).getRateDetail().get_$1().getOvalue0Slash());
        assertEquals("0.75", matches.get(1).getRateDetail().get_$1().getOvalueNum());
    }

    @Test
    public void goalStatsHandTheRawDataToTheParserAndTrackingSendsFavourites() throws Exception {
        Result<List<Trend>> trends = new Result<>();
        List<String> raw = new ArrayList<>();
        // The parser captures the raw data string so the test can check it is passed on unchanged;
        // because it returns an empty list, the Result is empty.
        api.getFBTrends(new HashMap<>(), s -> {
            raw.add(s);
            return new ArrayList<>();
        }, trends);
        assertTrue(trends.get().isEmpty());
        assertEquals("{\"trend\":[1,2]}", raw.get(0));

        Result<TeamDataTracking> tracking = new Result<>();
        // Passing true with ids 4 and 5 posts favoriteMatchIds as [4,5] and all as false.
        api.getFootballDataTracking(true, Arrays.asList(4, 5), tracking);
        tracking.get();
        JSONObject sent = new JSONObject(server.last("/qiutx-score/app/teams/continuous/statics/group").body);
        assertEquals("[4,5]", sent.getJSONArray("favoriteMatchIds").toString());
        assertFalse(sent.getBoolean("all"));
    }

    @Test
    public void tipsAndPredictionFillTheMatchIdIntoThePath() throws Exception {
        Result<Integer> tip = new Result<>();
        // Match id 12 is written into the path rather than a query parameter, as the tips list
        // check below also shows.
        api.getMatchItemWithTip(12, tip);
        assertEquals(Integer.valueOf(3), tip.get());
        Result<List<MatchTipsBean>> tips = new Result<>();
        api.getMatchTipsList(12, tips);
        assertEquals(2, tips.get().size());
        assertTrue(server.last("/qiutx-score/v1/tips/list/12") != null);

        Result<PredictMatchBean> predict = new Result<>();
        api.getMatchPredictResult("77", predict);
        predict.get();
        // The prediction is read with GET on the id path, and marking it read posts to the same
        // path plus /read; the read call leaves msg null.
        assertEquals("GET", server.last("/qiutx-score/openai/matches/predictions/77").method);
        Result<String> read = new Result<>();
        api.modMatchPredictStatus("77", read);
        read.get();
        assertEquals("POST", server.last("/qiutx-score/openai/matches/predictions/77/read").method);
        assertNull(read.msg);
    }
}
