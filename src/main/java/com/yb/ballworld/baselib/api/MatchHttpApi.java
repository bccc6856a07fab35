package com.yb.ballworld.baselib.api;

import com.yb.ballworld.common.api.BaseHttpApi;

/**
 * Endpoint path constants for match, league, team and player data requests.
 */
public class MatchHttpApi extends BaseHttpApi {
    /**
     * Every path built as PREFIX + "..." starts with this segment, so changing it moves all of
     * them at once. Because it is a static final string, any expression that uses it is a
     * compile-time constant: a final constant built from it is inlined into callers, and callers
     * must be recompiled to see a new value.
     */
    static final String PREFIX = "/qiutx-score";

    /**
     * These three fields and the two below are not final, so any code can reassign them at runtime
     * and every later reader sees the new path. Unlike the final constants, they are read at
     * runtime rather than inlined into callers.
     */
    public static String MATCH_DATA_TRACKING = PREFIX + "/app/teams/continuous/statics/group";
    public static String DATA_BBBALL_ANALYZE_HALF_Full=PREFIX+"/match/basketball/analyze/halfFullStat";
    public static String DATA_FOOTBALL_ANALYZE_HALF_Full=PREFIX+"/match/soccer/analyze/halfFull";
   //预测
   public static String PREDICT_MATCH_PREDICTIONS_STATUS =PREFIX+ "/openai/matches/predictions/%s/read";//AI预测状态上报
   /**
    * This is the same prefix as the status report above, without the trailing /read.
    */
   public static String PREDICT_MATCH_PREDICTIONS = PREFIX+"/openai/matches/predictions/%s";//AI预测详情

   //踢球吧
    private static final String URL_MATCH_LIB_BEST_LIST = PREFIX+"/v10/bestStat";
    private static final String URL_MATCH_LIB_INFO = PREFIX+"/V10/survey/info";
    public static final String URL_MATCH_LIB_FOLLOW_LIST = PREFIX + "/v10/followTournament/list";
    /**
     * This shares the followTournament base with the list and set paths around it; only the last
     * segment differs.
     */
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
     * This path is not built on PREFIX, and neither are the three below it. Changing PREFIX leaves
     * them unchanged, and they resolve against whatever base URL the request uses.
     */
    private static final String  EMULATOR_REPORT =  "/qiutx-support/android/emulator/live/data/report";
    public static final String ANCHOR_POST_SEARCH = "/anonymous/v1/search";   //透传搜索
    private static final String ESPORT_MATCH_ANCHOR_INFO_LIST = "/anonymous/app/esport/match/live";
    private static final String MATCH_ANCHOR_INFO_LIST = "/anonymous/app/match/live";
    /**
     * The /qiutx-score prefix is written out literally here and on the next line rather than taken
     * from PREFIX. Changing PREFIX does not update these two paths.
     */
    public static final String ANCHOR_POST_APPOINTMENT_ADD = "/qiutx-score/anonymous/v1/app/appointment/add"; // 直播预约
    public static final String ANCHOR_POST_APPOINTMENT_CANCEL = "/qiutx-score/anonymous/v1/app/appointment/cancel"; // 直播取消預約

    private static final String MATCH_BASEBALL_SCORE = PREFIX + "/v5/match/baseball/score";
    private static final String  MATCH_BASKETBALL_SCORE_DIFF= PREFIX + "/query/score/diff/basketball";
    private static final String MATCH_SEASONS_LIST = PREFIX + "/v4/league/seasons";

    /**
     * The match list is loaded from four paths: static info, in-play periods, odds, and a separate
     * path that refreshes only the time.
     */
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

    /**
     * Three progress-bar endpoints are defined: v8, v9, and the trendChart path. Each is a
     * distinct URL, not an alias.
     */
    private static final String MATCH_EVENT_PROGRESS_BAR= PREFIX + "/v8/queryMatchEventProgressBar";
    private static final String MATCH_EVENT_PROGRESS_BAR_1= PREFIX + "/v9/queryMatchEventProgressBar";
    private static final String MATCH_EVENT_PROGRESS_BAR_2= PREFIX + "/app/soccer/match/trendChart";

    // 赛程
    public static final String MATCH_QUERY_ALL_BY_STATUS_V10 = PREFIX + "/v10/queryAllByStatus";

    // 玩法
    public static final String MATCH_QUERY_ALL_BY_STATUS_V11 = PREFIX + "/v11/recoup/queryAllByStatus";

    /**
     * match-id and book-id are literal path text, not format placeholders. Passing this string
     * through String.format does not insert any ids.
     */
    public static final String MATCH_ODD_BY_BOOK = PREFIX + "/v5/odds/match-id/book-id";

    public static final String MATCH_LABLE_LIST=PREFIX+"/lable/matchLableList";

    public static final String MATCH_PLAY=PREFIX+"/v5/match/match";

    public static final String MATCH_LIST_FOLLOW_EVENTS= PREFIX + "/v1/app/match/follow/events";

    /**
     * The %s is replaced with one argument by String.format. Formatting without an argument throws
     * MissingFormatArgumentException.
     */
    public static final String MATCH_HAS_TIPS = PREFIX + "/v1/tips/%s";

    /**
     * With String.format, the upper-case %S converts its argument to upper case. An id made only
     * of digits passes through unchanged, but letters in the id are sent upper-cased.
     */
    public static final String MATCH_TIPS_LIST = PREFIX + "/v1/tips/list/%S";

    public static final String MATCH_QUERY_ODDS_BOOK=PREFIX+"/v9/queryOddsBook";

    /**
     * The comments on this constant and the next three describe which of the paired stat and type
     * endpoints serves the tab header and which serves the list.
     */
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
     * This takes one format argument, like the prediction paths at the top. The v2 segment comes
     * before the id, so the argument lands after /v2/.
     */
    public static final String GET_CAN_OPENAI = PREFIX + "/openai/matches/predictions/v2/%s";


    private static final String SCORE_BOARD_LIST = PREFIX + "/v4/league/teamRank";

    private static final String GET_ZILIAOKU_FOOTBALL_RANK_API = PREFIX + "/web/index/soccer/integralRank";//足球排行榜
    private static final String GET_ZILIAOKU_BASKETBALL_BALL_RANK_API = PREFIX + "/web/index/basketball/integralRank";//篮球排行榜
    /**
     * The football team-overview paths here share the survey segment with the basketball ones
     * below; only the sport segment differs.
     */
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


}
