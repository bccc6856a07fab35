package com.yb.ballworld.baselib.api;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.anchor.MatchAnchorGroup;
import com.yb.ballworld.baselib.api.data.AttentionResultBean;
import com.yb.ballworld.baselib.api.data.LeagueInfo;
import com.yb.ballworld.baselib.api.data.MatchLibBest;
import com.yb.ballworld.baselib.api.data.MatchLibData;
import com.yb.ballworld.baselib.api.data.MatchLibDataTab;
import com.yb.ballworld.baselib.api.data.MatchLibInfo;
import com.yb.ballworld.baselib.api.data.MatchLibInfoBarStat;
import com.yb.ballworld.baselib.api.data.MatchLibInfoSeasonTeamStat;
import com.yb.ballworld.baselib.api.data.MatchLibSeasonResponse;
import com.yb.ballworld.baselib.api.data.RoundInfoResponse;
import com.yb.ballworld.baselib.api.data.ScheduleMatch;
import com.yb.ballworld.baselib.api.data.ScheduleMatchResponse;
import com.yb.ballworld.baselib.api.data.TeamArchive;
import com.yb.ballworld.baselib.utils.AppUtils;
import com.yb.ballworld.baselib.utils.DefaultV;
import com.yb.ballworld.baselib.widget.drag.MatchLib;
import com.yb.ballworld.baselib.widget.drag.MatchLibGroup;
import com.yb.ballworld.common.api.BaseHttpApi;
import com.yb.ballworld.common.api.ErrorInfo;
import com.yb.ballworld.common.callback.ScopeCallback;
import com.yb.ballworld.material.entity.BarInfo;
import com.yb.ballworld.score.data.IndexHistoryData;
import com.yb.ballworld.score.data.IndexHistoryItem;
import com.yb.ballworld.score.utils.YaPanTransformation;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

import rxhttp.RxHttp;

/**
 * 赛事相关接口
 */
public class MatchHttpApi extends BaseHttpApi {

    /**
     * 赛事库关联联赛列表
     */
    public Disposable getMatchLib(String type,String sportId, ScopeCallback<List<MatchLibGroup>> callback) {
        // Every request here follows one pattern. RxLife.asOnMain delivers results on the main
        // thread and ties the subscription to callback.getOwner(), so nothing is delivered after
        // the owner's lifecycle ends. Failures are reduced to ErrorInfo code and message for
        // onFailed.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/followTournament/all"))
                .add("continent",type)
                .add("sportId",sportId)
                .asResponseList(MatchLibGroup.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 获取赛事列表，并标记为电竞赛事
     */
    public Disposable getMatchTournamentList(int sportId, String type, ScopeCallback<List<MatchLibGroup>> callback) {
        // The result is marked as e-sport data in the map step before delivery.
        return getApi(RxHttp.get(getBaseUrl() + "/dqiu-esport-score/data/api/v1/game/tournament/data/list"))
                .add("sportId", sportId)
                .add("type", type)
                .asResponseList(MatchLibGroup.class)
                .map(new Function<List<MatchLibGroup>, List<MatchLibGroup>>() {
                    @Override
                    public List<MatchLibGroup> apply(List<MatchLibGroup> matchLibGroups) throws Exception {
                        // A null or empty list is passed through unchanged. Otherwise the same
                        // group objects are flagged isESport and copied into a new list, so the
                        // caller's objects are modified too.
                        if (matchLibGroups == null || matchLibGroups.isEmpty()) {
                            return matchLibGroups;
                        }
                        List<MatchLibGroup> baseViewModels = new ArrayList<>();
                        for (MatchLibGroup g : matchLibGroups) {
                            g.isESport = true;
                            baseViewModels.add(g);
                        }
                        return baseViewModels;
                    }
                })
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 获取用户关注的赛事列表
     * / qiutx-score / v10 / followTournament / list
     */
    public Disposable getMatchLibFollow(String userId, ScopeCallback<List<MatchLib>> callback) {
        // The followed list is fetched per userId.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/followTournament/list"))
                .add("userId", userId)
                .asResponseList(MatchLib.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 获取就近赛事
     * / qiutx-score/ recentTournament/ list
     */
    public Disposable getMatchLibNearMatch(String sportId, ScopeCallback<List<MatchLib>> callback) {
        // Nearby tournaments are filtered only by sportId.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/recentTournament/list"))
                .add("sportId", sportId)
                .asResponseList(MatchLib.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 保存关注赛事
     * / qiutx-score/ v10/ followTournament/ set
     */
    public Disposable saveMatchLibFollow(String userId, JSONArray jsonArray, ScopeCallback<String> callback) {
        // postJson sends userId and the list as a JSON body, with the JSONArray nested under
        // "list".
        return getApi(RxHttp.postJson(getBaseUrl() + "/qiutx-score/v10/followTournament/set"))
                .add("userId", userId)
                .add("list", jsonArray)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 赛事水晶球
     */
    public Disposable getMatchLibArchiveList(int type,int sportType, ScopeCallback<List<TeamArchive>> callback) {
        // type and sportType are passed through unchanged as query values.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/bestStat/type"))
                .add("type",type)
                .add("sportType",sportType)
                .asResponseList(TeamArchive.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 赛事最佳
     */
    public Disposable getMatchLibBestList(String seasonId, int statType, int sportType, int type, ScopeCallback<List<MatchLibBest>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/bestStat"))
                .add("seasonId", seasonId)
                .add("statType", statType)
                .add("sportType", sportType)
                .add("type", type)
                .add("page", 1)
                .add("limit", 50)
                .asResponseList(MatchLibBest.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 获取赛季列表
     *
     * @param leagueId
     * @param callback
     */
    public Disposable getSeasonList(String leagueId, ScopeCallback<MatchLibSeasonResponse> callback) {
        // Seasons are looked up by leagueId.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/league/seasons"))
                .add("leagueId", leagueId)
                .asResponse(MatchLibSeasonResponse.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 获取联赛信息
     *
     * @param leagueId
     * @param callback
     */
    public Disposable getLeagueDetail(String leagueId,String userId, ScopeCallback<LeagueInfo> callback) {
        // userId is sent with the league id, and the response is a single LeagueInfo.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v9/league/info"))
                .add("leagueId", leagueId)
                .add("userId", userId)
                .asResponse(LeagueInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 获取轮次列表
     *
     * @param seasonId
     * @param sportType
     * @param callback
     */
    public Disposable getRoundList(String seasonId, int sportType, ScopeCallback<RoundInfoResponse> callback) {
        String url = "";
        // sportType 1 selects the soccer path and 2 the basketball path.
        if (sportType == 1) {
            url = "/qiutx-score/data/bank/soccer/schedule/round/select";
        } else if (sportType == 2) {
            url = "/qiutx-score/data/bank/basketball/schedule/round/select";
        }
        return getApi(RxHttp.get(getBaseUrl() + url))
                .add("seasonId", seasonId)
                .asResponse(RoundInfoResponse.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 获取赛程
     *
     * @param seasonId
     * @param groupId
     * @param round
     * @param callback
     */
    public Disposable getScheduleMatchList(String seasonId, String groupId, String round, String bo, int sportType, ScopeCallback<ScheduleMatchResponse> callback) {
        String url = "";
        // sportType 1 selects the soccer path, and every other value selects the basketball path.
        if (sportType == 1) {
            url = "/qiutx-score/data/bank/soccer/schedule/round/detail";
        } else {
            url = "/qiutx-score/data/bank/basketball/schedule/round/detail";
        }
        return getApi(RxHttp.get(getBaseUrl() + url))
                .add("seasonId", seasonId)
                .add("bo", bo)
                .add("groupId", groupId)
                .add("round", round)
                .asResponse(ScheduleMatchResponse.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        new Consumer<ScheduleMatchResponse>() {
                            @Override
                            public void accept(ScheduleMatchResponse scheduleMatchResponse) throws Exception {
                                // Both Asian-handicap strings are converted in place before
                                // onSuccess, so the callback only ever sees converted values. This
                                // runs after asOnMain, on the main thread.
                                for (int i = 0; i < scheduleMatchResponse.getMatches().size(); i++) {
                                    ScheduleMatch m = scheduleMatchResponse.getMatches().get(i);
                                    m.setAsiaRateStr(YaPanTransformation.getValue(m.getAsiaRateStr()));
                                    m.setAsiaRate2ndStr(YaPanTransformation.getValue(m.getAsiaRate2ndStr()));
                                }
                                callback.onSuccess(scheduleMatchResponse);
                            }
                        },
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 增加联赛关注
     *
     * @param leagueId
     * @param userId
     * @param callback
     */
    public Disposable addLeagueAttention(String leagueId, String userId, int sportType, ScopeCallback<AttentionResultBean> callback) {
        // The league id is sent under the key "tournamentId". Removal below uses the same keys, so
        // both calls must stay in step.
        return getApi(RxHttp.postJson(getBaseUrl() + "/qiutx-score/add/follow/hot/tournament"))
                .add("tournamentId", leagueId)
                .add("userId", userId)
                .add("sportType", sportType)
                .asResponse(AttentionResultBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 取消联赛关注
     *
     * @param leagueId
     * @param userId
     * @param callback
     */
    public Disposable removeLeagueAttention(String leagueId, String userId, int sportType, ScopeCallback<AttentionResultBean> callback) {
        // The keys and body shape match addLeagueAttention, so the server can resolve the same
        // follow record.
        return getApi(RxHttp.postJson(getBaseUrl() + "/qiutx-score/remove/follow/hot/tournament"))
                .add("tournamentId", leagueId)
                .add("userId", userId)
                .add("sportType", sportType)
                .asResponse(AttentionResultBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 按条件获取数据列表
     *
     * @param params
     * @param callback
     */
    public Disposable getMatchDataList(Map<String, String> params, int statType, ScopeCallback<List<MatchLibData>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/data/stat"))
                .add(params)
                .add("statType", statType + "")
                .asResponseList(MatchLibData.class)
                .map(new Function<List<MatchLibData>, List<MatchLibData>>() {
                    @Override
                    public List<MatchLibData> apply(List<MatchLibData> matchLibData) {
                        // The header list is requested only when data came back. The list handed
                        // to the callback goes through DefaultV.listV either way.
                        if (matchLibData != null && !matchLibData.isEmpty()) {
                            MatchDataParamsUtils.getHeaderList(statType);
                        }
                        return DefaultV.listV(matchLibData);
                    }
                })
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    public Disposable getMatchDataTab(int sportType, ScopeCallback<List<MatchLibDataTab>> callback) {
        // The tab list comes from the soccer data path, with sportType sent as a query value.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/data/type"))
                .add("sportType", sportType)
                .asResponseList(MatchLibDataTab.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 获取活跃赛季基础信息
     *
     * @param seasonId
     * @param callback
     */
    public Disposable getMatchLibDetailInfo(String seasonId, ScopeCallback<MatchLibInfo> callback) {
        // This returns the basic info for one season, keyed by seasonId.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/V10/survey/info"))
                .add("seasonId", seasonId)
                .asResponse(MatchLibInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    public Disposable getMatchLibDetailInfoBarStat(final String seasonId, final BaseMatchLibInfoVM.MatchTask task, ScopeCallback<List<List<BarInfo>>> callback) {
        // The raw bar statistics are turned into lists by the task in the map step before
        // delivery.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/V10/survey/stat"))
                .add("seasonId", seasonId)
                .asResponse(MatchLibInfoBarStat.class)
                .map(new Function<MatchLibInfoBarStat, List<List<BarInfo>>>() {
                    @Override
                    public List<List<BarInfo>> apply(MatchLibInfoBarStat matchLibInfoBarStat) throws Exception {
                        List<List<BarInfo>> result = new ArrayList<>();
                        // A missing task or a missing response body yields an empty list.
                        // Otherwise the task alone decides the grouping of bars.
                        if (task == null || matchLibInfoBarStat == null) return result;
                        result = task.doTask(matchLibInfoBarStat);
                        return result;
                    }
                })
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    public Disposable getMatchLibDetailInfoSeasonSurveyBest(String seasonId, ScopeCallback<MatchLibInfoSeasonTeamStat> callback) {
        // This returns the season's best-team statistics for one seasonId.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/V10/survey/best"))
                .add("seasonId", seasonId)
                .asResponse(MatchLibInfoSeasonTeamStat.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    public Disposable getMatchAnchors(String matchId, ScopeCallback<MatchAnchorGroup> callback) {
        // Anchor lists come from the live service base URL, not getBaseUrl.
        return getApi(RxHttp.get(getLiveBaseUrl() + "/anonymous/app/match/live"))
                .add("matchId", matchId)
                .asResponse(MatchAnchorGroup.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        anchorGroup -> callback.onSuccess(anchorGroup),
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    public Disposable getESportMatchAnchors(String matchId, ScopeCallback<MatchAnchorGroup> callback) {
        // Same request and response shape as getMatchAnchors, but on the e-sport live path.
        return getApi(RxHttp.get(getLiveBaseUrl() + "/anonymous/app/esport/match/live"))
                .add("matchId", matchId)
                .asResponse(MatchAnchorGroup.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        anchorGroup -> callback.onSuccess(anchorGroup),
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 获取指数主客队历史相同赔率
     */
    public Disposable getIndexHistory(Map<String, String> params, ScopeCallback<IndexHistoryData> callback) {
        // type is read from the request params once, before the call, and the map step uses it as
        // well.
        final String type = params.get("type");
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/historySameOdd"))
                .add(params)
                .asResponse(IndexHistoryData.class)
                .map(indexHistoryData -> {
                    if (indexHistoryData != null && indexHistoryData.list != null && !indexHistoryData.list.isEmpty()) {
                        // Only the first item gets a back-reference to the whole response. The
                        // items after it are not linked.
                        IndexHistoryItem indexHistoryItem = indexHistoryData.list.get(0);
                        if (indexHistoryItem != null) {
                            indexHistoryItem.setIndexHistory(indexHistoryData);
                        }
                        // For these four type values the headline valuex goes through
                        // YaPanTransformation. This only happens when the list is non-empty, so an
                        // empty list leaves valuex untouched.
                        if (type.equals("1") || type.equals("121") || type.equals("13") || type.equals("132")) {  //亚盘
                            indexHistoryData.setValuex(YaPanTransformation.getValue(indexHistoryData.getValuex()));
                        }
                        for (int i = 0; i < indexHistoryData.list.size(); i++) {
                            IndexHistoryItem item = indexHistoryData.list.get(i);
                            if (item != null) {
                                // Per-item ovalue is converted only for type "1", a narrower set
                                // than the four that convert valuex above.
                                if (type.equals("1")) {  //亚盘
                                    item.setOvalue(YaPanTransformation.getValue(item.getOvalue()));
                                }
                            }
                        }
                    }
                    return indexHistoryData;
                })
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        indexHistoryData -> callback.onSuccess(indexHistoryData),
                        (ErrorInfo errorInfo) -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }


    /**
     * This forwards only the error code and message to the callback.
     */
    static void _lambda$getBasketBallPlayerMatch$105(final ScopeCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }

    /**
     *
     * @param originStr 原始字符串
     * @param highlightStr 需要高亮的字符串
     */
    private static SpannableStringBuilder highlight(String originStr, String highlightStr) {
        // Empty or null origin text gives an empty builder rather than null, so callers can always
        // set it on a view.
        if (TextUtils.isEmpty(originStr)){
            return new SpannableStringBuilder();
        }
        SpannableStringBuilder highlightBuilder = new SpannableStringBuilder(originStr);
        //得到要高亮的关键字字符数组
        if (TextUtils.isEmpty(highlightStr)){
            // With no highlight text, the origin text is returned unstyled.
            return highlightBuilder;
        }
        char[] charArray = highlightStr.toCharArray();
        //根据关键字建立单个字符的集合，集合可以去除重复字符
        HashSet<String> keySet = new HashSet<String>();
        // Highlighting is per character, not per substring. Every occurrence of any character of
        // highlightStr is coloured wherever it appears in originStr.
        for (int i=0;i<charArray.length;i++){
            //注意是单个字母
            String key =""+charArray[i];
            // Keys are upper-cased so "a" and "A" in the highlight text collapse into one set
            // entry. Matching stays case-insensitive through the pattern flag.
            key=key.toUpperCase();
            keySet.add(key);
        }
        //忽略大小写匹配每个关键字符，为匹配结果设置高亮颜色
        for (String key:keySet){
            // Each key is quoted so characters such as "." or "(" are matched literally, and
            // "(?i)" makes the match ignore case. For example, origin "Arsenal" with highlight
            // "as" gives keys {"A","S"} and colours positions 0, 2 and 5.
            Pattern pattern = Pattern.compile("(?i)"+Pattern.quote(key));
            Matcher matcher = pattern.matcher(originStr);
            while (matcher.find()){
                try {
                    // A new span object is created for every match. Passing one span instance to
                    // setSpan again moves it instead of adding a second range, so reusing it would
                    // leave only the last match coloured.
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(AppUtils.getColor(com.yb.ballworld.baselib.R.color.color_67B6FF));
                    int start = matcher.start();
                    int end = matcher.end();
                    // With EXCLUSIVE_EXCLUSIVE, text later inserted right before or after a
                    // coloured character does not take the colour.
                    highlightBuilder.setSpan(foregroundColorSpan,start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return highlightBuilder;
    }
}
