package com.yb.ballworld.baselib.api;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

import capture.utils.SchedulersUtils;

import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.baselib.api.data.MatchPlanBean;
import com.yb.ballworld.baselib.api.data.SoccerSurveyDigital;
import com.yb.ballworld.baselib.api.data.SoccerSurveyInfo;
import com.yb.ballworld.baselib.data.SettingData;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.baselib.data.match.SearchScheduleListItemBean;
import com.yb.ballworld.baselib.entity.FollowedEntity;
import com.yb.ballworld.baselib.entity.MatchListItemEntity;
import com.yb.ballworld.baselib.repository.FollowedRepository;
import com.yb.ballworld.baselib.repository.MatchListItemRepository;
import com.yb.ballworld.baselib.repository.UserResourceRepository;
import com.yb.ballworld.baselib.utils.AppUtils;
import com.yb.ballworld.baselib.utils.DebugUtils;
import com.yb.ballworld.common.api.BaseHttpApi;
import com.yb.ballworld.common.api.OnError;
import com.yb.ballworld.common.api.httpapi.LiveHttpApi;
import com.yb.ballworld.common.callback.ApiCallback;
import com.yb.ballworld.common.callback.ScopeCallback;
import com.yb.ballworld.common.data.bean.FootballCoachInfo;
import com.yb.ballworld.common.data.bean.FootballJudgeInfo;
import com.yb.ballworld.common.data.bean.FootballPlayerInfo;
import com.yb.ballworld.common.data.bean.FootballPlayerInfoDetail;
import com.yb.ballworld.common.manager.LoginManager;
import com.yb.ballworld.common.utils.AppendFile;
import com.yb.ballworld.score.data.HotMatchScoreBean;
import com.yb.ballworld.score.data.MatchItemBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.RxHttp;

public class MatchHttpApi extends BaseHttpApi {

    public Disposable getHotSearch(String matchName, ApiCallback<List<HotMatchScoreBean>> callback) {
        // The map step and the callback do not go through RxLife, so the caller must dispose the
        // returned Disposable itself. The map runs on SchedulersUtils' scheduler and the callback
        // runs on the main thread.
        return getApi(RxHttp.postJson(getBaseUrl() + "/qiutx-score/v1/app/searchMatch"))
                .add("key", matchName)
                .asResponseList(SearchScheduleListItemBean.class)
                .map(new Function<List<SearchScheduleListItemBean>, Object>() {
                    @Override
                    public Object apply(List<SearchScheduleListItemBean> searchScheduleListItemBeans) {
                        // Any exception in this block is only logged, and the block then returns
                        // null instead of a list.
                        try {
                            List<HotMatchScoreBean> hotMatchScoreBeans = new ArrayList<>();
                            ArrayList<Integer> matchIdList = new ArrayList<>();
                            // A null response leaves both lists empty, but the followed lookup
                            // below still runs with an empty id list.
                            if (searchScheduleListItemBeans != null) {
                                Iterator beanIterator = searchScheduleListItemBeans.iterator();

                                while(beanIterator.hasNext()) {
                                    SearchScheduleListItemBean pair = (SearchScheduleListItemBean)beanIterator.next();
                                    // Beans are wrapped in response order before mergeDataResponse
                                    // runs, and matchIdList keeps that same order.
                                    hotMatchScoreBeans.add(new HotMatchScoreBean(pair));
                                    matchIdList.add(pair.matchId);
                                }

                                // Copies team full names from locally stored match entities into
                                // the search beans. Beans with no stored entity are left
                                // unchanged.
                                mergeDataResponse(searchScheduleListItemBeans, MatchListItemRepository.findMatchListItem(matchIdList));
                            }

                            // Followed state is looked up by user when logged in, otherwise by device
                            String uid = null;
                            String deviceId = null;
                            if (LoginManager.getUserInfo() != null) {
                                uid = getUidStr();
                            } else {
                                deviceId = getDeviceId();
                            }

                            Map<Integer, FollowedEntity> followeds;
                            if (!TextUtils.isEmpty(uid)) {
                                followeds = FollowedRepository.findFollowed4User(matchIdList, uid);
                            } else {
                                followeds = FollowedRepository.findFollowed4Device(matchIdList, deviceId);
                            }

                            Iterator itemIterator = hotMatchScoreBeans.iterator();

                            // The outer loop body runs only once, because it returns after
                            // sorting.
                            while(true) {
                                while(itemIterator.hasNext()) {
                                    HotMatchScoreBean item = (HotMatchScoreBean)itemIterator.next();
                                    // Items without a match are skipped and keep whatever focus
                                    // value they already had.
                                    if (item.match != null) {
                                        // focus is 1 only when the lookup map holds this match id,
                                        // and 0 otherwise.
                                        FollowedEntity followed = followeds.get(item.match.matchId);
                                        if (followed != null) {
                                            item.match.focus = 1;
                                        } else {
                                            item.match.focus = 0;
                                        }
                                    }
                                }

                                // Sorts in ascending order of match time. For times 1000 and 2500,
                                // compare returns -1500, so the match at 1000 comes first.
                                Collections.sort(hotMatchScoreBeans, new Comparator<HotMatchScoreBean>() {
                                    @Override
                                    public int compare(HotMatchScoreBean t0, HotMatchScoreBean t1) {
                                        return (int)(t0.getMatchTime() - t1.getMatchTime());
                                    }
                                });
                                return hotMatchScoreBeans;
                            }
                        } catch (Exception e) {
                            Log.d("morgan","e:"+e.toString());
                            return null;
                        }
                    }
                })
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The map step emits Object, so the result is cast back to the typed list
                    // here.
                    List<HotMatchScoreBean> data = (List<HotMatchScoreBean>) o;
                    callback.onSuccess(data);
                }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));

    }

    /**
     * 将列表页和详情数据融合
     *
     * @param listResponse  列表页数据
     * @param dataHashMap   详情页数据
     */
    public static void mergeDataResponse(List<SearchScheduleListItemBean> listResponse, HashMap<Integer, MatchListItemEntity> dataHashMap) {
        // Does nothing when either argument is null. Null entries in the list are skipped.
        if (listResponse != null && dataHashMap != null && listResponse != null) {
            for (SearchScheduleListItemBean listItem : listResponse) {
                if (listItem != null) {
                    MatchListItemEntity match = dataHashMap.get(listItem.getMatchId());
                    if (match != null) {
                        fillDataToMatchItem(match, listItem);
                    }
                }
            }
        }


    }

    public static void fillDataToMatchItem(MatchListItemEntity match, SearchScheduleListItemBean listItem) {
        if (match != null && listItem != null) {
            // Only copies when both sides refer to the same match id. A mismatch leaves listItem
            // untouched.
            if (match.matchId != listItem.matchId) {
                return;
            }

            // Only the two full team names are overwritten. All other fields of listItem keep
            // their server values.
            listItem.guestTeamFullName = match.getGuestTeamFullName();
            listItem.hostTeamFullName = match.getHostTeamFullName();
        }
    }

    /*首页设置 查询状态推送接口*/
    public Disposable querySettingPushList(int sportId, ScopeCallback<List<SettingData>> callback) {
        // The response is delivered on the main thread and is bound to the owner's lifecycle
        // through RxLife.asOnMain.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v1/match/push/set/list"))
                .add("sportId", sportId)
                .add("userId", LoginManager.isLogin() ? LoginManager.getUid() : AppUtils.getAndroidId())
                .asResponseList(SettingData.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> {
                    callback.onSuccess(list);
                }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /*首页/关注设置 设置推送接口*/
    public Disposable setPush(int sportId, SimpleArrayMap<String, SettingData> mDatas, ScopeCallback<String> callback) {
        JSONObject object = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            // One entry is sent per map value, in SimpleArrayMap index order, with only eventType
            // and isSelect. An empty map sends an empty "sets" array.
            for (int i = 0; i < mDatas.size(); i++) {
                SettingData settingData = mDatas.get(mDatas.keyAt(i));
                JSONObject object1 = new JSONObject();
                object1.put("eventType", settingData.getEventType());
                object1.put("isSelect", settingData.getIsSelect());
                array.put(object1);
            }
            object.put("sets", array);
            object.put("sportId", sportId);
            // Must follow the same logged-in/Android-id rule as querySettingPushList.
            object.put("userId", LoginManager.isLogin() ? LoginManager.getUid() : AppUtils.getAndroidId());
        } catch (Exception e) {
            // An exception while building is only printed. The request still goes out with the
            // fields added before the failure.
            e.printStackTrace();
        }

        String jsonStr = object.toString();

        return getApi(RxHttp.postJson(getBaseUrl() + "/qiutx-score/v1/set/match/push"))
                .setJsonParams(jsonStr)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(s -> {
                    callback.onSuccess(s);
                }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    //球员信息
    public Disposable getPlayerInfo(int matchId, int id, int teamId, int bij, ScopeCallback<FootballPlayerInfo> callback) {
        // The bij argument is sent as the "position" query parameter.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/matchLineup/getMatchLineup/getPlayerInfo"))
                .add("matchId", matchId)
                .add("playerId", id)
                .add("teamId", teamId)
                .add("position", bij)
                .asResponse(FootballPlayerInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(footballPlayerInfo -> {
                    callback.onSuccess(footballPlayerInfo);
                }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));

    }


    //当前球员信息
    public Disposable getCurrentMatchPlayerInfo(int matchId, int id, int teamId, int bij, ScopeCallback<FootballPlayerInfoDetail> callback) {
        // Takes the same parameters as getPlayerInfo but returns the per-match detail type.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/matchLineup/getMatchLineup/getMatchInfoDetails"))
                .add("matchId", matchId)
                .add("playerId", id)
                .add("teamId", teamId)
                .add("position", bij)
                .asResponse(FootballPlayerInfoDetail.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(footballPlayerInfo -> {
                    callback.onSuccess(footballPlayerInfo);
                }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));

    }

    //教练信息

    public Disposable getCoachInfo(int id, int matchId, int teamId, ScopeCallback<FootballCoachInfo> callback) {
        // Argument order here is (id, matchId, teamId), unlike getJudgeInfo, which takes (matchId,
        // id, teamId). Check call sites when changing either one.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/matchLineup/getMatchLineup/getCoachInfo"))
                .add("coachId", id)
                .add("matchId", matchId)
                .add("teamId", teamId)
                .asResponse(FootballCoachInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(footballCoachInfo -> {
                    callback.onSuccess(footballCoachInfo);
                }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));

    }

    //裁判信息
    public Disposable getJudgeInfo(int matchId, int id, int teamId, ScopeCallback<FootballJudgeInfo> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/matchLineup/getMatchLineup/getRefereeInfo"))
                .add("matchId", matchId)
                .add("refereeId", id)
                .add("teamId", teamId)
                .asResponse(FootballJudgeInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(footballJudgeInfo -> {
                    callback.onSuccess(footballJudgeInfo);
                }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));

    }

    /**
     * 联赛页面list
     */
    public Disposable getRelateLeagueList(String matchId, ScopeCallback<String> callback) {
        // The argument named matchId is sent as "leagueId".
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v2/app/getLeagueList"))
                .add("leagueId", matchId)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(s -> {
                    callback.onSuccess(s);
                }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }


    /**
     * 场次信息(直播 动画 播放等)
     */
    public Disposable getMatchPlayPlaceInfo(String matchId, ScopeCallback<MatchItemBean> callback) {
        // The timestamp in milliseconds tags this request's log lines so that they can be matched
        // in the match-detail log file.
        final String reqId = System.currentTimeMillis() + "";

        // Unlike the other calls here, this path is not prefixed with getBaseUrl().
        return getApi(RxHttp.get("/qiutx-score/v5/match/match")).add("id", matchId)
                .add("userId",loadUserId())
                .asResponse(MatchItemBean.class)
                .map(new Function<MatchItemBean, MatchItemBean>() {
                    @Override
                    public MatchItemBean apply(MatchItemBean matchItemBean) throws Exception {
                        // Focus is looked up with both the user id and the device id, then written
                        // back as 1 or 0.
                        if (FollowedRepository.findFollowed(matchItemBean.getMatchId(), matchItemBean.sportId, loadUserId(), getDeviceId())) {
                            matchItemBean.setFocus(1);
                        } else {
                            matchItemBean.setFocus(0);
                        }
                        // Sets a shared static field on LiveHttpApi as a side effect of every
                        // successful load.
                        LiveHttpApi.liveType = matchItemBean.getSportId();
                        return matchItemBean;
                    }
                })
                .map(new Function<MatchItemBean, MatchItemBean>() {
                    @Override
                    public MatchItemBean apply(MatchItemBean matchItemBean) throws Exception {
                        // Logging is skipped entirely unless openReleaseLog is on. When it is on,
                        // the whole bean is serialized with Gson on each response.
                        if (AppendFile.openReleaseLog) {
                            if (matchItemBean == null) {
                                AppendFile.writeToMatchDetailFile(reqId + ", end matchItemBean: is null\n");
                            } else {
                                AppendFile.writeToMatchDetailFile(reqId + ", end matchItemBean:" + new Gson().toJson(matchItemBean) + "\n");
                            }
                        }
                        return matchItemBean;
                    }
                })
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(matchItemBean -> {
                    callback.onSuccess(matchItemBean);
                }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 上报模拟器信息
     */
    private void sendEmulatorReport(String anchorId) {
        // Only reports when DebugUtils flags the device as suspect. Otherwise nothing is sent.
        if (DebugUtils.isSuspectDevice) {
            Map<String, String> map = new HashMap<>();
            map.put("anchorId", anchorId);
            // liveType is always sent as "1" from here.
            map.put("liveType", "1");
            map.put("deviceId", AppUtils.getDeviceId32());
            // A logged-out user is reported with an empty nickname.
            map.put("nickname", LoginManager.getUserInfo() != null ? LoginManager.getUserInfo().getNickName() : "");
            map.put("userId", String.valueOf(LoginManager.getUid()));
            Log.d("EmulatorReport", "开始上报模拟器设备");
            // The Disposable is not kept, so this request is neither cancellable nor tied to any
            // lifecycle. The parsed list is only used for the log message.
            getApi(RxHttp.postJson(getBaseUrl() + "/qiutx-support/android/emulator/live/data/report"))
                    .add(map)
                    .asResponseList(CommonBannerInfo.class)
                    .subscribeOn(SchedulersUtils.getScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        Log.d("EmulatorReport", "进入直播间时开始上报模拟器设备");
                    }, (OnError) info -> {
                        Log.d("EmulatorReport", "进入直播间上报模拟器信息失败" + info.getErrorMsg());
                    });
        }
    }



    /**
     * 赛事简报规程数据
     */
    public Disposable getMatchPlanList(String seasonId, ScopeCallback<List<MatchPlanBean>> callback) {
        // The soccer and basketball survey calls share MatchPlanBean, SoccerSurveyDigital and
        // SoccerSurveyInfo, and differ only in the path segment.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/survey/schedule"))
                .add("seasonId", seasonId)
                .asResponseList(MatchPlanBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(s -> {
                    callback.onSuccess(s);
                }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 赛事简报数字数据
     */
    public Disposable getMatchData(String seasonId, ScopeCallback<SoccerSurveyDigital> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/survey/digital"))
                .add("seasonId", seasonId)
                .asResponse(SoccerSurveyDigital.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(s -> {
                    callback.onSuccess(s);
                }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 赛事简报资料数据
     */
    public Disposable getMatchZiLiao(String seasonId, ScopeCallback<SoccerSurveyInfo> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/survey/info"))
                .add("seasonId", seasonId)
                .asResponse(SoccerSurveyInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(s -> {
                    callback.onSuccess(s);
                }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 篮球赛事简报规程数据
     */
    public Disposable getBasketballSurveySchedule(String seasonId, ScopeCallback<List<MatchPlanBean>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/survey/schedule"))
                .add("seasonId", seasonId)
                .asResponseList(MatchPlanBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(s -> {
                    // Marks the matches the user has booked
                    if (UserResourceRepository.instance != null && UserResourceRepository.instance.getBookMatchIds() != null) {
                        // Bean match ids are strings, so each booked int id is compared as text,
                        // e.g. 123 matches "123". Cost is list size times booked count.
                        for (MatchPlanBean matchPlanBean : s) {
                            for (int matchId : UserResourceRepository.instance.getBookMatchIds()) {
                                if ((matchId + "").equals(matchPlanBean.getMatchId())) {
                                    // Only ever sets the flag to true. Unbooked matches keep the
                                    // value they were parsed with.
                                    matchPlanBean.setUserIsAppointment(true);
                                }
                            }
                        }
                    }
                    // When the repository or its booked ids are null, the list is passed on
                    // without any booking marks.
                    callback.onSuccess(s);
                }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 篮球赛事简报数字数据
     */
    public Disposable getBasketballSurveyDigital(String seasonId, ScopeCallback<SoccerSurveyDigital> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/survey/digital"))
                .add("seasonId", seasonId)
                .asResponse(SoccerSurveyDigital.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(s -> {
                    callback.onSuccess(s);
                }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 篮球赛事简报资料数据
     */
    public Disposable getBasketballSurveyInfo(String seasonId, ScopeCallback<SoccerSurveyInfo> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/survey/info"))
                .add("seasonId", seasonId)
                .asResponse(SoccerSurveyInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(s -> {
                    callback.onSuccess(s);
                }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }
}
