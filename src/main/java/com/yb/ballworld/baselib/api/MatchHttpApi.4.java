package com.yb.ballworld.baselib.api;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerCareerStat;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerInfo;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerMatch;
import com.yb.ballworld.baselib.api.data.BasketballPlayerStatBean;
import com.yb.ballworld.baselib.api.data.BasketballScoreDiff;
import com.yb.ballworld.baselib.api.data.FootballPlayerAbility;
import com.yb.ballworld.baselib.api.data.FootballPlayerTransferRecord;
import com.yb.ballworld.baselib.api.data.MatchLibTeamSeason;
import com.yb.ballworld.baselib.api.data.MatchPhraseBean;
import com.yb.ballworld.baselib.api.data.MatchSearch;
import com.yb.ballworld.baselib.api.data.MatchTipsBean;
import com.yb.ballworld.baselib.api.entity.ComitBookBean;
import com.yb.ballworld.baselib.api.entity.ComitBookReqBody;
import com.yb.ballworld.baselib.api.entity.CusDataBean;
import com.yb.ballworld.baselib.api.entity.CusResDataBean;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearch;
import com.yb.ballworld.baselib.utils.StringParser;
import com.yb.ballworld.common.api.BaseHttpApi;
import com.yb.ballworld.common.callback.Action1;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.ScopeCallback;
import com.yb.ballworld.common.im.entity.BasketballScore;
import com.yb.ballworld.common.utils.SpUtil;
import com.yb.ballworld.common.vm.LiveSearchNewsHandler;
import com.yb.ballworld.score.data.FilterOddsAllBean;
import com.yb.ballworld.score.data.QueryOddsBookBeen;
import com.yb.ballworld.score.utils.Constants;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.RxHttp;

/**
 * Each request binds its callback to the callback's owner through RxLife.asOnMain, so results
 * arrive on the main thread and the request is disposed when that owner ends. Errors are handed to
 * onFailed as an error code and message.
 */
public class MatchHttpApi extends BaseHttpApi {

    /**
     * txtId is sent as the "id" parameter.
     */
    public Disposable getMatchPhraseIncrease(int matchId, int txtId, ScopeCallback<List<MatchPhraseBean>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v1/increment/queryMatchPhrase"))
                .add("matchId", matchId)
                .add("id", txtId)
                .asResponseList(MatchPhraseBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        list -> {
                            callback.onSuccess(list);
                        },
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    public Disposable getMatchPhraseV8(int matchId, int page, int pageSize, ScopeCallback<List<MatchPhraseBean>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v8/queryMatchPhrase"))
                .add("matchId", matchId)
                .asResponseList(MatchPhraseBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        list -> {
                            // A null or empty v8 result is not reported as success. It falls back
                            // to getMatchPhraseEvent with 1, so the callback is answered by that
                            // request instead.
                            if(null == list || list.size() == 0){
                                getMatchPhraseEvent(matchId, callback,1);
                            } else {
                                callback.onSuccess(list);
                            }

                        },
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );


    }

    //篮球滚球各种对比以及技术统计
    public Disposable getBasketballContrast(int masterMatchId, ScopeCallback<BasketballScore> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v6/match/contrast/basketball"))
                .add("matchId", masterMatchId)
                .asResponse(BasketballScore.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        list -> {
                            callback.onSuccess(list);
                        },
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    public Disposable getBasketballPlayerStat(int matchId,  ScopeCallback<BasketballPlayerStatBean> callback){
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v7/queryBasketballPlayerStat"))
                .add("matchId", matchId)
                .asResponse(BasketballPlayerStatBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        list -> {
                            callback.onSuccess(list);
                        },
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    public Disposable getBasketballScoreDiff(int matchId,  ScopeCallback<BasketballScoreDiff> callback){
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/query/score/diff/basketball"))
                .add("matchId", matchId)
                .asResponse(BasketballScoreDiff.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        list -> {
                            callback.onSuccess(list);
                        },
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    /*** 根据id查询tips标签是否存在
     * */
    public Disposable getMatchItemWithTip(int matchId, LifecycleCallback<Integer> callback){
        return getApi(RxHttp.get(getBaseUrl()
                + String.format("/qiutx-score/v1/tips/%s",matchId)))
                .asResponse(Integer.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        integer -> {
                            callback.onSuccess(integer);
                        },
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    /***
     *  根据id查询tips信息
     */
    public <T> Disposable getMatchTipsList(int   id,  ScopeCallback<List<MatchTipsBean>>  callback) {
        return getApi(RxHttp.get
                (getBaseUrl() + String.format("/qiutx-score/v1/tips/list/%S", id)))
                .asResponseList(MatchTipsBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        list -> {
                            callback.onSuccess(list);
                        },
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    /**
     * get mybook
     */
    public Disposable getMyBook(ScopeCallback<List<CusDataBean>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/query/user/book"))
                .asResponseList(CusDataBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess,
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );

    }

    /**
     * reset mybook
     */

    public Disposable resetBook(ScopeCallback<List<CusDataBean>> callback) {
        // The POST carries no body. The response is decoded as the book list that results from the
        // reset.
        return getApi(RxHttp.postJson(getBaseUrl() + "/qiutx-score/reset/user/book"))
                .asResponseList(CusDataBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess,
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );

    }


    public Disposable getMoreCompany(
            ScopeCallback<CusResDataBean> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/query/my/book"))
                .asResponse(CusResDataBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess,
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );

    }

    public Disposable comitBook(ComitBookReqBody reqBody,
            ScopeCallback<String> callback) {

        // If building the JSON throws, the exception is swallowed and the request is still sent
        // with whatever was built. For example, a null list throws before "list" is put, so the
        // body is "{}".
        JSONObject jsonObject = new JSONObject();
        List<ComitBookBean> mList = reqBody.getComitBookList();

        try {
            JSONArray jsonArray = new JSONArray();
            for (ComitBookBean data : mList) {
                JSONObject temp = new JSONObject();
                String bookId = data.getBookId();
                boolean isTop = data.isTop();
                // bookId is held as a String but sent as a number. isTop goes out as 1 or 0, while
                // addTime and isDefault are passed through unchanged.
                temp.put("bookId", StringParser.toInt(bookId));
                temp.put("isTop", isTop ? 1 : 0);
                temp.put("addTime", data.getAddTime());
                temp.put("isDefault", data.getIsDefault());
                jsonArray.put(temp);
            }
            jsonObject.put("list", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String jsBody = jsonObject.toString();
        return getApi(RxHttp.postJson(getBaseUrl() + "/qiutx-score/update/user/book"))
                .setJsonParams(jsBody)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess,
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );

    }

    public Disposable getOddsFilter(String date,
            int matchState,
            int playRuleId,
            ScopeCallback<FilterOddsAllBean> callback) {

        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v2/odds/filter/search"))
                .add("status",matchState == 0 ? "" : String.valueOf(matchState))
                .add("date",date)
                .add("bookId",String.valueOf(Constants.ScoreSetConstant.Companion.getFootball_odds_company_id()))
                .asResponse(FilterOddsAllBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess,
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    // Uses the cached company list when present, otherwise loads it from the server
    public <T> void queryOddsBook(CompositeDisposable compositeDisposable, LifecycleCallback <List<QueryOddsBookBeen>> callback, Action1<List<QueryOddsBookBeen>> backup){
        // A usable cached list goes only to backup and never to callback, and no request is made,
        // so a cached list is never refreshed from here. If backup is null on a cache hit, nothing
        // is delivered at all. A null, empty or unparsable cache counts as a miss and triggers the
        // network load.
        List<QueryOddsBookBeen> list = null;
        String  fOddsAllCompanyName = SpUtil.getString("f_all_company_name");
        try {
            Gson gson = new Gson();
            // Gson returns null for a null or empty string, so a missing preference falls through
            // to the network branch the same way a parse failure does.
            list = gson.fromJson(fOddsAllCompanyName, new TypeToken<List<QueryOddsBookBeen>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            if(null != backup) {
                backup.call(list);
            }
        } else {
            // The caller's CompositeDisposable owns this request, since the request is not bound
            // to any lifecycle owner.
            compositeDisposable.add(queryOddsBook(callback));
        }
    }

    /**
     * Unlike the other requests, no RxLife owner is attached, so the returned Disposable is the
     * only way to cancel it. That is also why callback is null-checked before each use.
     */
    public <T> Disposable queryOddsBook(LifecycleCallback <List<QueryOddsBookBeen>> callback){
        return getApi(RxHttp.get(String.format("/qiutx-score/v9/queryOddsBook")))
                .asResponseList(QueryOddsBookBeen.class)
                .map(new Function<List<QueryOddsBookBeen>, List<QueryOddsBookBeen>>() {
                    @Override
                    public List<QueryOddsBookBeen> apply(List<QueryOddsBookBeen> odds) throws Exception {
                        try {
                            Gson gson = new Gson();
                            String bookStr = gson.toJson(odds);
                            SpUtil.put("f_all_company_name", bookStr);
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        return odds;
                    }
                })
                .subscribe(
                        list -> {
                            if(null != callback) {
                                callback.onSuccess(list);
                            }
                        },
                        info -> {
                            if(null != callback) {
                                callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                            }
                        }
                );
    }

    public Disposable getHotSearchKey(ScopeCallback<List<String>> callback){
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/followTournament/hot"))
                .asResponseList(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess,
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    public Disposable postLiveSearch(String key, String type, LiveSearchNewsHandler mNewsHandler, ScopeCallback<LiveSearch> callback){
        // This uses the live base URL, not the score base URL. Because it is postJson, keyword and
        // searchType are sent in the JSON body rather than the query string.
        return getApi(RxHttp.postJson(getLiveBaseUrl() + "/anonymous/v1/search"))
                .add("keyword", key)
                .add("searchType", type)
                .asResponse(LiveSearch.class)
                .map(new Function<LiveSearch, LiveSearch>() {
                    @Override
                    public LiveSearch apply(LiveSearch liveSearch) throws Exception {
                        // The news list is replaced only when both the response and the handler
                        // are present. Otherwise the response is delivered as parsed.
                        if (liveSearch != null && mNewsHandler != null)
                        liveSearch.setNewsList(
                                mNewsHandler.handle(liveSearch)
                        );
                        return liveSearch;
                    }
                })
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess,
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    public Disposable search(String key, ScopeCallback<List<MatchSearch>> callback){
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/followTournament/key"))
                .add("key", key)
                .asResponseList(MatchSearch.class)
                .map(new Function<List<MatchSearch>, List<MatchSearch>>() {
                    @Override
                    public List<MatchSearch> apply(List<MatchSearch> matchSearches) throws Exception {
                        // Highlighting is skipped for a null list or an empty key, which leaves
                        // tintName unset on every item. A per-item failure falls back to the plain
                        // cnName, so one bad name does not fail the whole search.
                        if (matchSearches != null && !TextUtils.isEmpty(key)) {
                            for(MatchSearch matchSearch : matchSearches) {
                                // Null entries are kept in the returned list and passed through as
                                // they are.
                                if (matchSearch != null) {
                                    String cnName = matchSearch.getCnName();
                                    try {
                                        SpannableStringBuilder spannable = highlight(cnName, key);
                                        matchSearch.setTintName(spannable);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        matchSearch.setTintName(cnName);
                                    }
                                }
                            }
                        }
                        return matchSearches;
                    }
                })

                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess,
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    //得到篮球球员信息
    public Disposable getBasketBallPlayerInfo(String playerId,boolean isBasketball,ScopeCallback<BasketBallPlayerInfo> callback){
        // Both sports decode into BasketBallPlayerInfo, so that class has to accept the soccer
        // detail response as well.
        return getApi(RxHttp.get(getBaseUrl() +( isBasketball? "/qiutx-score/app/data/bank/basketball/player/detail":"/qiutx-score/app/data/bank/soccer/player/detail")))
                .add("playerId",playerId)
                .asResponse(BasketBallPlayerInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                        );
    }


    //得到足球队员综合实力
    public Disposable getFootballPlayerability(String playerId,ScopeCallback<FootballPlayerAbility> callback){
        return getApi(RxHttp.get(getBaseUrl() +  "/qiutx-score/app/data/bank/soccer/player/ability"))
                .add("playerId",playerId)
                .asResponse(FootballPlayerAbility.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }


    //得到生涯战绩时间选择
    public Disposable getPlayerCarrerTimeSelect(String playerId,boolean isBasketBall,ScopeCallback<List<MatchLibTeamSeason>> callback){
        return getApi(RxHttp.get(getBaseUrl() +( isBasketBall? "/qiutx-score/app/data/bank/basketball/player/recent/match/timeSelect":"/qiutx-score/app/data/bank/soccer/player/recent/match/timeSelect")))
                .add("playerId",playerId)
                .asResponseList(MatchLibTeamSeason.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    //得到球员转会记录

    public Disposable getFootballPlayerTransfer(String playerId,ScopeCallback<FootballPlayerTransferRecord> callback){
        return getApi(RxHttp.get(getBaseUrl() +  "/qiutx-score/app/data/bank/soccer/player/transfer"))
                .add("playerId",playerId)
                .asResponse(FootballPlayerTransferRecord.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    // Basketball sends the value as stageType, football as tournamentType
    public Disposable getBasketBallPlayerCareerStat(String playerId,boolean isBasketBall,int seasonId,ScopeCallback<List<BasketBallPlayerCareerStat>> callback){
        // Football career stats are also decoded into BasketBallPlayerCareerStat.
        return getApi(RxHttp.get(getBaseUrl() +( isBasketBall? "/qiutx-score/app/data/bank/basketball/player/career/stat":"/qiutx-score/app/data/bank/soccer/player/career/stat")))
                .add("playerId",playerId)
                .add("stageType",seasonId,isBasketBall)
                .add("tournamentType",seasonId,!isBasketBall)
                .asResponseList(BasketBallPlayerCareerStat.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    /**
     * seasonIdArray is sent as a single string exactly as given. Both sports decode into
     * BasketBallPlayerMatch.
     */
    public Disposable getBasketBallPlayerMatch(String playerId,String seasonIdArray,boolean isBasketBall,ScopeCallback<List<BasketBallPlayerMatch>> callback){
        return getApi(RxHttp.get(getBaseUrl() +( isBasketBall? "/qiutx-score/app/data/bank/basketball/player/recent/match":"/qiutx-score/app/data/bank/soccer/player/recent/match")))
                .add("playerId",playerId)
                .add("seasonIdArray", seasonIdArray)
                .asResponseList(BasketBallPlayerMatch.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }
}
