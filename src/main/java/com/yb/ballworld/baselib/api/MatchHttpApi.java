/*
 * Builds and sends the app's score-service requests for matches, leagues, teams, players, odds and
 * search through RxHttp, pairing each method with one endpoint, its query or JSON parameters and a
 * target bean type. Many results pass through an Rx map or a subscriber step that reshapes server
 * data before the callback sees it: handicap strings go through YaPanTransformation, event phrases
 * are rebuilt and sorted, hot-search items are merged with locally stored match rows and followed
 * flags, and search hits are highlighted. Some requests chain into others, such as the phrase
 * queries retrying through the event endpoint when they come back empty, and the match-detail
 * callback sending a device report. State reaching beyond one call includes the Gson field, the
 * odds-company list cached in SpUtil and the static LiveHttpApi.liveType written after each
 * match-detail load.
 */
package com.yb.ballworld.baselib.api;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

import capture.utils.SchedulersUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.anchor.MatchAnchorGroup;
import com.yb.ballworld.baselib.api.data.AttentionResultBean;
import com.yb.ballworld.baselib.api.data.BasketBallExendBean;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerCareerStat;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerInfo;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerMatch;
import com.yb.ballworld.baselib.api.data.BasketBallRankBean;
import com.yb.ballworld.baselib.api.data.BasketballPlayerStatBean;
import com.yb.ballworld.baselib.api.data.BasketballPromotionChart;
import com.yb.ballworld.baselib.api.data.BasketballScoreDiff;
import com.yb.ballworld.baselib.api.data.FifaRankData;
import com.yb.ballworld.baselib.api.data.FootBallRankBean;
import com.yb.ballworld.baselib.api.data.FootballMatchEventProgress;
import com.yb.ballworld.baselib.api.data.FootballMatchEventProgressBarBean;
import com.yb.ballworld.baselib.api.data.FootballPlayerAbility;
import com.yb.ballworld.baselib.api.data.FootballPlayerListBean;
import com.yb.ballworld.baselib.api.data.FootballPlayerTransferRecord;
import com.yb.ballworld.baselib.api.data.FootballPromotionChart;
import com.yb.ballworld.baselib.api.data.HotScoreBottomData;
import com.yb.ballworld.baselib.api.data.IntegralAppendInfo;
import com.yb.ballworld.baselib.api.data.IntegralTabBean;
import com.yb.ballworld.baselib.api.data.LeagueInfo;
import com.yb.ballworld.baselib.api.data.MatchHalfFullInfoBean;
import com.yb.ballworld.baselib.api.data.MatchLibBest;
import com.yb.ballworld.baselib.api.data.MatchLibData;
import com.yb.ballworld.baselib.api.data.MatchLibDataTab;
import com.yb.ballworld.baselib.api.data.MatchLibInfo;
import com.yb.ballworld.baselib.api.data.MatchLibInfoBarStat;
import com.yb.ballworld.baselib.api.data.MatchLibInfoSeasonTeamStat;
import com.yb.ballworld.baselib.api.data.MatchLibRankData;
import com.yb.ballworld.baselib.api.data.MatchLibSeasonResponse;
import com.yb.ballworld.baselib.api.data.MatchLibTeamSeason;
import com.yb.ballworld.baselib.api.data.MatchLineup;
import com.yb.ballworld.baselib.api.data.MatchPhraseBean;
import com.yb.ballworld.baselib.api.data.MatchPhraseEventBean;
import com.yb.ballworld.baselib.api.data.MatchPlanBean;
import com.yb.ballworld.baselib.api.data.MatchSearch;
import com.yb.ballworld.baselib.api.data.MatchTipsBean;
import com.yb.ballworld.baselib.api.data.PredictMatchBean;
import com.yb.ballworld.baselib.api.data.RoundInfoResponse;
import com.yb.ballworld.baselib.api.data.ScheduleMatch;
import com.yb.ballworld.baselib.api.data.ScheduleMatchResponse;
import com.yb.ballworld.baselib.api.data.ScoreBasketballData;
import com.yb.ballworld.baselib.api.data.ScoreData;
import com.yb.ballworld.baselib.api.data.SeasonStageGroup;
import com.yb.ballworld.baselib.api.data.SelectItem;
import com.yb.ballworld.baselib.api.data.SoccerSurveyDigital;
import com.yb.ballworld.baselib.api.data.SoccerSurveyInfo;
import com.yb.ballworld.baselib.api.data.TeamArchive;
import com.yb.ballworld.baselib.api.data.TeamDataTracking;
import com.yb.ballworld.baselib.api.data.TennisMatchEventBean;
import com.yb.ballworld.baselib.api.data.WorldCupBean;
import com.yb.ballworld.baselib.api.entity.AnalysisFbHistory;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.BaseGoalInfo;
import com.yb.ballworld.baselib.api.entity.BasketFenChaBean;
import com.yb.ballworld.baselib.api.entity.Bodan;
import com.yb.ballworld.baselib.api.entity.ComitBookBean;
import com.yb.ballworld.baselib.api.entity.ComitBookReqBody;
import com.yb.ballworld.baselib.api.entity.CusDataBean;
import com.yb.ballworld.baselib.api.entity.CusResDataBean;
import com.yb.ballworld.baselib.api.entity.Distribution;
import com.yb.ballworld.baselib.api.entity.GoalDistributeResult;
import com.yb.ballworld.baselib.api.entity.HotSchedule;
import com.yb.ballworld.baselib.api.entity.LeaguePointGroup;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.baselib.api.entity.RecentHistory;
import com.yb.ballworld.baselib.api.entity.SingleScoreBean;
import com.yb.ballworld.baselib.api.entity.TeamIntegralRecord;
import com.yb.ballworld.baselib.api.entity.TeamRecentRecord;
import com.yb.ballworld.baselib.api.entity.TennisMatchStatisticsBean;
import com.yb.ballworld.baselib.api.entity.Trend;
import com.yb.ballworld.baselib.data.SettingData;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearch;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodItemScoreBean;
import com.yb.ballworld.baselib.data.match.SearchScheduleListItemBean;
import com.yb.ballworld.baselib.entity.FollowedEntity;
import com.yb.ballworld.baselib.entity.MatchListItemEntity;
import com.yb.ballworld.baselib.repository.FollowedRepository;
import com.yb.ballworld.baselib.repository.MatchListItemRepository;
import com.yb.ballworld.baselib.repository.UserResourceRepository;
import com.yb.ballworld.baselib.utils.AppUtils;
import com.yb.ballworld.baselib.utils.DebugUtils;
import com.yb.ballworld.baselib.utils.DefaultV;
import com.yb.ballworld.baselib.utils.StringParser;
import com.yb.ballworld.baselib.widget.drag.MatchLib;
import com.yb.ballworld.baselib.widget.drag.MatchLibGroup;
import com.yb.ballworld.common.api.BaseHttpApi;
import com.yb.ballworld.common.api.ErrorInfo;
import com.yb.ballworld.common.api.OnError;
import com.yb.ballworld.common.api.httpapi.LiveHttpApi;
import com.yb.ballworld.common.callback.Action1;
import com.yb.ballworld.common.callback.ApiCallback;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.ScopeCallback;
import com.yb.ballworld.common.data.bean.FootballCoachInfo;
import com.yb.ballworld.common.data.bean.FootballJudgeInfo;
import com.yb.ballworld.common.data.bean.FootballPlayerInfo;
import com.yb.ballworld.common.data.bean.FootballPlayerInfoDetail;
import com.yb.ballworld.common.im.entity.BaseballAllScore;
import com.yb.ballworld.common.im.entity.BasketballScore;
import com.yb.ballworld.common.im.entity.BasketballStatic;
import com.yb.ballworld.common.im.entity.EventPhraseBean;
import com.yb.ballworld.common.im.entity.FootballStatisticsSoccer;
import com.yb.ballworld.common.im.entity.TennisMatchScore;
import com.yb.ballworld.common.im.entity.TennisStat;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.common.manager.LoginManager;
import com.yb.ballworld.common.utils.AppendFile;
import com.yb.ballworld.common.utils.SpUtil;
import com.yb.ballworld.common.vm.LiveSearchNewsHandler;
import com.yb.ballworld.material.entity.BarInfo;
import com.yb.ballworld.rxjava.RxJavaUtils;
import com.yb.ballworld.rxjava.task.RxAsyncTask;
import com.yb.ballworld.score.data.CompanyMatchOdd;
import com.yb.ballworld.score.data.FilterConfig;
import com.yb.ballworld.score.data.FilterOddsAllBean;
import com.yb.ballworld.score.data.HotMatchScoreBean;
import com.yb.ballworld.score.data.IndexHistoryData;
import com.yb.ballworld.score.data.IndexHistoryItem;
import com.yb.ballworld.score.data.IndexHistoryTotal;
import com.yb.ballworld.score.data.MatchCountryResponse;
import com.yb.ballworld.score.data.MatchDetailBallRankBeanItemBean;
import com.yb.ballworld.score.data.MatchDetailShooterRankBean;
import com.yb.ballworld.score.data.MatchEventFilterResponse;
import com.yb.ballworld.score.data.MatchIndex;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.data.QueryOddsBookBeen;
import com.yb.ballworld.score.utils.Constants;
import com.yb.ballworld.score.utils.YaPanTransformation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.RxHttp;

/**
 * Endpoint path constants for match, league, team and player data requests.
 */
/**
 * 赛事相关接口
 */
// Wraps match-related HTTP requests: odds, recent records, histories, rankings, goal
// statistics, trends and hot-schedule lists, with their success and error handling.
/**
 * Match and data-bank requests. Most URLs are getBaseUrl() plus a path; the live search and
 * anchor lists use getLiveBaseUrl(), and queryOddsBook and getMatchPlayPlaceInfo send the bare
 * path. Methods taking a
 * ScopeCallback or LifecycleCallback bind to callback.getOwner() through RxLife.asOnMain. Results
 * are delivered on the main thread, and the request is disposed when that owner ends. The other
 * methods switch threads themselves, and the caller must dispose the returned Disposable.
 */
public class MatchHttpApi extends BaseHttpApi {
    /**
     * Root segment of every score-service path below. Requests that spell their path as a literal
     * string do not read these constants, so editing a constant alone does not move those
     * requests; MATCH_DATA_TRACKING, the two half/full analysis paths and the two prediction
     * formats are the constants read by methods in this class.
     */
    static final String PREFIX = "/qiutx-score";

    /**
     * Read by getFootballDataTracking, which posts a JSON body to getBaseUrl() plus this path.
     */
    public static String MATCH_DATA_TRACKING = PREFIX + "/app/teams/continuous/statics/group";
    /**
     * Basketball half/full analysis path read by getMatchBBHalfFullInfo; the football path on the
     * next line is read by getMatchHalfFullInfo. Both send the caller's map as query parameters.
     */
    public static String DATA_BBBALL_ANALYZE_HALF_Full=PREFIX+"/match/basketball/analyze/halfFullStat";
    public static String DATA_FOOTBALL_ANALYZE_HALF_Full=PREFIX+"/match/soccer/analyze/halfFull";
   //预测
    // AI预测相关URL常量
   public static String PREDICT_MATCH_PREDICTIONS_STATUS =PREFIX+ "/openai/matches/predictions/%s/read";//AI预测状态上报
   /**
    * Both prediction paths carry one %s slot that String.format fills with the match id, so a
    * match id of 88 gives ".../predictions/88" here and ".../predictions/88/read" for the status
    * path above, which modMatchPredictStatus posts as a form.
    */
   public static String PREDICT_MATCH_PREDICTIONS = PREFIX+"/openai/matches/predictions/%s";//AI预测详情

   //踢球吧
    private static final String URL_MATCH_LIB_BEST_LIST = PREFIX+"/v10/bestStat";
    private static final String URL_MATCH_LIB_INFO = PREFIX+"/V10/survey/info";
    public static final String URL_MATCH_LIB_FOLLOW_LIST = PREFIX + "/v10/followTournament/list";
    public static final String URL_MATCH_LIB_LIST = PREFIX + "/v10/followTournament/all";
    public static final String URL_MATCH_LIB_SAVE_FOLLOW_LIST = PREFIX + "/v10/followTournament/set";

    public static final String URL_HOT_SEARCH = PREFIX + "/v10/followTournament/hot";
    public static final String URL_KEY_SEARCH = PREFIX + "/v10/followTournament/key";
    public static final String INFO_INDEX_LABLE_LIST_LETTER = PREFIX + "/lable/list/letter";

    private static final String URL_MATCH_LIB_Activity_Rank_Country_Football = PREFIX + "/data/bank/soccer/worldRank/countryRank";
    private static final String URL_MATCH_LIB_Activity_Rank_Country_baskiball=PREFIX + "/data/bank/basketball/worldRank/countryRank";
    private static final String URL_MATCH_LIB_Activity_Rank_Select = PREFIX + "/data/bank/soccer/worldRank/clubRank/select";//俱乐部亚洲选项
    private static final String URL_MATCH_LIB_Activity_Rank_Club = PREFIX + "/data/bank/soccer/worldRank/clubRank";//俱乐部亚洲获取
    private static final String URL_MATCH_LIB_SEASON_SURVEY_BEST = PREFIX + "/V10/survey/best";//球队最佳数据
    private static final String URL_MATCH_LIB_INFO_STAT = PREFIX + "/V10/survey/stat";//最佳数据的数据+排行信息
    private static final String URL_MATCH_LIB_ARCHIVE_LIST = PREFIX + "/v10/bestStat/type";//篮球 继续获取年份赛季列表
    private static final String URL_MATCH_LIB_SEASON_DETAIL = PREFIX + "/v9/league/info";//底层赛事信息-articleUrl
    private static final String URL_MATCH_LIB_DATA_TAB = PREFIX + "/v10/dataStat/type";//联赛界面，数据tab的头部
    private static final String URL_MATCH_LIB_DATA_LIST = PREFIX + "/v11/dataStat";//联赛界面，数据tab列表 足球篮球
    private static final String URL_MATCH_LIB_DATA_TAB2 = PREFIX + "/data/bank/soccer/data/type";//联赛界面，数据tab的头部 (球员足球数据用)
    private static final String URL_MATCH_LIB_DATA_LIST2 = PREFIX + "/data/bank/soccer/data/stat";//联赛界面，数据tab列表 (球员足球数据用)
    private static final String URL_MATCH_LIB_ROUND_LIST = PREFIX + "/data/bank/soccer/schedule/round/select";//足球赛程-筛选列表
    private static final String URL_MATCH_LIB_ROUND_LIST_BASKETBALL = PREFIX + "/data/bank/basketball/schedule/round/select";//篮球赛程-筛选列表
    public static final String URL_MATCH_LIB_NEAR_LIST = PREFIX + "/recentTournament/list";//关注联赛页面筛选的列表
    private static final String URL_MATCH_LIB_ADD_LEAGUE_ATTENTION = PREFIX + "/add/follow/hot/tournament";//关注热门赛事
    private static final String URL_MATCH_LIB_REMOVE_LEAGUE_ATTENTION = PREFIX + "/remove/follow/hot/tournament";//取消关注热门赛事
    private static final String GET_INTEGRAL_CURRENT_TAB_DATA_LIST = PREFIX + "/data/bank/soccer/integral/integralRank";//联赛详情 积分榜 当前tab数据列表-公共接口
    private static final String GET_INTEGRAL_PROMOTION_LIST = PREFIX + "/data/bank/soccer/integral/promotionChart";//联赛详情 积分榜 晋级降级列表-公共接口
    private static final String GET_INTEGRAL_TABS = PREFIX + "/data/bank/soccer/integral/seasonStage";//联赛详情 积分榜 tab标题+默认tab数据列表-公共接口
    private static final String GET_INTEGRAL_CURRENT_TAB_APPEND_INFO = PREFIX + "/data/bank/soccer/season/extend";//联赛详情 积分榜 当前tab补充数据-公共接口
    private static final String URL_MATCH_LIB_Rank_Player = PREFIX + "/data/bank/soccer/info/valueRank";//身价排名-公共接口
    private static final String URL_MATCH_LIB_Rank_Fifa = PREFIX + "/data/bank/soccer/info/fifaRank";//fifa排名-公共接口
    private static final String URL_MATCH_LIB_Rank_extend = PREFIX + "/data/bank/soccer/season/extend";//积分榜新增筛选数据-公共接口
    public static final String URL_MATCH_FOOTBALL_THIS_SEASON = PREFIX + "/v9/queryTeamSeasonStat4List";
    public static final String URL_MATCH_FOOTBALL_THIS_MATCH = PREFIX + "/v9/queryTeamSeasonStat4ListWithMatchId";

    public static final String API_GET_FB_LEAGUE_POINT = PREFIX + "/v8/queryMatchLeagueRank";
    public static final String API_GET_FB_INDEX = PREFIX + "/v5/odds/getOdds";
    public static final String API_ODDS_FILTER_SEARCH = PREFIX + "/v2/odds/filter/search";
    public static final String API_GET_FB_INDEX_DETAIL = PREFIX + "/v5/odds/getOddsLog";
    public static final String API_GET_BB_RECENT_MATCH = PREFIX + "/v4/team/recentRecords/basketball";
    public static final String API_GET_FB_RECENT_MATCH = PREFIX + "/v4/team/recentRecords";
    public static final String API_GET_FB_INDEX_RESET_MY_BOOK = PREFIX + "/reset/user/book";
    public static final String API_GET_FB_INDEX_MY_BOOK = PREFIX + "/query/user/book";
    public static final String API_GET_FB_INDEX_MORE_COMPANY = PREFIX + "/query/my/book";
    public static final String API_GET_FB_INDEX_MORE_COMIT_BOOK = PREFIX + "/update/user/book";

    private static final String API_GET_FB_ALL_RECENT_RECORD = PREFIX + "/v4/team/allRecentRecords";
    public static final String API_GET_FB_TREND_MATCH = PREFIX + "/v9/queryMatchOddTrend";
    public static final String API_GET_FB_HISTORY_MATCH = PREFIX + "/v4/team/hostAndGuest";
    public static final String API_GET_FB_FEATURE_MATCH = PREFIX + "/v4/team/uncoming3";
    private  static final String  API_GET_FB_TEAM_INTEGRAL_RANK=PREFIX + "/v4/team/teamIntegralRank";

    public static final String API_GET_FB_GOAL_DISTRIBUTION=PREFIX + "/v9/queryGoalStat";
    private static final String API_GOAL_DISTRIBUTE=PREFIX + "/v4/team/goalDistribute";
    public  static final String API_GET_FB_GOAL_CCRNER= PREFIX + "/v9/queryCornerKicksRate";

    public  static final String API_GET_FB_BO_DAN=  PREFIX + "/v9/queryCorrectScoreStat";

    public  static final String API_GET_FB_GOAL_NUM=  PREFIX + "/v10/queryGoalStatRate";

    private static final String API_GET_BB_FEN_CHA=  PREFIX + "/v10/match/gapStat";

    public  static final String API_GET_BB_LEAGUE_POINT= PREFIX + "/v8/queryMatchLeagueRank/basketball";

    public static final String API_GET_BB_SINGLE_SCORE = PREFIX + "/v10/match/quarterStat";

    public static final String API_GET_FB_HOT_SCORE_BOTTOM = PREFIX + "/v10/match/bestStat";

    /**
     * Unlike the rest, this path is not under PREFIX; sendEmulatorReport joins it to getBaseUrl().
     */
    private static final String  EMULATOR_REPORT =  "/qiutx-support/android/emulator/live/data/report";
    /**
     * This search path and the two anchor-list paths below are joined to getLiveBaseUrl() rather
     * than getBaseUrl(), so they target the live service.
     */
    public static final String ANCHOR_POST_SEARCH = "/anonymous/v1/search";   //透传搜索
    private static final String ESPORT_MATCH_ANCHOR_INFO_LIST = "/anonymous/app/esport/match/live";
    private static final String MATCH_ANCHOR_INFO_LIST = "/anonymous/app/match/live";
    /**
     * These two appointment paths already contain the score prefix in full and are joined to
     * getBaseUrl() by postAppointmentAdd and postAppointmentCancel.
     */
    public static final String ANCHOR_POST_APPOINTMENT_ADD = "/qiutx-score/anonymous/v1/app/appointment/add"; // 直播预约
    public static final String ANCHOR_POST_APPOINTMENT_CANCEL = "/qiutx-score/anonymous/v1/app/appointment/cancel"; // 直播取消預約

    private static final String MATCH_BASEBALL_SCORE = PREFIX + "/v5/match/baseball/score";
    private static final String  MATCH_BASKETBALL_SCORE_DIFF= PREFIX + "/query/score/diff/basketball";
    private static final String MATCH_SEASONS_LIST = PREFIX + "/v4/league/seasons";

    public static final String MATCH_LIST_STATIC_INFO= PREFIX + "/v1/app/match/list/info";  //比赛列表--单场list接口
    public static final String MATCH_LIST_PERIOD= PREFIX + "/v1/app/match/list/period";     //比赛列表--滚球list接口
    public static final String MATCH_LIST_ODDS= PREFIX + "/v1/app/match/list/odds";         //比赛列表--盘口list接口
    public static final String MATCH_LIST_EXTENDS= PREFIX + "/v1/app/match/list/extends";   //比赛列表--单独刷新时间的接口

    private static final String  MATCH_PHRASEvent= PREFIX + "/v1/match/event/prase";
    private static final String  MATCH_EVENT_ALL= PREFIX + "/soccer/match/events";
    private static final String  MATCH_LINE_UP= PREFIX + "/soccer/match/lineup/new";
    private static final String MATCH_TENNIS_SCORE= PREFIX + "/v5/match/contrast/tennis";
    private static final String  MATCH_TENNIS_EVENT= PREFIX + "/match/tennis/event";
    private static final String MATCH_CONTRAST_SOCCER= PREFIX + "/v5/match/contrast/soccer";
    private static final String MATCH_TENNIS_CONTRAST= PREFIX + "/v5/match/contrast/tennis/stat";
    public static final String MATCH_TENNIS_STATICS= PREFIX + "/match/contrast/tennis/statics";     //网球技术统计
    private static final String MATCH_TENNIS_CONTRAST6= PREFIX + "/v6/match/contrast/tennis/stat";
    private static final String MATCH_BASKETBALL_CONTRAST= PREFIX + "/v6/match/contrast/basketball";
    private static final String MATCH_BASKETBALL_PLAYER_STAT= PREFIX + "/v7/queryBasketballPlayerStat";
    private static final String MATCH_BASKETBALL_TEAM_STAT= PREFIX + "/v7/queryBasketballTeamStat";
    private static final String MATCH_BASKETBALL_TEAM_STAT_DETAIL= PREFIX + "/v9/info/match/player/stat/detail";
    private static final String MATCH_FILTER_TAB=PREFIX+"/v9/filter" ;
    private static final String MATCH_COUNTRY_LIST=PREFIX+"/v4/league/getLeagueByCountry" ;
    private static final String MATCH_COUNTRY_FILTER_LIST=PREFIX+"/v2/queryCountryLeft" ;
    private static final String MATCH_LEAGUE_COUNTRY_LIST=PREFIX+"/v4/league/getLeagueAndCountry" ;
    private static final String MATCH_DETAIL_SCHEDULE_ROUND = PREFIX + "/v4/league/round";
    private static final String MATCH_PLAYER_SHOOTER_RANK=PREFIX+"/v5/player/shooterRank" ;
    private static final String MATCH_PLAYER_BALL_RANK=PREFIX+"/v6/match/queryTeamRank" ;

    //滚球接口，新接口，
    private static final String MATCH_PHRASE_V8= PREFIX + "/v8/queryMatchPhrase";
    private static final String MATCH_PHRASE_INCREASE= PREFIX + "/v1/increment/queryMatchPhrase";
    private static final String MATCH_PHRASE= PREFIX + "/v7/queryMatchPhrase";

    private static final String MATCH_EVENT_PROGRESS_BAR= PREFIX + "/v8/queryMatchEventProgressBar";
    private static final String MATCH_EVENT_PROGRESS_BAR_1= PREFIX + "/v9/queryMatchEventProgressBar";
    private static final String MATCH_EVENT_PROGRESS_BAR_2= PREFIX + "/app/soccer/match/trendChart";

    // 赛程
    public static final String MATCH_QUERY_ALL_BY_STATUS_V10 = PREFIX + "/v10/queryAllByStatus";

    // 玩法
    public static final String MATCH_QUERY_ALL_BY_STATUS_V11 = PREFIX + "/v11/recoup/queryAllByStatus";

    public static final String MATCH_ODD_BY_BOOK = PREFIX + "/v5/odds/match-id/book-id";

    public static final String MATCH_LABLE_LIST=PREFIX+"/lable/matchLableList";

    public static final String MATCH_PLAY=PREFIX+"/v5/match/match";

    public static final String MATCH_LIST_FOLLOW_EVENTS= PREFIX + "/v1/app/match/follow/events";

    /**
     * The %s slot takes the match id; getMatchItemWithTip formats the same text inline.
     */
    public static final String MATCH_HAS_TIPS = PREFIX + "/v1/tips/%s";

    /**
     * %S is the upper-casing form of %s; for the int id passed by getMatchTipsList the digits come
     * out unchanged, so 42 yields ".../tips/list/42".
     */
    public static final String MATCH_TIPS_LIST = PREFIX + "/v1/tips/list/%S";

    public static final String MATCH_QUERY_ODDS_BOOK=PREFIX+"/v9/queryOddsBook";

    public static final String BASKETBALL_STAT_BEST = PREFIX + "/data/bank/basketball/best/stat";//篮球:新最佳最差指标 联赛界面，对阵tab下，全场/节次数据
    public static final String BASKETBALL_BANK_BEST = PREFIX + "/data/bank/basketball/best/type";//联赛界面，对阵tab下，全场/节次tab信息
    public static final String FOOTBALL_STAT_BEST=PREFIX +"/data/bank/soccer/best/stat/new";//足球:新最佳最差指标 联赛界面，对阵tab下tab信息
    public static final String FOOTBALL_BANK_BEST = PREFIX + "/data/bank/soccer/best/type/new";//足球联赛界面，对阵tab下,数据列表
    private static final String MATCH_SEARCH_LEAGUE_AND_COUNTRY= PREFIX + "/v4/league/queryLeagueAndCountry";
    private static final String MATCH_INDEX_HISTORY_BET= PREFIX + "/v10/historySameOdd";
    private static final String MATCH_INDEX_HISTORY_BET_TATOL= PREFIX + "/v10/historySameOdd/info";

    public static final String MATCH_HOT_SEARCH = PREFIX + "/v1/app/searchMatch";  //热搜搜索
    public static final String MATCH_HOT_SCHEDULE_LIST = PREFIX + "/v1/app/match/hotTag";  //热搜赛程list

    public static final String SETTING_SET_CANCEL_PUSH = PREFIX + "/v1/set/match/push";
    public static final String SETTING_QUERY_PUSH_LIST = PREFIX + "/v1/match/push/set/list";
    public static final String RELATE_LEAGUE_LIST = PREFIX + "/v2/app/getLeagueList";

    private static final String MATCH_TOURNAMENT_MATCH = PREFIX + "/v9/tournamentMatch/getAll";

    /**
     * One %s slot for the match id; get_can_openAi builds the same URL from its own literal.
     */
    public static final String GET_CAN_OPENAI = PREFIX + "/openai/matches/predictions/v2/%s";


    private static final String SCORE_BOARD_LIST = PREFIX + "/v4/league/teamRank";

    private static final String GET_ZILIAOKU_FOOTBALL_RANK_API = PREFIX + "/web/index/soccer/integralRank";//足球排行榜
    private static final String GET_ZILIAOKU_BASKETBALL_BALL_RANK_API = PREFIX + "/web/index/basketball/integralRank";//篮球排行榜
    private static final String FootBall_HomePage_GaiKuang_Match_ZiLiao = PREFIX + "/data/bank/soccer/survey/info";//足球球队信息
    private static final String FootBall_HomePage_GaiKuang_MatchList = PREFIX + "/data/bank/soccer/survey/schedule";//足球球队赛程
    private static final String FootBall_HomePage_GaiKuang_MatchData = PREFIX + "/data/bank/soccer/survey/digital";//足球球队赛季数据

    private static final String BASKETBALL_HOMEPAGE_MATCH_INFO = PREFIX + "/data/bank/basketball/survey/info";//篮球球队信息
    private static final String BASKETBALL_HOMEPAGE_SCHEDULE_MATCH = PREFIX + "/data/bank/basketball/survey/schedule";//篮球球队赛程
    private static final String BASKETBALL_HOMEPAGE_DIGITAL = PREFIX + "/data/bank/basketball/survey/digital";//篮球球队赛季数据
    public static final String BASKETBALL_RANK_PROMOTION_CHART = PREFIX + "/data/bank/basketball/rank/promotionChart";
    public static final String BASKETBALL_RANK_SEASONSTAGE = PREFIX + "/data/bank/basketball/rank/seasonStage";
    public static final String BASKETBALL_TEAM_RANK = PREFIX + "/data/bank/basketball/team/rank";

    public static final String DATA_BANK_BASKETBALL_TEAM_LINEUP_PLAYER = PREFIX + "/data/bank/basketball/team/lineup/player";
    public static final String DATA_BANK_BASKETBALL_TEAM_PLAYER_DATA_STAT = PREFIX + "/data/bank/basketball/team/player/data/stat";
    public static final String DATA_BANK_BASKETBALL_TEAM_SURVEY_PLAYERLINEUP = PREFIX + "/data/bank/basketball/team/survey/playerLineup";
    public static final String DATA_BANK_BASKETBALL_TEAM_SURVEY_PLAYERLINEUP_SIZE = PREFIX + "/data/bank/basketball/team/survey/playerLineupSize";

    public static final String DATA_BANK_SOCCER_TEAM_ADDENDUM_PLAYERTRANSFER = PREFIX + "/data/bank/soccer/team/addendum/playerTransfer";
    public static final String DATA_BANK_SOCCER_TEAM_ADDENDUM_PLAYERTRANSFER_SELECT = PREFIX + "/data/bank/soccer/team/addendum/playerTransfer/select";
    public static final String DATA_BANK_SOCCER_TEAM_BASEINFO = PREFIX + "/data/bank/soccer/team/baseInfo";
    public static final String DATA_BANK_SOCCER_TEAM_DATA_STAT = PREFIX + "/data/bank/soccer/team/data/stat";
    public static final String DATA_BANK_SOCCER_TEAM_LINEUP_COACH = PREFIX + "/data/bank/soccer/team/lineup/coach";
    public static final String DATA_BANK_SOCCER_TEAM_LINEUP_PLAYER = PREFIX + "/data/bank/soccer/team/lineup/player";
    public static final String DATA_BANK_SOCCER_TEAM_LINEUP_SELECT = PREFIX + "/data/bank/soccer/team/lineupSelect";
    public static final String DATA_BANK_SOCCER_TEAM_SCHEDULE_DETAL = PREFIX + "/data/bank/soccer/team/schedule/detail";
    public static final String DATA_BANK_SOCCER_TEAM_SURVEY_DIGITAL = PREFIX + "/data/bank/soccer/team/survey/digital";
    public static final String DATA_BANK_SOCCER_TEAM_SURVEY_INFO = PREFIX + "/data/bank/soccer/team/survey/info";
    public static final String DATA_BANK_SOCCER_TEAM_SURVEY_PLAYERTRANSFER = PREFIX + "/data/bank/soccer/team/survey/playerTransfer";
    public static final String DATA_BANK_SOCCER_TEAM_SURVEY_SCHEDULE = PREFIX + "/data/bank/soccer/team/survey/schedule";
    public static final String DATA_BANK_SOCCER_TEAM_TABSELECT = PREFIX + "/data/bank/soccer/team/tabSelect";
    public static final String DATA_BANK_SOCCER_TEAM_TEAMFOLLOW = PREFIX + "/data/bank/soccer/team/teamFollow";
    public static final String DATA_BANK_SOCCER_TEAM_TEAMUNFOLLOW = PREFIX + "/data/bank/soccer/team/teamUnFollow";
    public static final String DATA_BANK_SOCCER_TEAM_TIMESELECT = PREFIX + "/data/bank/soccer/team/timeSelect";

    public static final String DATA_BASKETBALL_FOOTBALL_RECENT_MATCH = PREFIX + "/app/data/bank/soccer/player/recent/match";
    public static final String DATA_BASKETBALL_PLAYER_CAREER_STAT = PREFIX + "/app/data/bank/basketball/player/career/stat";
    public static final String DATA_BASKETBALL_PLAYER_INFO = PREFIX + "/app/data/bank/basketball/player/detail";
    public static final String DATA_BASKETBALL_PLAYER_MATCH_TIME_SELECT = PREFIX + "/app/data/bank/basketball/player/recent/match/timeSelect";
    public static final String DATA_BASKETBALL_PLAYER_RECENT_MATCH = PREFIX + "/app/data/bank/basketball/player/recent/match";

    public static final String DATA_FOOTBALL_PLAYER_ABILITY = PREFIX + "/app/data/bank/soccer/player/ability";
    public static final String DATA_FOOTBALL_PLAYER_CAREER_STAT = PREFIX + "/app/data/bank/soccer/player/career/stat";
    public static final String DATA_FOOTBALL_PLAYER_INFO = PREFIX + "/app/data/bank/soccer/player/detail";
    public static final String DATA_FOOTBALL_PLAYER_MATCH_TIME_SELECT = PREFIX + "/app/data/bank/soccer/player/recent/match/timeSelect";
    public static final String DATA_FOOTBALL_PLAYER_TRANSFER = PREFIX + "/app/data/bank/soccer/player/transfer";



    /**
     * These paths are written out in full; the tournament data path sits under a different service
     * root from the score prefix and is used by getMatchTournamentList.
     */
    private static final String URL_MATCH_LIB_basketball_extend = "/qiutx-score/data/bank/basketball/season/extend";
    public static final String URL_MATCH_TOURNAMENT_DATA_LIST = "/dqiu-esport-score/data/api/v1/game/tournament/data/list";
    private static final String URL_SCHEDULE_MATCH_LIST = "/qiutx-score/data/bank/soccer/schedule/round/detail";
    private static final String URL_SCHEDULE_MATCH_LIST_Basketball = "/qiutx-score/data/bank/basketball/schedule/round/detail";

    /**
     * Single Gson instance shared by the tennis event and tennis statistics parsers; other methods
     * here create a fresh Gson for each parse.
     */
    private Gson gson = new Gson();


    /**
     * Returns a new, empty HashMap on every call, so callers get a map they can fill without
     * affecting one another.
     */
    public static HashMap<String, String> getApiMap() {
        HashMap<String, String> map = new HashMap<>();
        return map;
    }

    /**
     * Loads the stage tabs of a football season, sending seasonId as the only query parameter and
     * parsing the payload as a list of IntegralTabBean.
     */
    public Disposable getIntegralTabList(String seasonId, ScopeCallback<List<IntegralTabBean>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/integral/seasonStage")).add("seasonId", seasonId).asResponseList(IntegralTabBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * Standings rows for one stage group of a season; groupId, seasonId and type go out as query
     * parameters and each row is parsed as ScoreData. The overload taking only a seasonId hits a
     * different endpoint and returns IntegralAppendInfo.
     */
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
     * Returns a cold Observable, so nothing is sent until a caller subscribes; the callback
     * overload below and any external subscriber each trigger a separate request. The match id is
     * sent as "id" together with the loaded user id.
     */
    public Observable<MatchItemBean> getMatchPlayInfo(int matchId) {
        // The millisecond timestamp tags both log lines written by this call, so a start entry can
        // be paired with the result entry of the same request in the match-detail log file.
        String curTime = System.currentTimeMillis() + "";
        AppendFile.writeToMatchDetailFile("[" + curTime + "],start: --------------------------" + "\n");
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v5/match/match")).add("id", matchId)
                .add("userId", loadUserId())
                .asResponse(MatchItemBean.class)
                .map(matchItemBean -> {
                    // Followed state comes from the local FollowedRepository, looked up by the
                    // user's uid when logged in and by device id otherwise; any record found sets
                    // focus to 1, none sets it to 0.
                    UserInfo userInfo = LoginManager.getUserInfo();
                    if ((userInfo != null
                            ? FollowedRepository.findFollowed4User(matchItemBean.getMatchId(), matchItemBean.sportId, String.valueOf(userInfo.getUid()))
                            : FollowedRepository.findFollowed4Device(matchItemBean.getMatchId(), matchItemBean.sportId, BaseHttpApi.getDeviceId())) != null) {
                        //设置关注状态
                        matchItemBean.setFocus(1);
                    } else {
                        matchItemBean.setFocus(0);
                    }
                    // Writes the sport id into the static LiveHttpApi.liveType, so every
                    // match-detail load overwrites what earlier loads left there.
                    LiveHttpApi.liveType = matchItemBean.getSportId();
                    return matchItemBean;
                })
                .map(matchItemBean -> {
                    // Writes the parsed bean to the match-detail log as JSON, or a null marker,
                    // and passes the bean on unchanged.
                    if (matchItemBean == null) {
                        AppendFile.writeToMatchDetailFile("[" + curTime + "],matchItemBean: is null" + "\n");
                    } else {
                        AppendFile.writeToMatchDetailFile("[" + curTime + "],matchItemBean: " + new Gson().toJson(matchItemBean) + "\n");
                    }
                    return matchItemBean;
                });
    }

    /**
     * Subscribes to the Observable above on the owner's lifecycle; before handing the bean to the
     * callback it calls sendEmulatorReport with the room id, which sends nothing unless the device
     * is flagged as suspect.
     */
    public Disposable getMatchPlayInfo(int matchId, ScopeCallback<MatchItemBean> callback) {
        return getMatchPlayInfo(matchId)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(matchItemBean -> {
                            sendEmulatorReport(matchItemBean.getRoomId());
                            callback.onSuccess(matchItemBean);
                        }
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * Sends the caller's map as query parameters to the tournament-match filter endpoint and
     * parses one MatchEventFilterResponse.
     */
    public Disposable getMatchEventFilterTournamentMatchResult(HashMap<String, String> params, ScopeCallback<MatchEventFilterResponse> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v9/tournamentMatch/getAll"))
                .add(params)
                .asResponse(MatchEventFilterResponse.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> {
                            // An error whose code is 200 is turned into onSuccess(null) rather
                            // than onFailed, so the callback must accept a null result; any other
                            // code goes to onFailed.
                            if (info.getErrorCode() == 200) {
                                callback.onSuccess(null);
                                return;
                            }
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        });
    }

    /**
     * Fetches one company's odds for one match; bookId and matchId are both sent as query
     * parameters and the payload becomes a CompanyMatchOdd.
     */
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
     * Country list for the event filter. As in the tournament variant above, an error coded 200 is
     * reported as onSuccess(null) instead of a failure.
     */
    public Disposable getMatchEventFilterCountryResult(HashMap<String, String> params, ScopeCallback<MatchCountryResponse> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v2/queryCountryLeft"))
                .add(params)
                .asResponse(MatchCountryResponse.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> {
                            if (info.getErrorCode() == 200) {
                                callback.onSuccess(null);
                                return;
                            }
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        });
    }


    /**
     * Loads filter configuration for the given type as a list of FilterConfig.
     */
    public Disposable getMatchEventFilterTab(int type, ScopeCallback<List<FilterConfig>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v9/filter"))
                .add("type", type)
                .asResponseList(FilterConfig.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * Picks the larger of two readings of one side's score: the current-period value from
     * period.getCurrent() when present, and the bean's own total field. For the host, a current
     * team1 of 3 against hostTeamScore 2 yields 3; a null match yields 0.
     */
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
            // Taking the maximum keeps whichever source is further ahead, so a period snapshot can
            // raise the displayed score but never lower it.
            currentScore = currentScore > tempCurrentScore ? currentScore : tempCurrentScore;
        }
        return currentScore;
    }

    /**
     * Only sportType 2 is rewritten; other sport types leave both scores as received. Each side
     * reads and writes only its own field, so computing guest before host gives the same result as
     * the reverse.
     */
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
     * Team standings for a season and tab type, using the v4 teamRank endpoint; scoreBoardList
     * hits the same path without a type.
     */
    public Disposable getIntegralList(String seasonId, int tabType, ScopeCallback<List<ScoreData>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/league/teamRank")).add("seasonId", seasonId).add("type", tabType).asResponseList(ScoreData.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }


    /**
     * Posts to the data-tracking endpoint. When isAppend is false the request carries no
     * parameters; when true it sends the favorite match ids and all=false.
     */
    public Disposable getFootballDataTracking(boolean isAppend, List<Integer> favoriteMatcheIds,
                                              ScopeCallback<TeamDataTracking> callback) {
        // The non-append branch returns its own subscription, so only one request is sent per
        // call.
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

    /**
     * Football league standings for the web index, keyed by leagueId and parsed as one
     * FootBallRankBean; the basketball twin below differs only in path and bean type.
     */
    public Disposable getFootballRankListDataAPI(String leagueId, ScopeCallback<FootBallRankBean> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/web/index/soccer/integralRank"))
                .add("leagueId", leagueId)
                .asResponse(FootBallRankBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(bean -> callback.onSuccess(bean)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }


    /**
     * 篮球联赛积分排行榜
     */
    public Disposable getBasketBallRankListDataAPI(String leagueId, ScopeCallback<BasketBallRankBean> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/web/index/basketball/integralRank"))
                .add("leagueId", leagueId)
                .asResponse(BasketBallRankBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(bean -> callback.onSuccess(bean)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 足球积分板最后一行附加信息的API
     */
    public Disposable getIntegralCurrentTabData(long seasonId, ScopeCallback<IntegralAppendInfo> callback) {
        // Same extend endpoint as getRankExtend, but parsed as IntegralAppendInfo; the seasonId is
        // sent as a long.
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
        // Promotion and relegation chart for one stage group, parsed as a list of
        // FootballPromotionChart.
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
        // The caller's map supplies every query parameter; the response is a list of
        // HotScoreBottomData.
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
        // Returns the odds-trend response as a raw String for the caller to parse; getFBTrends
        // queries the same path but converts through a caller-supplied function.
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
        // Basketball per-quarter score statistics; the caller's map supplies all query parameters.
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
        // Basketball score-gap statistics, again driven entirely by the caller's parameter map.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/match/gapStat"))
                .add(appendParams)
                .asResponseList(BasketFenChaBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }


    /**
     * Shooter ranking. seasonId, limit and page are sent together only when seasonId is non-null;
     * statType is sent only when it is not 0. An error coded 200 becomes onSuccess(null).
     */
    public Disposable getPlayerShooterRank(Integer seasonId, int page, int limit, int statType,
                                           LifecycleCallback<MatchDetailShooterRankBean> callback) {
        RxHttp api = getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v5/player/shooterRank"));
        // With a null seasonId none of the paging values go out, so page and limit are ignored in
        // that case.
        if (seasonId != null) {
            api.add("seasonId", seasonId).add("limit", limit).add("page", page);
        }
        if (statType != 0) {
            api.add("statType", statType);
        }
        return api.asResponse(MatchDetailShooterRankBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> {
                            if (info.getErrorCode() == 200) {
                                callback.onSuccess(null);
                                return;
                            }
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        });
    }

    /**
     * Team ranking. As in getPlayerShooterRank, paging goes out only with a non-null seasonId, but
     * statType is sent every time, including 0.
     */
    public Disposable getPlayerBallRank(Integer seasonId, int page, int limit, int statType,
                                        LifecycleCallback<List<MatchDetailBallRankBeanItemBean>> callback) {
        RxHttp api = getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v6/match/queryTeamRank"));
        if (seasonId != null) {
            api.add("seasonId", seasonId).add("limit", limit).add("page", page);
        }
        api.add("statType", statType);
        return api.asResponseList(MatchDetailBallRankBeanItemBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }


    /**
     * Same teamRank endpoint as getIntegralList with only seasonId sent; a null seasonId is passed
     * straight to add.
     */
    public Disposable scoreBoardList(Integer seasonId,
                                     LifecycleCallback<List<ScoreData>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/league/teamRank")).add("seasonId", seasonId)
                .asResponseList(ScoreData.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data)
                        , (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }








    /**
     * Event progress bar for a match, parsed as a list; getMatchEventProgressBar1 below reads a
     * different trend-chart endpoint and returns a single object.
     */
    public Disposable getMatchEventProgressBar(int matchId, final ScopeCallback<List<FootballMatchEventProgressBarBean>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v8/queryMatchEventProgressBar"))
                .add("matchId", matchId)
                .asResponseList(FootballMatchEventProgressBarBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * 新事件轴
     */
    public Disposable getMatchEventProgressBar1(int matchId, final ScopeCallback<FootballMatchEventProgress> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/app/soccer/match/trendChart"))
                .add("matchId", matchId)
                .asResponse(FootballMatchEventProgress.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Football match statistics, parsed as one FootballStatisticsSoccer for the given match id.
     */
    public Disposable getMatchContrastSoccer(int matchId, final ScopeCallback<FootballStatisticsSoccer> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v5/match/contrast/soccer"))
                .add("matchId", matchId)
                .asResponse(FootballStatisticsSoccer.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Full football event list for a match, each entry an EventPhraseBean.
     */
    public Disposable getMatchEvent(int matchId, final ScopeCallback<List<EventPhraseBean>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/soccer/match/events"))
                .add("matchId", matchId)
                .asResponseList(EventPhraseBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }


    /**
     * Baseball score detail for a match, parsed as one BaseballAllScore.
     */
    public Disposable getMatchBaseballScore(int matchId, final ScopeCallback<BaseballAllScore> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v5/match/baseball/score"))
                .add("matchId", matchId)
                .asResponse(BaseballAllScore.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Tennis score comparison; getMatchTennisContrast below reads the stat endpoint under v6 and
     * returns TennisStat.
     */
    public Disposable getMatchTennisScore(int matchId, final ScopeCallback<TennisMatchScore> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v5/match/contrast/tennis"))
                .add("matchId", matchId)
                .asResponse(TennisMatchScore.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable getMatchTennisContrast(int matchId, final ScopeCallback<TennisStat> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v6/match/contrast/tennis/stat"))
                .add("matchId", matchId)
                .asResponse(TennisStat.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * The payload is a JSON object keyed by set number, each value a list of events. It is read as
     * a String and split by hand so that every key becomes its own typed list.
     */
    public Disposable getMatchTennisEvent(int matchId, final ScopeCallback<Map<String, List<TennisMatchEventBean>>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/match/tennis/event"))
                .add("matchId", matchId)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(dataStr -> {
                    // 解析json
                    JSONObject jsonObject = new JSONObject(dataStr);
                    Type eventType = new TypeToken<List<TennisMatchEventBean>>() {
                    }.getType();
                    // LinkedTreeMap keeps insertion order, and keys are inserted in ascending
                    // numeric order, so the map iterates set 1, 2, 3 and so on.
                    Map<String, List<TennisMatchEventBean>> map = new LinkedTreeMap<>();
                    // Probes the keys "1" to "99". With keys "1", "2" and "3" present the map gets
                    // those three entries; a key "0" or any key of 100 or more is never read.
                    for (int i = 1; i < 100; i++) {
                        if (jsonObject.has(i + "")) {
                            String data = jsonObject.getString(i + "");
                            List<TennisMatchEventBean> eventBeans = gson.fromJson(data, eventType);
                            map.put(i + "", eventBeans);
                        }
                    }
                    callback.onSuccess(map);
                }, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }


    /**
     * Football lineup for a match, parsed as one MatchLineup.
     */
    public Disposable getMatchLineup(int matchId, final ScopeCallback<MatchLineup> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/soccer/match/lineup/new"))
                .add("matchId", matchId)
                .asResponse(MatchLineup.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }


    public Disposable getMatchHalfFullInfo(Map<String, String> params, final ScopeCallback<List<MatchHalfFullInfoBean>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + DATA_FOOTBALL_ANALYZE_HALF_Full))
                .add(params)
                .asResponseList(MatchHalfFullInfoBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));

    }


    public Disposable getMatchBBHalfFullInfo(Map<String, String> params, final ScopeCallback<List<MatchHalfFullInfoBean>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + DATA_BBBALL_ANALYZE_HALF_Full))
                .add(params)
                .asResponseList(MatchHalfFullInfoBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));

    }

    /**
     * Player list of a team for one season; teamId and seasonId are sent as query parameters.
     */
    public Disposable getPlayerListThisSeason(String teamId, int seasonId, final ScopeCallback<FootballPlayerListBean> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v9/queryTeamSeasonStat4List"))
                .add("teamId", teamId)
                .add("seasonId", seasonId)
                .asResponse(FootballPlayerListBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }


    /**
     * Basketball team statistics for the whole match; the overload further down adds a period
     * parameter for one period.
     */
    public Disposable getBasketballTeamStat(int matchId, final ScopeCallback<BasketballStatic> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v7/queryBasketballTeamStat"))
                .add("matchId", matchId)
                .asResponse(BasketballStatic.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Uses asObject where the other calls here use asResponse or asResponseList, so the string
     * passed to the callback is produced by a different parser from the rest of the file.
     */
    public Disposable getBasketballTeamStatDetail(int matchId, String teamId, boolean aggr, final ScopeCallback<String> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v9/info/match/player/stat/detail"))
                .add("matchId", matchId)
                .add("teamId", teamId)
                .add("aggr", aggr)
                .asObject(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable getBasketballTeamStat(int matchId, int period, final ScopeCallback<BasketballStatic> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v7/queryBasketballTeamStat"))
                .add("matchId", matchId)
                .add("period", period)
                .asResponse(BasketballStatic.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }


    /**
     * Paged v7 phrase query. An empty or null page is not passed to the callback directly; the
     * event endpoint is queried instead with sport id 2, which formats times as minutes and
     * seconds.
     */
    public Disposable getMatchPhrase(int matchId, int page, int pageSize, final ScopeCallback<List<MatchPhraseBean>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v7/queryMatchPhrase"))
                .add("matchId", matchId)
                .add("page", page)
                .add("pageSize", pageSize)
                .asResponseList(MatchPhraseBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> {
                    // The fallback's Disposable is not returned to the caller; it is bound to the
                    // same callback owner, so it ends with that owner.
                    if (list == null || list.size() == 0) {
                        getMatchPhraseEvent(matchId, callback, 2);
                    } else {
                        callback.onSuccess(list);
                    }
                }, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }


    /**
     * Builds phrase beans from the raw event endpoint. The sportId argument decides time
     * formatting and sorting: 2 gives "mm:ss" and period ordering, 1 keeps server order with
     * minute-only times.
     */
    public Disposable getMatchPhraseEvent(int matchId, final ScopeCallback<List<MatchPhraseBean>> callback, final int sportId) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v1/match/event/prase"))
                .add("matchId", matchId)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(str -> {
                    // The raw response string is handed to RxJavaUtils.executeAsyncSingleTask;
                    // doInThread builds the list and doInUIThread passes it to the callback.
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
                                // The events array is looked up again on every pass of the loop; a
                                // missing "events" key throws here and is caught by the outer
                                // handler.
                                for (int i = 0; i < jsonObject.getJSONArray("events").length(); i++) {
                                    try {
                                        // Each event is converted by its own Gson call, so one
                                        // malformed entry fails only itself and the rest are still
                                        // read.
                                        MatchPhraseEventBean bean = new Gson().fromJson(jsonObject.getJSONArray("events").get(i).toString(), MatchPhraseEventBean.class);
                                        MatchPhraseBean resultBean = new MatchPhraseBean();
                                        resultBean.setId((int) bean.eventId);
                                        // occurTime is in seconds. For example, 605 gives minutes = 10
                                        // and seconds = 5.
                                        int minutes = bean.occurTime / 60;
                                        int seconds = bean.occurTime - minutes * 60;
                                        // For sport id 2, minutes and seconds are each zero-padded
                                        // to at least two digits: occurTime 65 gives "01:05", 3725
                                        // gives "62:05". Any other sport id gets whole minutes
                                        // only, so 605 gives "10".
                                        if (sportId == 2) {
                                            StringBuilder minuteText, secondText;
                                            if (minutes < 10) {
                                                minuteText = new StringBuilder();
                                                minuteText.append("0").append(minutes);
                                            } else {
                                                minuteText = new StringBuilder();
                                                minuteText.append("").append(minutes);
                                            }
                                            if (seconds < 10) {
                                                secondText = new StringBuilder();
                                                secondText.append("0").append(seconds);
                                            } else {
                                                secondText = new StringBuilder();
                                                secondText.append("").append(seconds);
                                            }
                                            resultBean.setTime(minuteText.append(":").append(secondText.toString()).toString());
                                        } else {
                                            resultBean.setTime(String.valueOf(minutes));
                                        }
                                        resultBean.setOccurTime(bean.occurTime);
                                        resultBean.setCnText(bean.content);
                                        resultBean.setSection(bean.statusName);
                                        resultBean.setTeam(bean.team);
                                        // Scores arrive as "host-guest": "2-1" sets host "2" and
                                        // guest "1"; text without a dash, such as "3", sets both
                                        // to "0"; a null scores field leaves both unset.
                                        if (bean.scores != null) {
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
                                            // The checks run in order and the first match wins, so
                                            // a name holding both the first-period mark and an
                                            // extra-time mark takes period 1. Periods map to 1–4,
                                            // 5 and 6 for halves, 7–10 for numbered extra time,
                                            // 101 for full time and 0 for anything else.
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
                                                // The numbered extra-time labels must be tested
                                                // before the plain extra-time label, because "加时1"
                                                // also contains "加时"; moving this test up would send
                                                // every numbered extra time to period 7.
                                                resultBean.setPeriod(10);
                                            } else if (bean.statusName.contains("加时")) {
                                                resultBean.setPeriod(7);
                                            } else if (bean.statusName.contains("完场")) {
                                                resultBean.setPeriod(101);
                                            } else {
                                                resultBean.setPeriod(0);
                                            }
                                            // Only events with a non-null status name reach the
                                            // list, so events without one are dropped rather than
                                            // shown with period 0.
                                            results.add(resultBean);
                                        }
                                    } catch (Exception e) {
                                        // A failure in one event is logged under the
                                        // MatchEventParse tag and the loop moves on to the next
                                        // index.
                                        Log.d("MatchEventParse", e.getMessage());
                                    }
                                }

                                //按节次降序、同节内按时间升序排列
                                Collections.sort(results, (o1, o2) -> {
                                    // For sport id 1 every pair compares equal; Collections.sort
                                    // is stable, so the list keeps server order.
                                    if (sportId == 1) {
                                        return 0;
                                    } else {
                                        // Otherwise higher periods come first and, within a
                                        // period, earlier times come first: (2, 700), (1, 100),
                                        // (2, 650) sorts to (2, 650), (2, 700), (1, 100).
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
                                // An error outside the per-event handler, such as a missing events
                                // array, returns whatever was collected so far, unsorted if the
                                // error came before the sort.
                                e.printStackTrace();
                            }
                            return results;
                        }
                    });
                }, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }



    /**
     * Incremental phrase fetch: the id of the last phrase the caller holds goes out as "id" so
     * only newer phrases come back.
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
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    /**
     * v8 paged phrases. An empty page falls back to the event endpoint with sport id 1, which
     * keeps server order and gives minute-only times, unlike the v7 fallback that uses 2.
     */
    public Disposable getMatchPhraseV8(int matchId, int page, int pageSize, ScopeCallback<List<MatchPhraseBean>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v8/queryMatchPhrase"))
                .add("matchId", matchId)
                .add("page", page)
                .add("pageSize", pageSize)
                .asResponseList(MatchPhraseBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        list -> {
                            if(null == list || list.size() == 0){
                                getMatchPhraseEvent(matchId, callback,1);
                            } else {
                                callback.onSuccess(list);
                            }

                        },
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );


    }

    //篮球滚球各种对比以及技术统计
    public Disposable getBasketballContrast(int masterMatchId, ScopeCallback<BasketballScore> callback) {
        // Basketball comparison and technical statistics; the master match id is sent under the
        // "matchId" key.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v6/match/contrast/basketball"))
                .add("matchId", masterMatchId)
                .asResponse(BasketballScore.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        data -> {
                            callback.onSuccess(data);
                        },
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    /**
     * Basketball player statistics for a match, parsed as one BasketballPlayerStatBean.
     */
    public Disposable getBasketballPlayerStat(int matchId,  ScopeCallback<BasketballPlayerStatBean> callback){
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v7/queryBasketballPlayerStat"))
                .add("matchId", matchId)
                .asResponse(BasketballPlayerStatBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        data -> {
                            callback.onSuccess(data);
                        },
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    /**
     * Basketball score-difference data for a match, parsed as one BasketballScoreDiff.
     */
    public Disposable getBasketballScoreDiff(int matchId,  ScopeCallback<BasketballScoreDiff> callback){
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/query/score/diff/basketball"))
                .add("matchId", matchId)
                .asResponse(BasketballScoreDiff.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        data -> {
                            callback.onSuccess(data);
                        },
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    /*** 根据id查询tips标签是否存在
     * */
    public Disposable getMatchItemWithTip(int matchId, LifecycleCallback<Integer> callback){
        // The match id is placed in the path rather than the query; the Integer payload is passed
        // on as received.
        return getApi(RxHttp.get(getBaseUrl()
                + String.format("/qiutx-score/v1/tips/%s",matchId)))
                .asResponse(Integer.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        integer -> {
                            callback.onSuccess(integer);
                        },
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    /***
     *  根据id查询tips信息
     */
    public <T> Disposable getMatchTipsList(int   id,  ScopeCallback<List<MatchTipsBean>>  callback) {
        // The id fills the %S slot of the path; the response is a list of MatchTipsBean.
        return getApi(RxHttp.get
                (getBaseUrl() + String.format("/qiutx-score/v1/tips/list/%S", id)))
                .asResponseList(MatchTipsBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        list -> {
                            callback.onSuccess(list);
                        },
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    /**
     * get mybook
     */
    public Disposable getMyBook(ScopeCallback<List<CusDataBean>> callback) {
        // Reads the user's saved company list from the server as CusDataBean items.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/query/user/book"))
                .asResponseList(CusDataBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess,
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );

    }

    /**
     * reset mybook
     */

    public Disposable resetBook(ScopeCallback<List<CusDataBean>> callback) {
        // Posts with no body fields; the server's reply, a list of CusDataBean, is passed on as
        // the new list.
        return getApi(RxHttp.postJson(getBaseUrl() + "/qiutx-score/reset/user/book"))
                .asResponseList(CusDataBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess,
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );

    }


    /**
     * Loads the wider company catalogue with the user's choices as one CusResDataBean.
     */
    public Disposable getMoreCompany(
            ScopeCallback<CusResDataBean> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/query/my/book"))
                .asResponse(CusResDataBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess,
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );

    }

    /**
     * Serialises the chosen companies into {"list":[...]} and posts it. Each entry carries bookId,
     * isTop, addTime and isDefault.
     */
    public Disposable comitBook(ComitBookReqBody reqBody,
            ScopeCallback<String> callback) {

        JSONObject jsonObject = new JSONObject();
        List<ComitBookBean> books = reqBody.getComitBookList();

        try {
            JSONArray jsonArray = new JSONArray();
            for (ComitBookBean data : books) {
                JSONObject temp = new JSONObject();
                String bookId = data.getBookId();
                boolean isTop = data.isTop();
                // bookId is sent as an int via StringParser.toInt, so "12" goes out as 12; isTop
                // becomes 1 for true and 0 for false.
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
        return getApi(RxHttp.postJson(getBaseUrl() + "/qiutx-score/update/user/book"))
                .setJsonParams(jsonObject.toString())
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess,
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );

    }

    public Disposable getOddsFilter(String date,
            int matchState,
            int playRuleId,
            ScopeCallback<FilterOddsAllBean> callback) {

        // status goes out as an empty string when matchState is 0 and as its digits otherwise, so
        // 3 sends "3"; bookId comes from the stored football odds company id in Constants.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v2/odds/filter/search"))
                .add("status",matchState == 0 ? "" : String.valueOf(matchState))
                .add("date",date)
                .add("bookId",String.valueOf(Constants.ScoreSetConstant.Companion.getFootball_odds_company_id()))
                .add("playRuleId", playRuleId)
                .asResponse(FilterOddsAllBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess,
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    // Uses the cached company list when present, otherwise loads it from the server
    public <T> void queryOddsBook(CompositeDisposable compositeDisposable, LifecycleCallback <List<QueryOddsBookBeen>> callback, Action1<List<QueryOddsBookBeen>> backup){
        // Reads the cached list first; a missing or unparsable cache leaves list null and falls
        // through to the network.
        List<QueryOddsBookBeen> list = null;
        String  fOddsAllCompanyName = SpUtil.getString("f_all_company_name");
        try {
            Gson gson = new Gson();
            list = gson.fromJson(fOddsAllCompanyName, new TypeToken<List<QueryOddsBookBeen>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On a cache hit only backup receives the list and callback is not called; with a null
        // backup a cache hit does nothing at all.
        if (list != null && list.size() > 0) {
            if(null != backup) {
                backup.call(list);
            }
        } else {
            // On a miss the request's Disposable is added to the given CompositeDisposable, which
            // must be non-null in that case.
            compositeDisposable.add(queryOddsBook(callback));
        }
    }

    public <T> Disposable queryOddsBook(LifecycleCallback <List<QueryOddsBookBeen>> callback){
        // String.format with no arguments returns the path unchanged. The call has no lifecycle
        // binding; it observes on the main thread and the caller holds the Disposable.
        return getApi(RxHttp.get(String.format("/qiutx-score/v9/queryOddsBook")))
                .asResponseList(QueryOddsBookBeen.class)
                .map(new Function<List<QueryOddsBookBeen>, List<QueryOddsBookBeen>>() {
                    @Override
                    public List<QueryOddsBookBeen> apply(List<QueryOddsBookBeen> odds) throws Exception {
                        // Every successful response overwrites the cache under
                        // "f_all_company_name", which the overload above reads back; a write
                        // failure is printed and the list is still delivered.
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
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> {
                            // Both the success and failure paths check callback for null, so the
                            // overload above may pass null when only the cache refresh matters.
                            if(null != callback) {
                                callback.onSuccess(list);
                            }
                        },
                        (OnError) info -> {
                            if(null != callback) {
                                callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                            }
                        }
                );
    }

    /**
     * Returns the hot search keywords as plain strings.
     */
    public Disposable getHotSearchKey(ScopeCallback<List<String>> callback){
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/followTournament/hot"))
                .asResponseList(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess,
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    public Disposable postLiveSearch(String key, String type, LiveSearchNewsHandler newsHandler, ScopeCallback<LiveSearch> callback){
        // keyword and searchType go into the JSON body sent to the live service.
        return getApi(RxHttp.postJson(getLiveBaseUrl() + "/anonymous/v1/search"))
                .add("keyword", key)
                .add("searchType", type)
                .asResponse(LiveSearch.class)
                .map(new Function<LiveSearch, LiveSearch>() {
                    @Override
                    public LiveSearch apply(LiveSearch liveSearch) throws Exception {
                        // The handler runs before the switch to the main thread and replaces the
                        // news list with its own result; with a null response or a null handler
                        // the bean passes through untouched.
                        if (liveSearch != null && newsHandler != null)
                        liveSearch.setNewsList(
                                newsHandler.handle(liveSearch)
                        );
                        return liveSearch;
                    }
                })
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess,
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    /**
     * Searches tournaments by key and adds a highlighted display name to each hit before delivery.
     */
    public Disposable search(String key, ScopeCallback<List<MatchSearch>> callback){
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/followTournament/key"))
                .add("key", key)
                .asResponseList(MatchSearch.class)
                .map(new Function<List<MatchSearch>, List<MatchSearch>>() {
                    @Override
                    public List<MatchSearch> apply(List<MatchSearch> matchSearches) throws Exception {
                        // Highlighting is skipped for a null list or an empty key, so hits then
                        // keep no tint name from this step.
                        if (matchSearches != null && !TextUtils.isEmpty(key)) {
                            for(MatchSearch matchSearch : matchSearches) {
                                if (matchSearch != null) {
                                    String cnName = matchSearch.getCnName();
                                    try {
                                        // If highlighting throws, the plain cn name is set instead
                                        // so every non-null hit still gets a tint name.
                                        matchSearch.setTintName(highlight(cnName, key));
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
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    //得到篮球球员信息
    public Disposable getBasketBallPlayerInfo(String playerId,boolean isBasketball,ScopeCallback<BasketBallPlayerInfo> callback){
        // One method serves both sports: the flag picks the basketball or football detail path,
        // and both are parsed into BasketBallPlayerInfo.
        return getApi(RxHttp.get(getBaseUrl() +( isBasketball? "/qiutx-score/app/data/bank/basketball/player/detail":"/qiutx-score/app/data/bank/soccer/player/detail")))
                .add("playerId",playerId)
                .asResponse(BasketBallPlayerInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                        );
    }


    //得到足球队员综合实力
    public Disposable getFootballPlayerability(String playerId,ScopeCallback<FootballPlayerAbility> callback){
        // Football player ability ratings for one player id.
        return getApi(RxHttp.get(getBaseUrl() +  "/qiutx-score/app/data/bank/soccer/player/ability"))
                .add("playerId",playerId)
                .asResponse(FootballPlayerAbility.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }


    //得到生涯战绩时间选择
    public Disposable getPlayerCarrerTimeSelect(String playerId,boolean isBasketBall,ScopeCallback<List<MatchLibTeamSeason>> callback){
        // Season choices for a player's recent matches; the flag picks basketball or football,
        // both parsed as MatchLibTeamSeason.
        return getApi(RxHttp.get(getBaseUrl() +( isBasketBall? "/qiutx-score/app/data/bank/basketball/player/recent/match/timeSelect":"/qiutx-score/app/data/bank/soccer/player/recent/match/timeSelect")))
                .add("playerId",playerId)
                .asResponseList(MatchLibTeamSeason.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    //得到球员转会记录

    public Disposable getFootballPlayerTransfer(String playerId,ScopeCallback<FootballPlayerTransferRecord> callback){
        // Football transfer history of one player, parsed as one FootballPlayerTransferRecord.
        return getApi(RxHttp.get(getBaseUrl() +  "/qiutx-score/app/data/bank/soccer/player/transfer"))
                .add("playerId",playerId)
                .asResponse(FootballPlayerTransferRecord.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    // Basketball sends the value as stageType, football as tournamentType
    public Disposable getBasketBallPlayerCareerStat(String playerId,boolean isBasketBall,int seasonId,ScopeCallback<List<BasketBallPlayerCareerStat>> callback){
        // RxHttp's three-argument add sends the pair only when the flag is true, so exactly one of
        // the two keys carries seasonId.
        return getApi(RxHttp.get(getBaseUrl() +( isBasketBall? "/qiutx-score/app/data/bank/basketball/player/career/stat":"/qiutx-score/app/data/bank/soccer/player/career/stat")))
                .add("playerId",playerId)
                .add("stageType",seasonId,isBasketBall)
                .add("tournamentType",seasonId,!isBasketBall)
                .asResponseList(BasketBallPlayerCareerStat.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    public Disposable getBasketBallPlayerMatch(String playerId,String seasonIdArray,boolean isBasketBall,ScopeCallback<List<BasketBallPlayerMatch>> callback){
        // seasonIdArray is sent as the caller's string unchanged; the flag again picks the sport
        // path.
        return getApi(RxHttp.get(getBaseUrl() +( isBasketBall? "/qiutx-score/app/data/bank/basketball/player/recent/match":"/qiutx-score/app/data/bank/soccer/player/recent/match")))
                .add("playerId",playerId)
                .add("seasonIdArray", seasonIdArray)
                .asResponseList(BasketBallPlayerMatch.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) info -> {
                            callback.onFailed(info.getErrorCode(), info.getErrorMsg());
                        }
                );
    }

    /**
     * 赛事库关联联赛列表
     */
    public Disposable getMatchLib(String type,String sportId, ScopeCallback<List<MatchLibGroup>> callback) {
        // The type argument goes out as "continent" along with sportId; groups come back as
        // MatchLibGroup.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/followTournament/all"))
                .add("continent",type)
                .add("sportId",sportId)
                .asResponseList(MatchLibGroup.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 获取赛事列表，并标记为电竞赛事
     */
    public Disposable getMatchTournamentList(int sportId, String type, ScopeCallback<List<MatchLibGroup>> callback) {
        // Calls the separate esport service root and marks every returned group as an esport group
        // before delivery.
        return getApi(RxHttp.get(getBaseUrl() + "/dqiu-esport-score/data/api/v1/game/tournament/data/list"))
                .add("sportId", sportId)
                .add("type", type)
                .asResponseList(MatchLibGroup.class)
                .map(new Function<List<MatchLibGroup>, List<MatchLibGroup>>() {
                    @Override
                    public List<MatchLibGroup> apply(List<MatchLibGroup> matchLibGroups) throws Exception {
                        // A null or empty list is returned as is, so the callback may receive null
                        // here.
                        if (matchLibGroups == null || matchLibGroups.isEmpty()) {
                            return matchLibGroups;
                        }
                        List<MatchLibGroup> eSportGroups = new ArrayList<>();
                        for (MatchLibGroup g : matchLibGroups) {
                            // The groups are the same objects the parser produced, flagged in
                            // place and copied into a new list in server order.
                            g.isESport = true;
                            eSportGroups.add(g);
                        }
                        return eSportGroups;
                    }
                })
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 获取用户关注的赛事列表
     * / qiutx-score / v10 / followTournament / list
     */
    public Disposable getMatchLibFollow(String userId, ScopeCallback<List<MatchLib>> callback) {
        // Tournaments followed by the given user, parsed as MatchLib items.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/followTournament/list"))
                .add("userId", userId)
                .asResponseList(MatchLib.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 获取就近赛事
     * / qiutx-score/ recentTournament/ list
     */
    public Disposable getMatchLibNearMatch(String sportId, ScopeCallback<List<MatchLib>> callback) {
        // Recent tournaments for a sport, used for the follow page filter.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/recentTournament/list"))
                .add("sportId", sportId)
                .asResponseList(MatchLib.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 保存关注赛事
     * / qiutx-score/ v10/ followTournament/ set
     */
    public Disposable saveMatchLibFollow(String userId, JSONArray jsonArray, ScopeCallback<String> callback) {
        // Posts the user id and the caller's JSONArray as "list"; the array is sent as built, and
        // the server reply is passed on as a String.
        return getApi(RxHttp.postJson(getBaseUrl() + "/qiutx-score/v10/followTournament/set"))
                .add("userId", userId)
                .add("list", jsonArray)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 赛事水晶球
     */
    public Disposable getMatchLibArchiveList(int type,int sportType, ScopeCallback<List<TeamArchive>> callback) {
        // Best-stat type list for a sport, parsed as TeamArchive items.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/bestStat/type"))
                .add("type",type)
                .add("sportType",sportType)
                .asResponseList(TeamArchive.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 赛事最佳
     */
    public Disposable getMatchLibBestList(String seasonId, int statType, int sportType, int type, ScopeCallback<List<MatchLibBest>> callback) {
        // Page and limit are fixed at 1 and 50, so at most the first fifty ranked entries the
        // server returns are requested.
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
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 获取赛季列表
     *
     * @param leagueId
     * @param callback
     */
    public Disposable getSeasonList(String leagueId, ScopeCallback<MatchLibSeasonResponse> callback) {
        // Season list of one league, parsed as one MatchLibSeasonResponse.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/league/seasons"))
                .add("leagueId", leagueId)
                .asResponse(MatchLibSeasonResponse.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 获取联赛信息
     *
     * @param leagueId
     * @param callback
     */
    public Disposable getLeagueDetail(String leagueId,String userId, ScopeCallback<LeagueInfo> callback) {
        // League details for a league id; the user id travels with it as a query parameter.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v9/league/info"))
                .add("leagueId", leagueId)
                .add("userId", userId)
                .asResponse(LeagueInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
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
        // sportType 1 picks the football round filter, 2 the basketball one; any other value
        // leaves the path empty, so the request goes to getBaseUrl() alone.
        String url = "";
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
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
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
        // Any sportType other than 1 takes the basketball path, unlike getRoundList, which has no
        // default.
        String url = "";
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
                                // Both handicap strings of every match are rewritten through
                                // YaPanTransformation on the main thread before the response
                                // reaches the callback.
                                for (int i = 0; i < scheduleMatchResponse.getMatches().size(); i++) {
                                    ScheduleMatch m = scheduleMatchResponse.getMatches().get(i);
                                    m.setAsiaRateStr(YaPanTransformation.getValue(m.getAsiaRateStr()));
                                    m.setAsiaRate2ndStr(YaPanTransformation.getValue(m.getAsiaRate2ndStr()));
                                }
                                callback.onSuccess(scheduleMatchResponse);
                            }
                        },
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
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
        // Posts tournamentId, userId and sportType as JSON to follow a league; the reply is an
        // AttentionResultBean.
        return getApi(RxHttp.postJson(getBaseUrl() + "/qiutx-score/add/follow/hot/tournament"))
                .add("tournamentId", leagueId)
                .add("userId", userId)
                .add("sportType", sportType)
                .asResponse(AttentionResultBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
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
        // Mirror of addLeagueAttention that posts the same three fields to the unfollow path.
        return getApi(RxHttp.postJson(getBaseUrl() + "/qiutx-score/remove/follow/hot/tournament"))
                .add("tournamentId", leagueId)
                .add("userId", userId)
                .add("sportType", sportType)
                .asResponse(AttentionResultBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 按条件获取数据列表
     *
     * @param params
     * @param callback
     */
    public Disposable getMatchDataList(Map<String, String> params, int statType, ScopeCallback<List<MatchLibData>> callback) {
        // statType is appended as a string after the caller's map has been added.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/data/stat"))
                .add(params)
                .add("statType", statType + "")
                .asResponseList(MatchLibData.class)
                .map(new Function<List<MatchLibData>, List<MatchLibData>>() {
                    @Override
                    public List<MatchLibData> apply(List<MatchLibData> matchLibData) {
                        // The header list is built only when data came back, and it is not kept.
                        // The list handed to the callback goes through DefaultV.listV either way.
                        if (matchLibData != null && !matchLibData.isEmpty()) {
                            MatchDataParamsUtils.getHeaderList(statType);
                        }
                        return DefaultV.listV(matchLibData);
                    }
                })
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * Data tab headers for a sport, parsed as MatchLibDataTab items.
     */
    public Disposable getMatchDataTab(int sportType, ScopeCallback<List<MatchLibDataTab>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/data/type"))
                .add("sportType", sportType)
                .asResponseList(MatchLibDataTab.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 获取活跃赛季基础信息
     *
     * @param seasonId
     * @param callback
     */
    public Disposable getMatchLibDetailInfo(String seasonId, ScopeCallback<MatchLibInfo> callback) {
        // Basic info of one season, parsed as one MatchLibInfo.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/V10/survey/info"))
                .add("seasonId", seasonId)
                .asResponse(MatchLibInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * The raw bar statistics go through the caller's MatchTask before the switch to the main
     * thread, and the task's nested list is what reaches the callback.
     */
    public Disposable getMatchLibDetailInfoBarStat(final String seasonId, final BaseMatchLibInfoVM.MatchTask task, ScopeCallback<List<List<BarInfo>>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/V10/survey/stat"))
                .add("seasonId", seasonId)
                .asResponse(MatchLibInfoBarStat.class)
                .map(new Function<MatchLibInfoBarStat, List<List<BarInfo>>>() {
                    @Override
                    public List<List<BarInfo>> apply(MatchLibInfoBarStat matchLibInfoBarStat) throws Exception {
                        List<List<BarInfo>> result = new ArrayList<>();
                        // A null task or null statistics yields an empty list rather than an
                        // error.
                        if (task == null || matchLibInfoBarStat == null) return result;
                        return task.doTask(matchLibInfoBarStat);
                    }
                })
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * Season-best team statistics for a season, parsed as one MatchLibInfoSeasonTeamStat.
     */
    public Disposable getMatchLibDetailInfoSeasonSurveyBest(String seasonId, ScopeCallback<MatchLibInfoSeasonTeamStat> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/V10/survey/best"))
                .add("seasonId", seasonId)
                .asResponse(MatchLibInfoSeasonTeamStat.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        callback::onSuccess,
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * Anchors streaming a match, requested from the live service; getESportMatchAnchors below does
     * the same against the esport path.
     */
    public Disposable getMatchAnchors(String matchId, ScopeCallback<MatchAnchorGroup> callback) {
        return getApi(RxHttp.get(getLiveBaseUrl() + "/anonymous/app/match/live"))
                .add("matchId", matchId)
                .asResponse(MatchAnchorGroup.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        anchorGroup -> callback.onSuccess(anchorGroup),
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    public Disposable getESportMatchAnchors(String matchId, ScopeCallback<MatchAnchorGroup> callback) {
        return getApi(RxHttp.get(getLiveBaseUrl() + "/anonymous/app/esport/match/live"))
                .add("matchId", matchId)
                .asResponse(MatchAnchorGroup.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(
                        anchorGroup -> callback.onSuccess(anchorGroup),
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }

    /**
     * 获取指数主客队历史相同赔率
     */
    public Disposable getIndexHistory(Map<String, String> params, ScopeCallback<IndexHistoryData> callback) {
        // The type is read from params before the request because the map step uses it; when data
        // comes back, params needs a "type" entry, since the checks call equals on it.
        final String type = params.get("type");
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/historySameOdd"))
                .add(params)
                .asResponse(IndexHistoryData.class)
                .map(indexHistoryData -> {
                    if (indexHistoryData != null && indexHistoryData.list != null && !indexHistoryData.list.isEmpty()) {
                        // The first item gets a reference to the whole response object, so it can
                        // reach the summary fields through its own item.
                        IndexHistoryItem indexHistoryItem = indexHistoryData.list.get(0);
                        if (indexHistoryItem != null) {
                            indexHistoryItem.setIndexHistory(indexHistoryData);
                        }
                        // The summary value is converted for type "1", "121", "13" or "132".
                        if (type.equals("1") || type.equals("121") || type.equals("13") || type.equals("132")) {  //亚盘
                            indexHistoryData.setValuex(YaPanTransformation.getValue(indexHistoryData.getValuex()));
                        }
                        for (int i = 0; i < indexHistoryData.list.size(); i++) {
                            IndexHistoryItem item = indexHistoryData.list.get(i);
                            if (item != null) {
                                // Per-item values are converted only for type "1", so the other
                                // three types convert the summary alone.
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
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg())
                );
    }


    /**
     * Sends an ErrorInfo's code and message to a ScopeCallback's onFailed; it is static and
     * package-private.
     */
    static void forwardFailure(final ScopeCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }

    /**
     *
     * @param originStr 原始字符串
     * @param highlightStr 需要高亮的字符串
     */
    private static SpannableStringBuilder highlight(String originStr, String highlightStr) {
        // An empty source gives an empty builder; an empty keyword gives an unstyled copy of the
        // source.
        if (TextUtils.isEmpty(originStr)){
            return new SpannableStringBuilder();
        }
        SpannableStringBuilder highlightBuilder = new SpannableStringBuilder(originStr);
        //得到要高亮的关键字字符数组
        if (TextUtils.isEmpty(highlightStr)){
            return highlightBuilder;
        }
        // The keyword is split into single characters and upper-cased into a set, so repeated
        // letters are searched once.
        char[] charArray = highlightStr.toCharArray();
        //根据关键字建立单个字符的集合，集合可以去除重复字符
        HashSet<String> keySet = new HashSet<String>();
        for (int i=0;i<charArray.length;i++){
            //注意是单个字母
            String key =""+charArray[i];
            key=key.toUpperCase();
            keySet.add(key);
        }
        //忽略大小写匹配每个关键字符，为匹配结果设置高亮颜色
        for (String key:keySet){
            // Each character is quoted so that regex symbols match literally, and (?i) makes the
            // match ignore case. Without UNICODE_CASE this applies to ASCII letters only.
            Pattern pattern = Pattern.compile("(?i)"+Pattern.quote(key));
            Matcher matcher = pattern.matcher(originStr);
            while (matcher.find()){
                try {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(AppUtils.getColor(com.yb.ballworld.baselib.R.color.color_67B6FF));
                    int start = matcher.start();
                    int end = matcher.end();
                    // Every occurrence gets its own span: source "Arsenal" with keyword "as"
                    // colours positions 0 and 5 for "a" and 2 for "s".
                    highlightBuilder.setSpan(foregroundColorSpan,start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return highlightBuilder;
    }

    /**
     * Same-odds history totals for one company and odds type; companyId is sent as "bookId" and
     * oddsType as "type".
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
                        (OnError) errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * Odds change log for one company, with oddsType sent as "typeId".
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
                                // Only entries with typeId "1" or "121" have their two slash
                                // values converted; other types pass through unchanged.
                                if (item.getTypeId().equals("1") || item.getTypeId().equals("121")) {
                                    item.setOvalueSlash(YaPanTransformation.getValue(item.getOvalueSlash()));
                                    item.setOvalue0Slash(YaPanTransformation.getValue(item.getOvalue0Slash()));
                                }
                            }
                            callback.onSuccess(indexDetailEntity);
                        },
                        (OnError) errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * companyId is sent under the "userId" key. The raw body is mapped by the caller's function
     * before the switch to the main thread.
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
                        (OnError) errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }


    /**
     * 球队近期战绩
     */
    public Disposable getFBRecent(Map<String, String> params, ScopeCallback<RecentHistory> callback) {
        // Recent records of both teams; the caller's map supplies all parameters.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/team/recentRecords"))
                .add(params)
                .asResponse(RecentHistory.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(detail -> {
                            // For each match whose first rate detail exists, typeIds 1, 121, 13
                            // and 132 get both handicap values converted, on the main thread,
                            // before delivery.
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
                        (OnError) errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    
    
    /**
     * Basketball recent records, with the same per-match handicap conversion as the football
     * version but parsed as AnalysisHistory.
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
                        (OnError) errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * Head-to-head matches, parsed as AnalysisFbHistory; getBBHistory calls the same endpoint but
     * parses AnalysisHistory.
     */
    public Disposable getFBHistory(Map<String, String> params, ScopeCallback<AnalysisFbHistory> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/team/hostAndGuest"))
                .add(params)
                .asResponse(AnalysisFbHistory.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(detail -> {



                            // Applies the same four-type handicap conversion to the first rate
                            // detail of each match.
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
                        (OnError) errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * Same endpoint as getFBHistory; only the bean type differs, and the conversion loop is
     * identical.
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
                        (OnError) errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * The next three fixtures of the teams, converted the same way as the history lists.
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
                        (OnError) errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * League ranking for the football match analysis, parsed as one LeaguePointGroup.
     */
    public Disposable getFBRank(Map<String, String> params, ScopeCallback<LeaguePointGroup> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v8/queryMatchLeagueRank"))
                .add(params)
                .asResponse(LeaguePointGroup.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(rank -> {
                            callback.onSuccess(rank);
                        },
                        (OnError) errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * Basketball league ranking, parsed into the same LeaguePointGroup bean as football.
     */
    public Disposable getBBRank(Map<String, String> params, ScopeCallback<LeaguePointGroup> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v8/queryMatchLeagueRank/basketball"))
                .add(params)
                .asResponse(LeaguePointGroup.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(bbRank -> {
                            callback.onSuccess(bbRank);
                        },
                        (OnError) errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * Goal statistics list for the analysis page, driven by the caller's parameter map.
     */
    public Disposable getFBDistribution(Map<String, String> params, ScopeCallback<List<Distribution>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v9/queryGoalStat"))
                .add(params)
                .asResponseList(Distribution.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(distributionList -> {
                            callback.onSuccess(distributionList);
                        },
                        (OnError) errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * 进球分布、右侧分布
     */
    public Disposable getGoalDistribute(Map<String, String> params, ScopeCallback<GoalDistributeResult> callback) {
        // Goal distribution by period, parsed as one GoalDistributeResult.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/team/goalDistribute"))
                .add(params)
                .asResponse(GoalDistributeResult.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> {
                            callback.onSuccess(result);
                        },
                        (OnError) errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * 进球分析 所有近期战绩
     */
    public Disposable getFBAllRecentRecords(Map<String, String> params, ScopeCallback<TeamRecentRecord> callback) {
        // All recent records for the goal analysis, parsed as one TeamRecentRecord.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/team/allRecentRecords"))
                .add(params)
                .asResponse(TeamRecentRecord.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(record -> {
                            callback.onSuccess(record);
                        },
                        (OnError) errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * Standings position data for both teams, parsed as one TeamIntegralRecord.
     */
    public Disposable getFBTeamIntegralRank(Map<String, String> params, ScopeCallback<TeamIntegralRecord> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/team/teamIntegralRank"))
                .add(params)
                .asResponse(TeamIntegralRecord.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(record -> {
                            callback.onSuccess(record);
                        },
                        (OnError) errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * Goal count rates, parsed as one BaseGoalInfo.
     */
    public Disposable getFBGoalNum(Map<String, String> params, ScopeCallback<BaseGoalInfo> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/queryGoalStatRate"))
                .add(params)
                .asResponse(BaseGoalInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(info -> {
                            callback.onSuccess(info);
                        },
                        (OnError) errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * Same odds-trend endpoint as getPLMath, but the caller's function turns the raw string into
     * trend items before the switch to the main thread.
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
                        (OnError) errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * 上半场、全场波胆数据
     */
    public Disposable getFBHostScoreTopData(Map<String, String> params, Function<String, List<List<Bodan>>> function, ScopeCallback<List<List<Bodan>>> callback) {
        // Correct-score data for first half and full time; the caller's function turns the raw
        // string into a list of lists of Bodan.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v9/queryCorrectScoreStat"))
                .add(params)
                .asResponse(String.class)
                .map(function)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> {
                            callback.onSuccess(list);
                        },
                        (OnError) errorInfo -> {
                            callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                        });
    }

    /**
     * Posts an empty form and reshapes the hot tag list off the main thread. No lifecycle binding
     * is applied, so the caller disposes the result; callback may be null.
     */
    public Disposable getMatchHotScheduleList(ApiCallback<List<HotSchedule>> callback) {
        return getApi(RxHttp.postForm(getBaseUrl() + "/qiutx-score/v1/app/match/hotTag"))
                .asResponseList(HotSchedule.class)
                .map(new Function<List<HotSchedule>, List<HotSchedule>>() {
                    @Override
                    public List<HotSchedule> apply(List<HotSchedule> hotSchedules) throws Exception {
                        // A null server list still yields a list, but an empty one without the
                        // fixed first entry.
                        if (hotSchedules == null) return new ArrayList<>();
                        List<HotSchedule> topHotSchedules = new ArrayList<>();
                        // The walk runs from the end so that remove(i) shifts only entries already
                        // visited.
                        for (int i = hotSchedules.size() - 1; i >= 0; i--) {
                            HotSchedule hotSchedule = hotSchedules.get(i);
                            // Entries missing an id or name are dropped; entries with
                            // unEditableFlag 1 move to the pinned group.
                            if (TextUtils.isEmpty(hotSchedule.getId()) || TextUtils.isEmpty(hotSchedule.getName())) {
                                hotSchedules.remove(i);
                            } else if (hotSchedule.getUnEditableFlag() == 1) {
                                topHotSchedules.add(hotSchedule);
                                hotSchedules.remove(i);
                            }
                        }
                        // Pinned entries were collected back to front, so reversing restores
                        // server order. [A pinned, B, C pinned, D unnamed] becomes [A, C, B].
                        Collections.reverse(topHotSchedules);
                        hotSchedules.addAll(0, topHotSchedules);
                        // A fixed entry with id "0" is inserted at index 0 last, so it heads the
                        // list before the pinned group.
                        hotSchedules.add(0, new HotSchedule("0", "\u5168\u90e8\u70ed\u95e8", -1, 1, 1));
                        return hotSchedules;
                    }
                })
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hotSchedules -> {
                            if (callback != null) {
                                callback.onSuccess(hotSchedules);
                            }
                        },
                        (OnError) errorInfo -> {
                            if (callback != null) {
                                callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
                            }
                        });
    }


    /**
     * Searches matches by name and returns them as HotMatchScoreBean, with followed flags set and
     * sorted by match time.
     */
    public Disposable getHotSearch(String matchName, ApiCallback<List<HotMatchScoreBean>> callback) {
        return getApi(RxHttp.postJson(getBaseUrl() + "/qiutx-score/v1/app/searchMatch"))
                .add("key", matchName)
                .asResponseList(SearchScheduleListItemBean.class)
                .map(new Function<List<SearchScheduleListItemBean>, Object>() {
                    @Override
                    public Object apply(List<SearchScheduleListItemBean> searchScheduleListItemBeans) throws Exception {
                        // Any exception in this block is logged and handed on to the callback's
                        // onFailed.
                        try {
                            // Each search hit becomes one HotMatchScoreBean, and its match id is
                            // collected for the two local lookups below.
                            List<HotMatchScoreBean> hotMatchScoreBeans = new ArrayList<>();
                            ArrayList<Integer> matchIdList = new ArrayList<>();
                            if (searchScheduleListItemBeans != null) {
                                Iterator<SearchScheduleListItemBean> beanIterator = searchScheduleListItemBeans.iterator();

                                while(beanIterator.hasNext()) {
                                    SearchScheduleListItemBean searchBean = beanIterator.next();
                                    hotMatchScoreBeans.add(new HotMatchScoreBean(searchBean));
                                    matchIdList.add(searchBean.matchId);
                                }

                                // Copies full team names from locally stored match rows into the
                                // search beans whose ids match.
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
                            // With a logged-in user and a non-empty uid, followed rows come from
                            // the user lookup; otherwise the device id is used.
                            if (!TextUtils.isEmpty(uid)) {
                                followeds = FollowedRepository.findFollowed4User(matchIdList, uid);
                            } else {
                                followeds = FollowedRepository.findFollowed4Device(matchIdList, deviceId);
                            }

                            Iterator<HotMatchScoreBean> itemIterator = hotMatchScoreBeans.iterator();

                            // The outer loop ends in a return on its first pass, so its body runs
                            // once: set focus from the followed map, then sort.
                            while(true) {
                                while(itemIterator.hasNext()) {
                                    HotMatchScoreBean item = itemIterator.next();
                                    if (item.match != null) {
                                        FollowedEntity followed = followeds.get(item.match.matchId);
                                        if (followed != null) {
                                            item.match.focus = 1;
                                        } else {
                                            item.match.focus = 0;
                                        }
                                    }
                                }

                                // Sorts in ascending order of match time, so the match at 1000 comes
                                // before the one at 2500.
                                Collections.sort(hotMatchScoreBeans, new Comparator<HotMatchScoreBean>() {
                                    @Override
                                    public int compare(HotMatchScoreBean t0, HotMatchScoreBean t1) {
                                        return Long.compare(t0.getMatchTime(), t1.getMatchTime());
                                    }
                                });
                                return hotMatchScoreBeans;
                            }
                        } catch (Exception e) {
                            Log.d("morgan","e:"+e.toString());
                            throw e;
                        }
                    }
                })
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The map step returns Object, so the list is cast back here; it is always the
                    // HotMatchScoreBean list built above.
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
        // Entities are found by the list item's match id; items without a stored row keep their
        // own names.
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

    /**
     * Copies the two full team names from the stored entity onto the list item, never the other
     * way.
     */
    public static void fillDataToMatchItem(MatchListItemEntity match, SearchScheduleListItemBean listItem) {
        if (match != null && listItem != null) {
            // A mismatched pair is left unchanged, so a wrong map entry cannot overwrite names.
            if (match.matchId != listItem.matchId) {
                return;
            }

            listItem.guestTeamFullName = match.getGuestTeamFullName();
            listItem.hostTeamFullName = match.getHostTeamFullName();
        }
    }

    /*首页设置 查询状态推送接口*/
    public Disposable querySettingPushList(int sportId, ScopeCallback<List<SettingData>> callback) {
        // userId is the uid when logged in and the Android id otherwise, so guests keep their
        // settings per device.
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
    public Disposable setPush(int sportId, SimpleArrayMap<String, SettingData> settings, ScopeCallback<String> callback) {
        // Body shape: {"sets":[{"eventType","isSelect"}...],"sportId","userId"}, with userId
        // chosen the same way as in querySettingPushList.
        JSONObject object = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            // Walks the map by index with keyAt, so entries go out in the map's key order.
            for (int i = 0; i < settings.size(); i++) {
                SettingData settingData = settings.get(settings.keyAt(i));
                JSONObject settingJson = new JSONObject();
                settingJson.put("eventType", settingData.getEventType());
                settingJson.put("isSelect", settingData.getIsSelect());
                array.put(settingJson);
            }
            object.put("sets", array);
            object.put("sportId", sportId);
            object.put("userId", LoginManager.isLogin() ? LoginManager.getUid() : AppUtils.getAndroidId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return getApi(RxHttp.postJson(getBaseUrl() + "/qiutx-score/v1/set/match/push"))
                .setJsonParams(object.toString())
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(s -> {
                    callback.onSuccess(s);
                }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    //球员信息
    public Disposable getPlayerInfo(int matchId, int id, int teamId, int position, ScopeCallback<FootballPlayerInfo> callback) {
        // Lineup player info; the player id is sent under "playerId" together with match, team and
        // position.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/matchLineup/getMatchLineup/getPlayerInfo"))
                .add("matchId", matchId)
                .add("playerId", id)
                .add("teamId", teamId)
                .add("position", position)
                .asResponse(FootballPlayerInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(footballPlayerInfo -> {
                    callback.onSuccess(footballPlayerInfo);
                }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));

    }


    //当前球员信息
    public Disposable getCurrentMatchPlayerInfo(int matchId, int id, int teamId, int position, ScopeCallback<FootballPlayerInfoDetail> callback) {
        // Same parameters as getPlayerInfo, but against the match-details path, parsed as
        // FootballPlayerInfoDetail.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v4/matchLineup/getMatchLineup/getMatchInfoDetails"))
                .add("matchId", matchId)
                .add("playerId", id)
                .add("teamId", teamId)
                .add("position", position)
                .asResponse(FootballPlayerInfoDetail.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(footballPlayerInfo -> {
                    callback.onSuccess(footballPlayerInfo);
                }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));

    }

    //教练信息

    public Disposable getCoachInfo(int id, int matchId, int teamId, ScopeCallback<FootballCoachInfo> callback) {
        // Note the order: the coach id comes first here, while getJudgeInfo takes the match id
        // first.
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
        // The referee id is sent as "refereeId" along with match and team ids.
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
        // The matchId argument is sent as "leagueId"; the response is passed on as a raw string.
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
        // The timestamp tags this call's log line so it can be matched in the match-detail log.
        final String reqId = System.currentTimeMillis() + "";

        // Unlike most other calls here, this path is not prefixed with getBaseUrl().
        return getApi(RxHttp.get("/qiutx-score/v5/match/match")).add("id", matchId)
                .add("userId",loadUserId())
                .asResponse(MatchItemBean.class)
                .map(new Function<MatchItemBean, MatchItemBean>() {
                    @Override
                    public MatchItemBean apply(MatchItemBean matchItemBean) throws Exception {
                        // Looks up followed state with both the user id and device id in one
                        // repository call, unlike getMatchPlayInfo, which chooses one by login
                        // state.
                        if (FollowedRepository.findFollowed(matchItemBean.getMatchId(), matchItemBean.sportId, loadUserId(), getDeviceId())) {
                            matchItemBean.setFocus(1);
                        } else {
                            matchItemBean.setFocus(0);
                        }
                        LiveHttpApi.liveType = matchItemBean.getSportId();
                        return matchItemBean;
                    }
                })
                .map(new Function<MatchItemBean, MatchItemBean>() {
                    @Override
                    public MatchItemBean apply(MatchItemBean matchItemBean) throws Exception {
                        // The response is logged only when AppendFile.openReleaseLog is set; the
                        // bean passes on unchanged either way.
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
        // Does nothing unless DebugUtils marks the device as suspect.
        if (DebugUtils.isSuspectDevice) {
            Map<String, String> map = new HashMap<>();
            map.put("anchorId", anchorId);
            // The report sends the room id as anchorId, a fixed liveType "1", a 32-character
            // device id, the nickname or an empty string, and the uid.
            map.put("liveType", "1");
            map.put("deviceId", AppUtils.getDeviceId32());
            map.put("nickname", LoginManager.getUserInfo() != null ? LoginManager.getUserInfo().getNickName() : "");
            map.put("userId", String.valueOf(LoginManager.getUid()));
            Log.d("EmulatorReport", "开始上报模拟器设备");
            // The Disposable is not kept; the request runs to completion on its own and only logs
            // the outcome.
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
        // Football season schedule summary, parsed as a list of MatchPlanBean.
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
        // Football season numbers summary, parsed as one SoccerSurveyDigital.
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
        // Football season info summary, parsed as one SoccerSurveyInfo.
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
        // Basketball schedule summary; matches the user has booked are flagged before delivery.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/survey/schedule"))
                .add("seasonId", seasonId)
                .asResponseList(MatchPlanBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(s -> {
                    // Marks the matches the user has booked
                    if (UserResourceRepository.instance != null && UserResourceRepository.instance.getBookMatchIds() != null) {
                        // Each plan is compared against every booked id, so the cost grows with
                        // plans times bookings.
                        for (MatchPlanBean matchPlanBean : s) {
                            for (int matchId : UserResourceRepository.instance.getBookMatchIds()) {
                                // Booked ids are ints and plan ids strings, so the int is turned
                                // into text first: 123 matches "123".
                                if ((matchId + "").equals(matchPlanBean.getMatchId())) {
                                    matchPlanBean.setUserIsAppointment(true);
                                }
                            }
                        }
                    }
                    callback.onSuccess(s);
                }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 篮球赛事简报数字数据
     */
    public Disposable getBasketballSurveyDigital(String seasonId, ScopeCallback<SoccerSurveyDigital> callback) {
        // Basketball season numbers, parsed into the same SoccerSurveyDigital bean used for
        // football.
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
        // Basketball season info, parsed into SoccerSurveyInfo like the football call.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/survey/info"))
                .add("seasonId", seasonId)
                .asResponse(SoccerSurveyInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(s -> {
                    callback.onSuccess(s);
                }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }



    /**
     * 预约赛事，取消
     */
    public Disposable postAppointmentCancel(String matchId, ApiCallback<String> callback) {
        // Takes an ApiCallback, so it switches threads itself and the caller must dispose it; the
        // add call below is bound to a lifecycle instead.
        return getApi(RxHttp.postJson(getBaseUrl() + "/qiutx-score/anonymous/v1/app/appointment/cancel"))
                .add("userId", getUid())
                .add("matchId", matchId)
                .asResponse(String.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 预约赛事，添加
     */
    public Disposable postAppointmentAdd(String matchId, LifecycleCallback<String> callback) {
        // Posts the uid and match id to book a match; bound to the callback owner through RxLife.
        return getApi(RxHttp.postJson(getBaseUrl() + "/qiutx-score/anonymous/v1/app/appointment/add"))
                .add("userId", getUid())
                .add("matchId", matchId)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 根据赛季 Id 联赛获取银行赛程 升级数据
     *
     * @param groupId  分组id
     * @param callback 获取赛季赛程升级等数据
     */
    public Disposable getBasketballBankPromotionChart(String groupId, String seasonId,ScopeCallback<List<BasketballPromotionChart>> callback) {
        // Basketball promotion chart for one group of a season.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/rank/promotionChart"))
                .add("groupId", groupId)
                .add("seasonId", seasonId)
                .asResponseList(BasketballPromotionChart.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }


    /**
     * 根据赛季获取银行赛程, 和 tab
     *
     * @param seasonId 赛季Id
     * @param callback 获取赛季赛程数据
     */
    public Disposable getBasketballBankSeasonStage(String seasonId,ScopeCallback<List<SeasonStageGroup>> callback) {
        // Basketball season stages with their groups, used as rank tabs.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/rank/seasonStage"))
                .add("seasonId", seasonId)
                .asResponseList(SeasonStageGroup.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 篮球 银行 累计榜
     */
    public Disposable getBasketballTeamRank(String groupId,String seasonId, int tabType, ScopeCallback<List<ScoreBasketballData>> callback) {
        // Basketball cumulative standings for a group, season and tab type.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/team/rank"))
                .add("groupId", groupId)
                .add("seasonId", seasonId)
                .add("type", tabType)
                .asResponseList(ScoreBasketballData.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * Football best-stat type list, parsed as TeamArchive items.
     */
    public Disposable getFootballBankBest(int type, ScopeCallback<List<TeamArchive>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/best/type/new"))
                .add("type", type)
                .asResponseList(TeamArchive.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * Football best players or teams for a season; hostGuestType is sent together with type and
     * statType.
     */
    public Disposable getFootballStatBest(String seasonId, int statType, int type, int hostGuestType, ScopeCallback<List<MatchLibBest>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/best/stat/new"))
                .add("type", type)
                .add("seasonId", seasonId)
                .add("statType", statType)
                .add("hostGuestType", hostGuestType)
                .asResponseList(MatchLibBest.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 篮球 银行 最佳球队
     */
    public Disposable getBasketballBankBest(int type, ScopeCallback<List<TeamArchive>> callback) {
        // Basketball best-team type list, parsed as TeamArchive items.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/best/type"))
                .add("type", type)
                .asResponseList(TeamArchive.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 篮球 银行 最佳球员
     */
    public Disposable getBasketballStatBest(String seasonId, int statType, int type, ScopeCallback<List<MatchLibBest>> callback) {
        // Basketball best-player list for a season and stat type.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/best/stat"))
                .add("type", type)
                .add("seasonId", seasonId)
                .add("statType", statType)
                .asResponseList(MatchLibBest.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 获取额外信息
     */
    public Disposable getRankExtend(String seasonId, ScopeCallback<MatchLibRankData.Extend> callback) {
        // Same extend path as getIntegralCurrentTabData, with seasonId as a string and parsed as
        // MatchLibRankData.Extend.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/season/extend"))
                .add("seasonId", seasonId)
                .asResponse(MatchLibRankData.Extend.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 获取额外信息  篮球
     */
    public Disposable getBasketBallExtend(String seasonId, ScopeCallback<BasketBallExendBean> callback) {
        // Basketball season extras, parsed as one BasketBallExendBean.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/season/extend"))
                .add("seasonId", seasonId)
                .asResponse(BasketBallExendBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 获取球员身价数据
     */
    public Disposable getRankPlayer(String seasonId, ScopeCallback<List<MatchLibRankData.PlayerRank>> callback) {
        // Player market value ranking of a season.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/info/valueRank"))
                .add("seasonId", seasonId)
                .asResponseList(MatchLibRankData.PlayerRank.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 获取fifa数据
     *
     */
    public Disposable getRankFifa(String seasonId, ScopeCallback<List<MatchLibRankData.FifaRank>> callback) {
        // FIFA ranking list for a season.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/info/fifaRank"))
                .add("seasonId", seasonId)
                .asResponseList(MatchLibRankData.FifaRank.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 世界排名：type 1 足球俱乐部，2 足球国家，3 篮球国家
     */
    public Disposable getRankAllData(Map<String, Object> maps, int type, ScopeCallback<List<FifaRankData>> callback) {
        // Type 1 reads a wrapper object and pulls its "list" array; types 2 and 3 parse the list
        // directly.
        if (type == 1) {
            return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/worldRank/clubRank"))
                    .add(maps)
                    .asResponse(com.alibaba.fastjson.JSONObject.class)
                    .as(RxLife.asOnMain(callback.getOwner()))
                    .subscribe(jsonObject -> {
                        com.alibaba.fastjson.JSONArray jsonArray = jsonObject.getJSONArray("list");
                        List<FifaRankData> fifaRankData = new ArrayList<>();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            // Each array element is turned back into JSON text and parsed again
                            // with a fresh Gson into FifaRankData.
                            fifaRankData.add(new Gson().fromJson(jsonArray.getString(i), FifaRankData.class));
                        }
                        callback.onSuccess(fifaRankData);
                    }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
        } else {
            // Any type other than 1, 2 or 3 leaves the path empty, so the request goes to
            // getBaseUrl() alone.
            String uri = "";
            if (type == 3) {
                uri = "/qiutx-score/data/bank/basketball/worldRank/countryRank";
            } else if (type == 2) {
                uri = "/qiutx-score/data/bank/soccer/worldRank/countryRank";
            }

            return getApi(RxHttp.get(getBaseUrl() + uri))
                    .add(maps)
                    .asResponseList(FifaRankData.class)
                    .as(RxLife.asOnMain(callback.getOwner()))
                    .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
        }
    }

    public Disposable getRankAllDataSelect(ScopeCallback<List<SelectItem>> callback) {

        // Options for the club rank selector, with no parameters sent.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/worldRank/clubRank/select"))
                .asResponseList(SelectItem.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 网球PK接口
     */
    public Disposable getTenisMatchStatis(Map<String, Object> maps, LiveDataWrap<List<TennisMatchStatisticsBean>> onData) {

        // Delivers to a LiveDataWrap instead of a callback; nothing binds it to a lifecycle, so
        // the caller disposes the result.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/match/contrast/tennis/statics"))
                .add(maps)
                .asResponse(String.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    List<TennisMatchStatisticsBean> data = new LinkedList<>();

                    // Reads keys "0" to "6" in order and skips missing ones; with only "0", "1"
                    // and "3" present the list holds three items, the third from key "3".
                    if (jsonObject.has("0")) {
                        data.add(gson.fromJson(jsonObject.getString("0"), TennisMatchStatisticsBean.class));
                    }
                    if (jsonObject.has("1")) {
                        data.add(gson.fromJson(jsonObject.getString("1"), TennisMatchStatisticsBean.class));
                    }
                    if (jsonObject.has("2")) {
                        data.add(gson.fromJson(jsonObject.getString("2"), TennisMatchStatisticsBean.class));
                    }
                    if (jsonObject.has("3")) {
                        data.add(gson.fromJson(jsonObject.getString("3"), TennisMatchStatisticsBean.class));
                    }
                    if (jsonObject.has("4")) {
                        data.add(gson.fromJson(jsonObject.getString("4"), TennisMatchStatisticsBean.class));
                    }
                    if (jsonObject.has("5")) {
                        data.add(gson.fromJson(jsonObject.getString("5"), TennisMatchStatisticsBean.class));
                    }
                    if (jsonObject.has("6")) {
                        data.add(gson.fromJson(jsonObject.getString("6"), TennisMatchStatisticsBean.class));
                    }
                    onData.setData(data);
                }, (OnError) info -> onData.setError(info.getErrorCode(), "网络异常，请重试！"));
    }

    /**
     * 赛事合集
     */
    public void getMatchLableList(int type, ApiCallback<List<WorldCupBean>> callback) {
        // The result comes back on the main thread, but no lifecycle binding is applied. The
        // Disposable is not returned, so the caller cannot cancel this request.
        getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/lable/matchLableList"))
                .add("type", type)
                .asResponseList(WorldCupBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 获取赛事AI预测结果
     *
     * @param matchId  比赛ID
     * @param callback 回调
     * @param <T>      泛型
     */
    public <T> Disposable getMatchPredictResult(String matchId, ScopeCallback<PredictMatchBean> callback) {
        // The match id fills the %s slot of PREDICT_MATCH_PREDICTIONS.
        return getApi(RxHttp.get(getBaseUrl() + String.format(PREDICT_MATCH_PREDICTIONS, matchId)))
                .asResponse(PredictMatchBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 修改predictionStatus
     *
     * @param matchId  比赛ID
     * @param callback 回调
     * @param <T>      泛型
     */
    public <T> Disposable modMatchPredictStatus(String matchId, ScopeCallback<String> callback) {
        // Posts an empty form to the read-status path; the reply is passed on as a String.
        return getApi(RxHttp.postForm(getBaseUrl() + String.format(PREDICT_MATCH_PREDICTIONS_STATUS, matchId)))
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * AI预测开关接口
     *
     * @param callback 回调
     */
    public <T> Disposable get_can_openAi(String matchId, ScopeCallback<String> callback) {
        // Formats the match id into the v2 predictions path and returns the raw string reply.
        return getApi(RxHttp.get(getBaseUrl() + String.format("/qiutx-score/openai/matches/predictions/v2/%s", matchId)))
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }
}
