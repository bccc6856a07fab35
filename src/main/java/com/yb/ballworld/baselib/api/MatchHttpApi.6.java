package com.yb.ballworld.baselib.api;
import android.text.TextUtils;

import capture.utils.SchedulersUtils;
import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.baselib.api.entity.AnalysisFbHistory;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.BaseGoalInfo;
import com.yb.ballworld.baselib.api.entity.Bodan;
import com.yb.ballworld.baselib.api.entity.Distribution;
import com.yb.ballworld.baselib.api.entity.GoalDistributeResult;
import com.yb.ballworld.baselib.api.entity.HotSchedule;
import com.yb.ballworld.baselib.api.entity.LeaguePointGroup;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.baselib.api.entity.RecentHistory;
import com.yb.ballworld.baselib.api.entity.TeamIntegralRecord;
import com.yb.ballworld.baselib.api.entity.TeamRecentRecord;
import com.yb.ballworld.baselib.api.entity.Trend;
import com.yb.ballworld.common.api.BaseHttpApi;
import com.yb.ballworld.common.callback.ApiCallback;
import com.yb.ballworld.common.callback.ScopeCallback;
import com.yb.ballworld.score.data.IndexHistoryTotal;
import com.yb.ballworld.score.data.MatchIndex;
import com.yb.ballworld.score.utils.YaPanTransformation;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rxhttp.RxHttp;

// Wraps match-related HTTP requests: odds, recent records, histories, rankings, goal
// statistics, trends and hot-schedule lists, with their success and error handling.
public class MatchHttpApi extends BaseHttpApi {

    /**
     * Fetches the same-odds history for one match, bookmaker and odds type, and passes the list
     * through unchanged.
     */
    public Disposable getIndexHistoryAll(String matchId, String companyId, String oddsType, ScopeCallback<List<IndexHistoryTotal>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/historySameOdd/info"))
                .add("matchId", matchId)
                .add("bookId", companyId)
                .add("type", oddsType)
                .asResponseList(IndexHistoryTotal.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(indexHistoryTotalEntity -> {
                            callback.onSuccess(indexHistoryTotalEntity);
                        },
                        errorInfo -> {
                            // Network, HTTP and parsing failures all arrive here as an error code
                            // and message.
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * Fetches the odds change log for one match, bookmaker and odds type. The bookmaker is sent as
     * "bookId" and the type as "typeId".
     */
    public Disposable getIndexDetail(String matchId, String companyId, String oddsType, ScopeCallback<List<MatchIndex>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v5/odds/getOddsLog"))
                .add("matchId", matchId)
                .add("bookId", companyId)
                .add("typeId", oddsType)
                .asResponseList(MatchIndex.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(indexDetailEntity -> {
                            for (int i = 0; i < indexDetailEntity.size(); i++) {
                                MatchIndex item = indexDetailEntity.get(i);
                                // Only odds whose typeId string is "1" or "121" are converted.
                                // Other types reach the callback unchanged.
                                if (item.getTypeId().equals("1") || item.getTypeId().equals("121")) {
                                    // The conversion rewrites ovalueSlash and ovalue0Slash in
                                    // place before onSuccess. The team-record methods below
                                    // convert ovalueNum instead.
                                    item.setOvalueSlash(YaPanTransformation.getValue(item.getOvalueSlash()));
                                    item.setOvalue0Slash(YaPanTransformation.getValue(item.getOvalue0Slash()));
                                }
                            }
                            callback.onSuccess(indexDetailEntity);
                        },
                        errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * Fetches the current odds of a match, parsed into a map of odds lists by the supplied
     * function.
     */
    public Disposable getIndex(String matchId, String companyId, Function<String, Map<String, List<MatchIndex>>> function, ScopeCallback<Map<String, List<MatchIndex>>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v5/odds/getOdds"))
                .add("matchId", matchId)
                .add("userId", companyId)
                .asResponse(String.class)
                .map(function)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(stringListMap -> {
                            callback.onSuccess(stringListMap);
                        },
                        errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }


    /**
     * 球队近期战绩
     */
    public Disposable getFBRecent(Map<String, String> params, ScopeCallback<RecentHistory> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/team/recentRecords"))
                .add(params)
                .asResponse(RecentHistory.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(detail -> {
                            for (int i = 0; i < detail.getMatches().size(); i++) {
                                // Matches are skipped if the match, its rateDetail or get_$1 is
                                // null. Only the get_$1 odds of each match are touched.
                                if (detail.getMatches().get(i) != null && detail.getMatches().get(i).getRateDetail() != null && detail.getMatches().get(i).getRateDetail().get_$1() != null) {
                                    MatchTeamInfo.WanfaBean wfb = detail.getMatches().get(i).getRateDetail().get_$1();
                                    // Type ids 1, 121, 13 and 132 are converted. Any other type id
                                    // keeps the server values.
                                    if (wfb.getTypeId() == 1 || wfb.getTypeId() == 121 || wfb.getTypeId() == 13 || wfb.getTypeId() == 132) {

                                        //亚盘数据转换下
                                        wfb.setOvalueNum(YaPanTransformation.getValue(wfb.getOvalueNum()));
                                        wfb.setOvalue0Slash(YaPanTransformation.getValue(wfb.getOvalue0Slash()));
                                    }
                                }
                            }

                            // The callback receives the same object, with the odds already
                            // converted in place.
                            callback.onSuccess(detail);
                        },
                        errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    
    
    /**
     * Basketball counterpart of getFBRecent. It applies the same null checks and type-id
     * conversion to the AnalysisHistory matches.
     */
    public Disposable getBBRecent(Map<String, String> params, ScopeCallback<AnalysisHistory> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/team/recentRecords/basketball"))
                .add(params)
                .asResponse(AnalysisHistory.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(detail -> {
                            for (int i = 0; i < detail.getMatches().size(); i++) {
                                if (detail.getMatches().get(i) != null && detail.getMatches().get(i).getRateDetail() != null && detail.getMatches().get(i).getRateDetail().get_$1() != null) {
                                    MatchTeamInfo.WanfaBean wfb = detail.getMatches().get(i).getRateDetail().get_$1();

                                    if (wfb.getTypeId() == 1 || wfb.getTypeId() == 121 || wfb.getTypeId() == 13 || wfb.getTypeId() == 132) {

                                        //亚盘数据转换下
                                        wfb.setOvalueNum(YaPanTransformation.getValue(wfb.getOvalueNum()));
                                        wfb.setOvalue0Slash(YaPanTransformation.getValue(wfb.getOvalue0Slash()));
                                    }
                                }
                            }

                            callback.onSuccess(detail);
                        },
                        errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * Fetches head-to-head records and converts handicap odds in place before delivery.
     */
    public Disposable getFBHistory(Map<String, String> params, ScopeCallback<AnalysisFbHistory> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/team/hostAndGuest"))
                .add(params)
                .asResponse(AnalysisFbHistory.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(detail -> {



                            for (int i = 0; i < detail.getMatches().size(); i++) {
                                if (detail.getMatches().get(i) != null && detail.getMatches().get(i).getRateDetail() != null && detail.getMatches().get(i).getRateDetail().get_$1() != null) {
                                    MatchTeamInfo.WanfaBean wfb = detail.getMatches().get(i).getRateDetail().get_$1();
                                    if (wfb.getTypeId() == 1 || wfb.getTypeId() == 121 || wfb.getTypeId() == 13 || wfb.getTypeId() == 132) {

                                        //亚盘数据转换下
                                        wfb.setOvalueNum(YaPanTransformation.getValue(wfb.getOvalueNum()));
                                        wfb.setOvalue0Slash(YaPanTransformation.getValue(wfb.getOvalue0Slash()));
                                    }
                                }
                            }

                            callback.onSuccess(detail);
                        },
                        errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * Uses the same endpoint as getFBHistory but parses into AnalysisHistory. The params map
     * decides what the server returns.
     */
    public Disposable getBBHistory(Map<String, String> params, ScopeCallback<AnalysisHistory> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/team/hostAndGuest"))
                .add(params)
                .asResponse(AnalysisHistory.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(history -> {

                            for (int i = 0; i < history.getMatches().size(); i++) {
                                if (history.getMatches().get(i) != null && history.getMatches().get(i).getRateDetail() != null && history.getMatches().get(i).getRateDetail().get_$1() != null) {
                                    MatchTeamInfo.WanfaBean wfb = history.getMatches().get(i).getRateDetail().get_$1();

                                    if (wfb.getTypeId() == 1 || wfb.getTypeId() == 121 || wfb.getTypeId() == 13 || wfb.getTypeId() == 132) {

                                        //亚盘数据转换下
                                        wfb.setOvalueNum(YaPanTransformation.getValue(wfb.getOvalueNum()));
                                        wfb.setOvalue0Slash(YaPanTransformation.getValue(wfb.getOvalue0Slash()));
                                    }
                                }
                            }

                            callback.onSuccess(history);
                        },
                        errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * Fetches upcoming matches. The odds of those matches get the same conversion as the record
     * lists.
     */
    public Disposable getFBFeature(Map<String, String> params, ScopeCallback<AnalysisHistory> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/team/uncoming3"))
                .add(params)
                .asResponse(AnalysisHistory.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(future -> {
                            for (int i = 0; i < future.getMatches().size(); i++) {
                                if (future.getMatches().get(i) != null && future.getMatches().get(i).getRateDetail() != null && future.getMatches().get(i).getRateDetail().get_$1() != null) {
                                    MatchTeamInfo.WanfaBean wfb = future.getMatches().get(i).getRateDetail().get_$1();

                                    if (wfb.getTypeId() == 1 || wfb.getTypeId() == 121 || wfb.getTypeId() == 13 || wfb.getTypeId() == 132) {

                                        //亚盘数据转换下
                                        wfb.setOvalueNum(YaPanTransformation.getValue(wfb.getOvalueNum()));
                                        wfb.setOvalue0Slash(YaPanTransformation.getValue(wfb.getOvalue0Slash()));
                                    }
                                }
                            }

                            callback.onSuccess(future);
                        },
                        errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * Fetches the football league table for the given params and passes it through unchanged.
     */
    public Disposable getFBRank(Map<String, String> params, ScopeCallback<LeaguePointGroup> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v8/queryMatchLeagueRank"))
                .add(params)
                .asResponse(LeaguePointGroup.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(rank -> {
                            callback.onSuccess(rank);
                        },
                        errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * Basketball league table. The response is parsed into the same LeaguePointGroup type as
     * football.
     */
    public Disposable getBBRank(Map<String, String> params, ScopeCallback<LeaguePointGroup> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v8/queryMatchLeagueRank/basketball"))
                .add(params)
                .asResponse(LeaguePointGroup.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(bbRank -> {
                            callback.onSuccess(bbRank);
                        },
                        errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * Fetches the goal statistics list and passes it through unchanged.
     */
    public Disposable getFBDistribution(Map<String, String> params, ScopeCallback<List<Distribution>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v9/queryGoalStat"))
                .add(params)
                .asResponseList(Distribution.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(distributionList -> {
                            callback.onSuccess(distributionList);
                        },
                        errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * 进球分布、右侧分布
     */
    public Disposable getGoalDistribute(Map<String, String> params, ScopeCallback<GoalDistributeResult> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/team/goalDistribute"))
                .add(params)
                .asResponse(GoalDistributeResult.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(pan -> {
                            callback.onSuccess(pan);
                        },
                        errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * 进球分析 所有近期战绩
     */
    public Disposable getFBAllRecentRecords(Map<String, String> params, ScopeCallback<TeamRecentRecord> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/team/allRecentRecords"))
                .add(params)
                .asResponse(TeamRecentRecord.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(record -> {
                            callback.onSuccess(record);
                        },
                        errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * Fetches team standings records and passes them through unchanged.
     */
    public Disposable getFBTeamIntegralRank(Map<String, String> params, ScopeCallback<TeamIntegralRecord> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/team/teamIntegralRank"))
                .add(params)
                .asResponse(TeamIntegralRecord.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(record -> {
                            callback.onSuccess(record);
                        },
                        errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * Fetches goal-count rates and passes them through unchanged.
     */
    public Disposable getFBGoalNum(Map<String, String> params, ScopeCallback<BaseGoalInfo> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/queryGoalStatRate"))
                .add(params)
                .asResponse(BaseGoalInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(info -> {
                            callback.onSuccess(info);
                        },
                        errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * The trend list is built from the raw body by the supplied function. Parsing errors from that
     * function reach onFailed.
     */
    public Disposable getFBTrends(Map<String, String> params, Function<String, List<Trend>> function, ScopeCallback<List<Trend>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v9/queryMatchOddTrend"))
                .add(params)
                .asResponse(String.class)
                .map(function)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(trends -> {
                            callback.onSuccess(trends);
                        },
                        errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * 上半场、全场波胆数据
     */
    public Disposable getFBHostScoreTopData(Map<String, String> params, Function<String, List<List<Bodan>>> function, ScopeCallback<List<List<Bodan>>> callback) {
        // The body is read as a string. The function must return the nested lists that the
        // callback expects.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v9/queryCorrectScoreStat"))
                .add(params)
                .asResponse(String.class)
                .map(function)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> {
                            callback.onSuccess(list);
                        },
                        errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * Loads hot schedule tags by form POST with no parameters. Tags come back cleaned, with pinned
     * tags first and a fixed "0" entry at the head.
     */
    public Disposable getMatchHotScheduleList(ApiCallback<List<HotSchedule>> callback) {
        return getApi(RxHttp.postForm(getBaseUrl() + "/qiutx-score/v1/app/match/hotTag"))
                .asResponseList(HotSchedule.class)
                .map(new Function<List<HotSchedule>, List<HotSchedule>>() {
                    @Override
                    public List<HotSchedule> apply(List<HotSchedule> hotSchedules) throws Exception {
                        // A null list yields an empty list. That list has no fixed "0" entry,
                        // because the method returns before it is added.
                        if (hotSchedules == null) return new ArrayList<>();
                        // The server list is edited in place and returned, so the callback
                        // receives that same list object, reordered.
                        List<HotSchedule> topHotSchedules = new ArrayList<>();
                        // Walking backwards lets entries be removed by index without skipping the
                        // one that slides into the freed slot.
                        for (int i = hotSchedules.size() - 1; i >= 0; i--) {
                            HotSchedule hotSchedule = hotSchedules.get(i);
                            // Entries with an empty id or name are dropped. Entries with
                            // unEditableFlag 1 are moved out to be pinned at the front. All others
                            // stay in place.
                            if (TextUtils.isEmpty(hotSchedule.getId()) || TextUtils.isEmpty(hotSchedule.getName())) {
                                hotSchedules.remove(i);
                            } else if (hotSchedule.getUnEditableFlag() == 1) {
                                topHotSchedules.add(hotSchedule);
                                hotSchedules.remove(i);
                            }
                        }
                        // The backward walk collects the pinned entries in reverse. Reversing
                        // restores their server order. For example, [A, B*, C, D*] (where * marks
                        // flag 1) collects [D, B], reverses to [B, D], and yields [B, D, A, C].
                        Collections.reverse(topHotSchedules);
                        hotSchedules.addAll(0, topHotSchedules);
                        // A fixed entry with id "0" always goes first, ahead of the pinned ones.
                        // With the example above, the final list is ["0", B, D, A, C].
                        hotSchedules.add(0, new HotSchedule("0", "\u5168\u90e8\u70ed\u95e8", -1, 1, 1));
                        return hotSchedules;
                    }
                })
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hotSchedules -> {
                            // The callback may be null here, unlike in the scoped methods. A null
                            // callback simply discards the result.
                            if (callback != null) {
                                callback.onSuccess(hotSchedules);
                            }
                        },
                        errorInfo -> {
                            if (callback != null) {
                                callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                            }
                        });
    }

}
