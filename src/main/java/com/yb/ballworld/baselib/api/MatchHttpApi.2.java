package com.yb.ballworld.baselib.api;

import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.baselib.api.data.BasketBallRankBean;
import com.yb.ballworld.baselib.api.data.FootBallRankBean;
import com.yb.ballworld.baselib.api.data.FootballPromotionChart;
import com.yb.ballworld.baselib.api.data.HotScoreBottomData;
import com.yb.ballworld.baselib.api.data.IntegralAppendInfo;
import com.yb.ballworld.baselib.api.data.IntegralTabBean;
import com.yb.ballworld.baselib.api.data.ScoreData;
import com.yb.ballworld.baselib.api.data.TeamDataTracking;
import com.yb.ballworld.baselib.api.entity.BasketFenChaBean;
import com.yb.ballworld.baselib.api.entity.SingleScoreBean;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodItemScoreBean;
import com.yb.ballworld.baselib.repository.FollowedRepository;
import com.yb.ballworld.common.api.BaseHttpApi;
import com.yb.ballworld.common.api.OnError;
import com.yb.ballworld.common.api.httpapi.LiveHttpApi;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.ScopeCallback;
import com.yb.ballworld.common.manager.LoginManager;
import com.yb.ballworld.common.utils.AppendFile;
import com.yb.ballworld.score.data.CompanyMatchOdd;
import com.yb.ballworld.score.data.FilterConfig;
import com.yb.ballworld.score.data.MatchCountryResponse;
import com.yb.ballworld.score.data.MatchDetailBallRankBeanItemBean;
import com.yb.ballworld.score.data.MatchDetailShooterRankBean;
import com.yb.ballworld.score.data.MatchEventFilterResponse;
import com.yb.ballworld.score.data.MatchItemBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.RxHttp;

/**
 * Builds score and match data requests against the base URL. Each callback method binds its
 * request to the callback owner through RxLife, delivers results on the main thread, and passes
 * failures to onFailed with the error code and message.
 */
public class MatchHttpApi extends BaseHttpApi {

    private static final String URL_MATCH_LIB_basketball_extend = "/qiutx-score/data/bank/basketball/season/extend";
    public static final String URL_MATCH_TOURNAMENT_DATA_LIST = "/dqiu-esport-score/data/api/v1/game/tournament/data/list";
    private static final String URL_SCHEDULE_MATCH_LIST = "/qiutx-score/data/bank/soccer/schedule/round/detail";
    private static final String URL_SCHEDULE_MATCH_LIST_Basketball = "/qiutx-score/data/bank/basketball/schedule/round/detail";

    private Gson gson = new Gson();


    public static HashMap<String, String> getApiMap() {
        HashMap<String, String> map = new HashMap<>();
        return map;
    }

    public Disposable getIntegralTabList(String seasonId, ScopeCallback<List<IntegralTabBean>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/integral/seasonStage")).add("seasonId", seasonId).asResponseList(IntegralTabBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    public Disposable getIntegralCurrentTabData(String groupId, long seasonId, int type, ScopeCallback<List<ScoreData>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/integral/integralRank"))
                .add("groupId", groupId)
                .add("seasonId", seasonId)
                .add("type", type)
                .asResponseList(ScoreData.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * The start line is written when this method is called, not when the request runs. The
     * timestamp taken here prefixes every log line of the same call, so lines from one load can be
     * matched up.
     */
    public Observable<MatchItemBean> getMatchPlayInfo(int matchId) {
        long currentTime = System.currentTimeMillis();
        String curTime = currentTime + "";
        AppendFile.writeToMatchDetailFile("[" + curTime + "],start: --------------------------" + "\n");
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v5/match/match")).add("id", matchId)
                .add("userId", loadUserId())
                .asResponse(MatchItemBean.class)
                .map(matchItemBean -> {
                    // Follow state is looked up by the user's uid when someone is logged in,
                    // otherwise by device id. Any stored record means followed and gives focus 1;
                    // no record gives 0.
                    UserInfo userInfo = LoginManager.getUserInfo();
                    if ((userInfo != null
                            ? FollowedRepository.findFollowed4User(matchItemBean.getMatchId(), matchItemBean.sportId, String.valueOf(userInfo.getUid()))
                            : FollowedRepository.findFollowed4Device(matchItemBean.getMatchId(), matchItemBean.sportId, BaseHttpApi.getDeviceId())) != null) {
                        //设置关注状态
                        matchItemBean.setFocus(1);
                    } else {
                        matchItemBean.setFocus(0);
                    }
                    // Each successful load overwrites the shared live type with this match's sport
                    // id, so the last loaded match decides it.
                    LiveHttpApi.liveType = matchItemBean.getSportId();
                    return matchItemBean;
                })
                .map(matchItemBean -> {
                    if (matchItemBean == null) {
                        AppendFile.writeToMatchDetailFile("[" + curTime + "],matchItemBean: is null" + "\n");
                    } else {
                        // The whole bean is written to the match detail file as JSON on every
                        // load.
                        AppendFile.writeToMatchDetailFile("[" + curTime + "],matchItemBean: " + new Gson().toJson(matchItemBean) + "\n");
                    }
                    return matchItemBean;
                });
    }

    /**
     * Subscribes to the observable overload above. The emulator report is sent with the loaded
     * match's room id before onSuccess runs.
     */
    public Disposable getMatchPlayInfo(int matchId, ScopeCallback<MatchItemBean> callback) {
        return getMatchPlayInfo(matchId)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(matchItemBean -> {
                            // Runs only on success; a failed load sends no report.
                            sendEmulatorReport(matchItemBean.getRoomId());
                            callback.onSuccess(matchItemBean);
                        }
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * Every entry of params is sent as a query parameter exactly as given.
     */
    public Disposable getMatchEventFilterTournamentMatchResult(HashMap<String, String> params, ScopeCallback<MatchEventFilterResponse> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v9/tournamentMatch/getAll"))
                .add(params)
                .asResponse(MatchEventFilterResponse.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> {
                            // An error carrying code 200 is reported as success with null data, so
                            // callbacks must accept a null result.
                            if (info.getErrorCode() == 200) {
                                callback.onSuccess(null);
                                return;
                            }
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        });
    }

    public Disposable getBookDataById(String matchId, String bookId, ScopeCallback<CompanyMatchOdd> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v5/odds/match-id/book-id"))
                .add("bookId", bookId)
                .add("matchId", matchId)
                .asResponse(CompanyMatchOdd.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * Every entry of params is sent as a query parameter exactly as given.
     */
    public Disposable getMatchEventFilterCountryResult(HashMap<String, String> params, ScopeCallback<MatchCountryResponse> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v2/queryCountryLeft"))
                .add(params)
                .asResponse(MatchCountryResponse.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> {
                            // Same rule as the tournament filter: code 200 ends in
                            // onSuccess(null), not onFailed.
                            if (info.getErrorCode() == 200) {
                                callback.onSuccess(null);
                                return;
                            }
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        });
    }


    public Disposable getMatchEventFilterTab(int type, ScopeCallback<List<FilterConfig>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v9/filter"))
                .add("type", type)
                .asResponseList(FilterConfig.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    private int getScore(boolean host, MatchScheduleListItemBean tempMatch) {
        int currentScore = 0;
        if (tempMatch != null) {
            if (tempMatch.period != null && tempMatch.period.getCurrent() != null) {
                MatchScheduleTodayPeriodItemScoreBean current = tempMatch.period.getCurrent();
                if (host) {
                    currentScore = current.getTeam1();
                } else {
                    currentScore = current.getTeam2();
                }
            }
            int tempCurrentScore = 0;
            if (host) {
                tempCurrentScore = tempMatch.hostTeamScore;
            } else {
                tempCurrentScore = tempMatch.guestTeamScore;
            }
            currentScore = currentScore > tempCurrentScore ? currentScore : tempCurrentScore;
        }
        return currentScore;
    }

    private void getCurrentScore(MatchScheduleListItemBean tempMatch) {
        switch (tempMatch.sportType) {
            case 2:
                tempMatch.guestTeamScore = getScore(false, tempMatch);
                tempMatch.hostTeamScore = getScore(true, tempMatch);
                break;
            default:
        }
    }


    /**
     * Same endpoint as scoreBoardList, but this request also sends the tab type.
     */
    public Disposable getIntegralList(String seasonId, int tabType, ScopeCallback<List<ScoreData>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/league/teamRank")).add("seasonId", seasonId).add("type", tabType).asResponseList(ScoreData.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    public static String MATCH_DATA_TRACKING = "/qiutx-score/app/teams/continuous/statics/group";

    /**
     * When isAppend is false, the id list is ignored and an empty JSON body is posted. Only the
     * append request sends favoriteMatchIds together with all=false.
     */
    public Disposable getFootballDataTracking(boolean isAppend, List<Integer> favoriteMatcheIds,
                                              ScopeCallback<TeamDataTracking> callback) {
        if (!isAppend) {
            return getApi(RxHttp.postJson(getBaseUrl() + MATCH_DATA_TRACKING)).asResponse(TeamDataTracking.class)
                    .as(RxLife.asOnMain(callback.getOwner()))
                    .subscribe(data -> callback.onSuccess(data)
                            , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
        }
        return getApi(RxHttp.postJson(getBaseUrl() + MATCH_DATA_TRACKING)).add("favoriteMatchIds", favoriteMatcheIds).add("all", false).asResponse(TeamDataTracking.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    public Disposable getFootballRankListDataAPI(String leagueId, ScopeCallback<FootBallRankBean> callback) {
        Observable<FootBallRankBean> observable = getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/web/index/soccer/integralRank"))
                .add("leagueId", leagueId)
                .asResponse(FootBallRankBean.class);
        return observable.as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(bean -> callback.onSuccess(bean)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }


    /**
     * 篮球联赛积分排行榜
     */
    public Disposable getBasketBallRankListDataAPI(String leagueId, ScopeCallback<BasketBallRankBean> callback) {
        Observable<BasketBallRankBean> observable = getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/web/index/basketball/integralRank"))
                .add("leagueId", leagueId)
                .asResponse(BasketBallRankBean.class);
        return observable.as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(bean -> callback.onSuccess(bean)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 足球积分板最后一行附加信息的API
     */
    public Disposable getIntegralCurrentTabData(long seasonId, ScopeCallback<IntegralAppendInfo> callback) {
        // Overload of the grouped getIntegralCurrentTabData above. It calls a different endpoint,
        // sends only seasonId and returns one append-info object instead of a list.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/season/extend"))
                .add("seasonId", seasonId)
                .asResponse(IntegralAppendInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 足球积分板颜色
     */
    public Disposable getIntegralPromotionDataList(String groupId, long seasonId, ScopeCallback<List<FootballPromotionChart>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/integral/promotionChart"))
                .add("groupId", groupId)
                .add("seasonId", seasonId)
                .asResponseList(FootballPromotionChart.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 比赛最佳数据统计
     */
    public Disposable getHotScoreBottomList(Map<String, String> appendParams, ScopeCallback<List<HotScoreBottomData>> callback) {
        // appendParams entries are sent as query parameters unchanged; the caller decides which
        // keys apply.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/match/bestStat"))
                .add(appendParams)
                .asResponseList(HotScoreBottomData.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 足球赔率走势的API
     */
    public Disposable getPLMath(Map<String, String> appendParams, ScopeCallback<String> callback) {
        // The body comes back as a raw string; parsing it is left to the callback.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v9/queryMatchOddTrend"))
                .add(appendParams)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 篮球单节比分统计
     */
    public Disposable getBasketSingleScoreData(Map<String, String> appendParams, ScopeCallback<List<SingleScoreBean>> callback) {
        // Query keys come entirely from appendParams, as in the other stat requests.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/match/quarterStat"))
                .add(appendParams)
                .asResponseList(SingleScoreBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 篮球分差统计
     */
    public Disposable getBasketFenChaData(Map<String, String> appendParams, ScopeCallback<List<BasketFenChaBean>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/match/gapStat"))
                .add(appendParams)
                .asResponseList(BasketFenChaBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }


    public Disposable getPlayerShooterRank(Integer seasonId, int page, int limit, int statType,
                                           LifecycleCallback<MatchDetailShooterRankBean> callback) {
        RxHttp api = getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v5/player/shooterRank"));
        // Without a season id, page and limit are left out as well, so paging only applies when a
        // season is given.
        if (seasonId != null) {
            api.add("seasonId", seasonId).add("limit", limit).add("page", page);
        }
        // A statType of 0 means the parameter is not sent at all.
        if (statType != 0) {
            api.add("statType", statType);
        }
        return api.asResponse(MatchDetailShooterRankBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> {
                            // Same rule as the tournament filter: code 200 ends in
                            // onSuccess(null), so the callback must accept null.
                            if (info.getErrorCode() == 200) {
                                callback.onSuccess(null);
                                return;
                            }
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        });
    }

    public Disposable getPlayerBallRank(Integer seasonId, int page, int limit, int statType,
                                        LifecycleCallback<List<MatchDetailBallRankBeanItemBean>> callback) {
        RxHttp api = getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v6/match/queryTeamRank"));
        if (seasonId != null) {
            api.add("seasonId", seasonId).add("limit", limit).add("page", page);
        }
        // Unlike the shooter rank, statType is always sent here, including 0.
        api.add("statType", statType);
        return api.asResponseList(MatchDetailBallRankBeanItemBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }


    /**
     * Same endpoint as getIntegralList, but without a type parameter, so the server's default
     * applies.
     */
    public Disposable scoreBoardList(Integer seasonId,
                                     LifecycleCallback<List<ScoreData>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/league/teamRank")).add("seasonId", seasonId)
                .asResponseList(ScoreData.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

}
