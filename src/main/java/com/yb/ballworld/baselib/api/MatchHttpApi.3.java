package com.yb.ballworld.baselib.api;
import android.util.Log;

import cn.jmessage.support.google.gson.internal.LinkedTreeMap;
import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.baselib.api.data.FootballMatchEventProgress;
import com.yb.ballworld.baselib.api.data.FootballMatchEventProgressBarBean;
import com.yb.ballworld.baselib.api.data.FootballPlayerListBean;
import com.yb.ballworld.baselib.api.data.MatchHalfFullInfoBean;
import com.yb.ballworld.baselib.api.data.MatchLineup;
import com.yb.ballworld.baselib.api.data.MatchPhraseBean;
import com.yb.ballworld.baselib.api.data.MatchPhraseEventBean;
import com.yb.ballworld.baselib.api.data.TennisMatchEventBean;
import com.yb.ballworld.common.api.BaseHttpApi;
import com.yb.ballworld.common.api.OnError;
import com.yb.ballworld.common.callback.ScopeCallback;
import com.yb.ballworld.common.im.entity.BaseballAllScore;
import com.yb.ballworld.common.im.entity.BasketballStatic;
import com.yb.ballworld.common.im.entity.EventPhraseBean;
import com.yb.ballworld.common.im.entity.FootballStatisticsSoccer;
import com.yb.ballworld.common.im.entity.TennisMatchScore;
import com.yb.ballworld.common.im.entity.TennisStat;
import com.yb.ballworld.rxjava.RxJavaUtils;
import com.yb.ballworld.rxjava.task.RxAsyncTask;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

import rxhttp.RxHttp;

public class MatchHttpApi extends BaseHttpApi {
    private Gson gson = new Gson();



    /**
     * These are the request paths for getMatchHalfFullInfo and getMatchBBHalfFullInfo. They are
     * public and not final, so assigning a new value changes which path those calls request.
     */
    public static String DATA_FOOTBALL_ANALYZE_HALF_Full = "/qiutx-score/match/soccer/analyze/halfFull";
    public static String DATA_BBBALL_ANALYZE_HALF_Full = "/qiutx-score/match/basketball/analyze/halfFullStat";




    public Disposable getMatchEventProgressBar(int matchId, final ScopeCallback<List<FootballMatchEventProgressBarBean>> callback) {
        // RxLife.asOnMain delivers results on the main thread and ties the request to the callback
        // owner's lifecycle, so neither callback fires after the owner ends.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v8/queryMatchEventProgressBar"))
                .add("matchId", matchId)
                .asResponseList(FootballMatchEventProgressBarBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(code -> callback.onSuccess(code), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * 新事件轴
     */
    public Disposable getMatchEventProgressBar1(int matchId, final ScopeCallback<FootballMatchEventProgress> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/app/soccer/match/trendChart"))
                .add("matchId", matchId)
                .asResponse(FootballMatchEventProgress.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(code -> callback.onSuccess(code), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable getMatchContrastSoccer(int matchId, final ScopeCallback<FootballStatisticsSoccer> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v5/match/contrast/soccer"))
                .add("matchId", matchId)
                .asResponse(FootballStatisticsSoccer.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(code -> callback.onSuccess(code), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable getMatchEvent(int matchId, final ScopeCallback<List<EventPhraseBean>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/soccer/match/events"))
                .add("matchId", matchId)
                .asResponseList(EventPhraseBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(code -> callback.onSuccess(code), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }


    public Disposable getMatchBaseballScore(int matchId, final ScopeCallback<BaseballAllScore> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v5/match/baseball/score"))
                .add("matchId", matchId)
                .asResponse(BaseballAllScore.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(code -> callback.onSuccess(code), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable getMatchTennisScore(int matchId, final ScopeCallback<TennisMatchScore> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v5/match/contrast/tennis"))
                .add("matchId", matchId)
                .asResponse(TennisMatchScore.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(code -> callback.onSuccess(code), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable getMatchTennisContrast(int matchId, final ScopeCallback<TennisStat> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v6/match/contrast/tennis/stat"))
                .add("matchId", matchId)
                .asResponse(TennisStat.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(code -> callback.onSuccess(code), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * The event data arrives as one object keyed by number, not as a list. The raw string is read
     * here and split into one list per key.
     */
    public Disposable getMatchTennisEvent(int matchId, final ScopeCallback<Map<String, List<TennisMatchEventBean>>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/match/tennis/event"))
                .add("matchId", matchId)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(dataStr -> {
                    // 解析json
                    JSONObject jsonObject = new JSONObject(dataStr);
                    // The TypeToken keeps the List element type, which erasure would otherwise
                    // lose, so Gson builds TennisMatchEventBean items instead of generic maps.
                    Type bventType = new TypeToken<List<TennisMatchEventBean>>() {
                    }.getType();
                    Map<String, List<TennisMatchEventBean>> map = new LinkedTreeMap<>();
                    // Only keys "1" to "99" are read, in ascending order, and the
                    // insertion-ordered map keeps that order. A key of "0", "100" or above is
                    // ignored, and a missing number is skipped without leaving a gap entry.
                    for (int i = 1; i < 100; i++) {
                        if (jsonObject.has(i + "")) {
                            String data = jsonObject.getString(i + "");
                            List<TennisMatchEventBean> bventBeans = gson.fromJson(data, bventType);
                            map.put(i + "", bventBeans);
                        }
                    }
                    // If none of the numbered keys are present, an empty map is passed to
                    // onSuccess, not to onFailed.
                    callback.onSuccess(map);
                }, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }


    public Disposable getMatchLineup(int matchId, final ScopeCallback<MatchLineup> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/soccer/match/lineup/new"))
                .add("matchId", matchId)
                .asResponse(MatchLineup.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(code -> callback.onSuccess(code), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }


    /**
     * The caller's params map is sent as-is as query parameters. This method does not require or
     * add any keys.
     */
    public Disposable getMatchHalfFullInfo(Map<String, String> params, final ScopeCallback<List<MatchHalfFullInfoBean>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + DATA_FOOTBALL_ANALYZE_HALF_Full))
                .add(params)
                .asResponseList(MatchHalfFullInfoBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(code -> callback.onSuccess(code), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));

    }


    public Disposable getMatchBBHalfFullInfo(Map<String, String> params, final ScopeCallback<List<MatchHalfFullInfoBean>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + DATA_BBBALL_ANALYZE_HALF_Full))
                .add(params)
                .asResponseList(MatchHalfFullInfoBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(code -> callback.onSuccess(code), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));

    }

    /**
     * teamId is sent as a string and seasonId as a number, next to each other in the query.
     */
    public Disposable getPlayerListThisSeason(String teamId, int seasonId, final ScopeCallback<FootballPlayerListBean> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v9/queryTeamSeasonStat4List"))
                .add("teamId", teamId)
                .add("seasonId", seasonId)
                .asResponse(FootballPlayerListBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }


    public Disposable getBasketballTeamStat(int matchId, final ScopeCallback<BasketballStatic> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v7/queryBasketballTeamStat"))
                .add("matchId", matchId)
                .asResponse(BasketballStatic.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(code -> callback.onSuccess(code), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * asObject returns the whole body as a String, without the response-wrapper unpacking that the
     * asResponse calls use. The callback must parse it itself.
     */
    public Disposable getBasketballTeamStatDetail(int matchId, String teamId, boolean aggr, final ScopeCallback<String> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v9/info/match/player/stat/detail"))
                .add("matchId", matchId)
                .add("teamId", teamId)
                .add("aggr", aggr)
                .asObject(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(code -> callback.onSuccess(code), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * This is the same endpoint as the two-argument overload, with a period filter added. Without
     * the period, the server picks the default.
     */
    public Disposable getBasketballTeamStat(int matchId, int period, final ScopeCallback<BasketballStatic> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v7/queryBasketballTeamStat"))
                .add("matchId", matchId)
                .add("period", period)
                .asResponse(BasketballStatic.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(code -> callback.onSuccess(code), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }


    public Disposable getMatchPhrase(int matchId, int page, int pageSize, final ScopeCallback<List<MatchPhraseBean>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v7/queryMatchPhrase"))
                .add("matchId", matchId)
                .asResponseList(MatchPhraseBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> {
                    // An empty or null phrase list falls back to the event endpoint with sportId
                    // 2. The caller then receives "mm:ss" times, sorted by period with the latest
                    // period first.
                    if (list == null || list.size() == 0) {
                        getMatchPhraseEvent(matchId, callback, 2);
                    } else {
                        callback.onSuccess(list);
                    }
                }, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }


    public Disposable getMatchPhraseEvent(int matchId, final ScopeCallback<List<MatchPhraseBean>> callback, final int sportId) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v1/match/event/prase"))
                .add("matchId", matchId)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(str -> {
                    // Parsing and sorting run off the main thread. doInUIThread hands the result
                    // back on the UI thread.
                    RxJavaUtils.executeAsyncSingleTask(new RxAsyncTask<String, List<MatchPhraseBean>>(str) {
                        @Override
                        public void doInUIThread(List<MatchPhraseBean> phraseBeanList) {
                            callback.onSuccess(phraseBeanList);
                        }

                        @Override
                        public List<MatchPhraseBean> doInThread(String s) {
                            List<MatchPhraseBean> results = new ArrayList<>();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                for (int i = 0; i < jsonObject.getJSONArray("events").length(); i++) {
                                    // A bad event is logged and skipped, so the rest of the list
                                    // is still built.
                                    try {
                                        MatchPhraseEventBean bean = new Gson().fromJson(jsonObject.getJSONArray("events").get(i).toString(), MatchPhraseEventBean.class);
                                        MatchPhraseBean resultBean = new MatchPhraseBean();
                                        resultBean.setId((int) bean.eventId);
                                        // occurTime is in seconds. For example, 605 gives m = 10
                                        // and S = 5.
                                        int m = bean.occurTime / 60;
                                        int S = bean.occurTime - m * 60;
                                        // Only sportId 2 gets a zero-padded "mm:ss" time. 605
                                        // becomes "10:05" and 65 becomes "01:05". Any other sport
                                        // gets whole minutes only, so 605 becomes "10". Minutes
                                        // are never capped, so 6005 becomes "100:05".
                                        if (sportId == 2) {
                                            StringBuilder M, SB;
                                            if (m < 10) {
                                                M = new StringBuilder();
                                                M.append("0").append(m);
                                            } else {
                                                M = new StringBuilder();
                                                M.append("").append(m);
                                            }
                                            if (S < 10) {
                                                SB = new StringBuilder();
                                                SB.append("0").append(S);
                                            } else {
                                                SB = new StringBuilder();
                                                SB.append("").append(S);
                                            }
                                            resultBean.setTime(M.append(":").append(SB.toString()).toString());
                                        } else {
                                            resultBean.setTime(String.valueOf(m));
                                        }
                                        resultBean.setOccurTime(bean.occurTime);
                                        resultBean.setCnText(bean.content);
                                        resultBean.setSection(bean.statusName);
                                        resultBean.setTeam(bean.team);
                                        if (bean.scores != null) {
                                            // "2-1" gives host 2 and guest 1. A string with no
                                            // dash sets both to "0". Extra parts after the second
                                            // are ignored. A null scores value leaves both fields
                                            // unset.
                                            String[] scores = bean.scores.split("-");
                                            if (scores.length > 1) {
                                                resultBean.setHostScore(scores[0]);
                                                resultBean.setGuestScore(scores[1]);
                                            } else {
                                                resultBean.setHostScore("0");
                                                resultBean.setGuestScore("0");
                                            }
                                        }
                                        resultBean.setOverTime(bean.overTime);
                                        resultBean.setGoalType(String.valueOf(bean.goalType));
                                        resultBean.setTypeId(String.valueOf(bean.typeId));
                                        // 无节次名称的事件不加入列表
                                        if (bean.statusName != null) {
                                            // The first match wins, so the order of these checks
                                            // matters. The specific "加时1" to "加时4" must come
                                            // before the bare "加时", or every overtime would become
                                            // 7.
                                            if (bean.statusName.contains("一")) {
                                                resultBean.setPeriod(1);
                                            } else if (bean.statusName.contains("二")) {
                                                resultBean.setPeriod(2);
                                            } else if (bean.statusName.contains("三")) {
                                                resultBean.setPeriod(3);
                                            } else if (bean.statusName.contains("四")) {
                                                resultBean.setPeriod(4);
                                            } else if (bean.statusName.contains("上半场")) {
                                                resultBean.setPeriod(5);
                                            } else if (bean.statusName.contains("下半场")) {
                                                resultBean.setPeriod(6);
                                            } else if (bean.statusName.contains("加时1")) {
                                                resultBean.setPeriod(7);
                                            } else if (bean.statusName.contains("加时2")) {
                                                resultBean.setPeriod(8);
                                            } else if (bean.statusName.contains("加时3")) {
                                                resultBean.setPeriod(9);
                                            } else if (bean.statusName.contains("加时4")) {
                                                resultBean.setPeriod(10);
                                            } else if (bean.statusName.contains("加时")) {
                                                // A label with no overtime number is treated the
                                                // same as the first overtime.
                                                resultBean.setPeriod(7);
                                            } else if (bean.statusName.contains("完场")) {
                                                resultBean.setPeriod(101);
                                            } else {
                                                // A label that matches nothing still gets into the
                                                // list, with period 0, and sorts last.
                                                resultBean.setPeriod(0);
                                            }
                                            results.add(resultBean);
                                        }
                                    } catch (Exception e) {
                                        Log.d("MatchEventParse", e.getMessage());
                                    }
                                }

                                //按节次降序、同节内按时间升序排列
                                Collections.sort(results, (o1, o2) -> {
                                    if (sportId == 1) {
                                        return 0;
                                    } else {
                                        // A higher period comes first, so finished (101) leads,
                                        // then overtimes (10 down to 7), halves (6, 5), quarters
                                        // (4 down to 1), and unknown (0) last.
                                        if (o1.getPeriod() > o2.getPeriod()) {
                                            return -1;
                                        }
                                        if (o1.getPeriod() < o2.getPeriod()) {
                                            return 1;
                                        }
                                        if (o1.getOccurTime() > o2.getOccurTime()) {
                                            return 1;
                                        }
                                        if (o1.getOccurTime() < o2.getOccurTime()) {
                                            return -1;
                                        }
                                        return 0;
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return results;
                        }
                    });
                }, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }


}
