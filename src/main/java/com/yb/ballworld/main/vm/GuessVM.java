/*
 * Loads match info and odds, and holds odds that arrive while the match info is still loading so
 * that observers see the match first. Built odds boards are cached in GuessBetManager per match.
 * Bet, record and cancel requests each post a LiveDataResult through the shared callback helper,
 * which GuessExchangeVM also uses.
 */
package com.yb.ballworld.main.vm;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.live.data.entity.BettingInfo;
import com.yb.ballworld.baselib.data.live.data.entity.BettingRequest;
import com.yb.ballworld.baselib.data.live.data.entity.DetailsIndexItem;
import com.yb.ballworld.baselib.utils.StringParser;
import com.yb.ballworld.common.api.httpapi.LiveHttpApi;
import com.yb.ballworld.common.callback.ApiCallback;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.ScopeCallback;
import com.yb.ballworld.common.livedata.LiveDataResult;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.common.manager.LoginManager;
import com.yb.ballworld.main.manager.GuessBetManager;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.user.data.UserHttpApi;

import java.util.ArrayList;
import java.util.List;


/**
 * The guess data of one match: its info, the odds board (handicap, over/under, 1X2 in that order), the user's
 * balances, bets, bet records and their cancelling. Requests end with the owner (when one is set).
 */
public class GuessVM extends ViewModel {
    /**
     * Each row lists an original type id, a live type id and the play name. A row's index becomes
     * its itemType.
     */
    private static final String[][] BOARD = {
            {GuessBetManager.TYPE_ID_ORIGINAL_CONCEDE, GuessBetManager.TYPE_ID_LIVE_CONCEDE, GuessBetManager.FULL_CONCEDE},
            {GuessBetManager.TYPE_ID_ORIGINAL_OU, GuessBetManager.TYPE_ID_LIVE_OU, GuessBetManager.FULL_OU},
            {GuessBetManager.TYPE_ID_ORIGINAL_WIN, GuessBetManager.TYPE_ID_LIVE_WIN, GuessBetManager.FULL_WIN}};

    private final LiveHttpApi liveHttpApi = new LiveHttpApi();
    private final MatchHttpApi matchHttpApi = new MatchHttpApi();
    private final UserHttpApi userHttpApi = new UserHttpApi();
    /**
     * Every request callback built after setOwner uses this owner.
     */
    private LifecycleOwner owner;
    private String matchId;
    /** While the match info is on its way, an odds list that arrives first waits for it. */
    private boolean matchLoading;
    /**
     * Only the most recent odds result is held; a newer one overwrites it.
     */
    private LiveDataResult<List<DetailsIndexItem>> pendingOdds;

    public final LiveDataWrap<MatchItemBean> matchData = new LiveDataWrap<>();
    public final MutableLiveData<LiveDataResult<List<DetailsIndexItem>>> indexResult = new MutableLiveData<>();
    public final MutableLiveData<UserInfo> userPointData = new MutableLiveData<>();
    public final MutableLiveData<LiveDataResult<String>> betResult = new MutableLiveData<>();
    public final MutableLiveData<LiveDataResult<List<BettingInfo>>> recordResult = new MutableLiveData<>();
    public final MutableLiveData<LiveDataResult<String>> cancelResult = new MutableLiveData<>();

    public void setOwner(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * Null arguments leave the current match id unchanged.
     */
    public void setArguments(Bundle arguments) {
        if (arguments != null) {
            matchId = arguments.getString(GuessBetManager.MATCH_ID);
        }
    }

    /** Sets the match; with loadMatchInfo its info is loaded too. */
    public void setMatchId(String matchId, boolean loadMatchInfo) {
        this.matchId = matchId;
        if (loadMatchInfo) {
            loadMatchInfo();
        }
    }

    public void loadMatchInfo() {
        // The flag is set before the request starts, so odds that arrive in the meantime are held.
        matchLoading = true;
        matchHttpApi.getMatchPlayInfo(StringParser.toInt(matchId), new ScopeCallback<MatchItemBean>(owner) {
            @Override
            public void onSuccess(MatchItemBean data) {
                matchData.setData(data);
                // matchLoaded runs on success and on failure, so held odds are released either
                // way.
                matchLoaded();
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                matchData.setError(code, errorMsg);
                matchLoaded();
            }
        });
    }

    /**
     * Runs after matchData has been set, so observers always get the match before any held odds.
     */
    private void matchLoaded() {
        matchLoading = false;
        if (pendingOdds != null) {
            indexResult.setValue(pendingOdds);
            pendingOdds = null;
        }
    }

    /** Loads the odds board, or takes it from GuessBetManager's cache while that holds it. */
    public void queryOdds() {
        // The cache is keyed by match id. A cached board is posted at once without a request, but
        // still goes through postOdds so it can be held.
        GuessBetManager.Key key = new GuessBetManager.Key(matchId);
        List<DetailsIndexItem> cached = GuessBetManager.get(key);
        if (cached != null) {
            postOdds(success(cached));
            return;
        }
        liveHttpApi.getGuessOdds(matchId, new LifecycleCallback<List<DetailsIndexItem.Data>>(owner) {
            @Override
            public void onSuccess(List<DetailsIndexItem.Data> data) {
                List<DetailsIndexItem> board = toBoard(data);
                // Only successful boards are cached. A failure is not stored, so the next query
                // requests again.
                GuessBetManager.put(key, board);
                postOdds(success(board));
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                postOdds(error(errorMsg));
            }
        });
    }

    private void postOdds(LiveDataResult<List<DetailsIndexItem>> result) {
        // For example, if odds arrive while the match info is still loading, they are held until
        // matchLoaded posts them. Odds that arrive afterwards are posted directly.
        if (matchLoading) {
            pendingOdds = result;
        } else {
            indexResult.setValue(result);
        }
    }

    /** One row per play in board order, each holding that play's odds (original or live) or none. */
    static List<DetailsIndexItem> toBoard(List<DetailsIndexItem.Data> odds) {
        // The board always has three rows, one per BOARD row, even when odds are null or empty. A
        // row with no matching odds keeps null data.
        List<DetailsIndexItem> board = new ArrayList<>();
        for (int i = 0; i < BOARD.length; i++) {
            DetailsIndexItem item = new DetailsIndexItem();
            item.itemType = i;
            item.playName = BOARD[i][2];
            for (DetailsIndexItem.Data data : odds == null ? new ArrayList<DetailsIndexItem.Data>() : odds) {
                // When several entries match a row, the last one in the list wins. If both an
                // original and a live entry are present, whichever comes later is kept.
                if (BOARD[i][0].equals(data.getTypeId()) || BOARD[i][1].equals(data.getTypeId())) {
                    item.data = data;
                }
            }
            board.add(item);
        }
        return board;
    }

    /** Reloads the logged-in user, whose balances the bet slip shows. */
    public void updateUserInfo() {
        // On success the user is stored in LoginManager and then posted.
        userHttpApi.getUserInfo(new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                LoginManager.setUserInfo(data);
                userPointData.setValue(data);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                // On failure the user already held by LoginManager is posted, so observers still
                // receive a value.
                userPointData.setValue(LoginManager.getUserInfo());
            }
        });
    }

    public void bet(BettingRequest request) {
        liveHttpApi.bet(request, callback(owner, betResult));
    }

    /** The user's bets of one settle status (GuessBetManager.SETTLE_STATUS_*). */
    public void queryRecords(String settleStatus) {
        liveHttpApi.getBetRecords(settleStatus, callback(owner, recordResult));
    }

    public void cancelBet(BettingInfo info) {
        // The bet is cancelled by its id alone.
        liveHttpApi.cancelBet(info.getId(), callback(owner, cancelResult));
    }

    /**
     * Returns a callback tied to the owner that wraps the response into a LiveDataResult posted to
     * target. GuessExchangeVM also uses this helper.
     */
    static <T> LifecycleCallback<T> callback(LifecycleOwner owner, MutableLiveData<LiveDataResult<T>> target) {
        return new LifecycleCallback<T>(owner) {
            @Override
            public void onSuccess(T data) {
                target.setValue(success(data));
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                // The server's code is dropped here, and error always records the code as 0.
                target.setValue(error(errorMsg));
            }
        };
    }

    static <T> LiveDataResult<T> success(T data) {
        LiveDataResult<T> result = new LiveDataResult<>();
        result.setData(data);
        return result;
    }

    static <T> LiveDataResult<T> error(String errorMsg) {
        LiveDataResult<T> result = new LiveDataResult<>();
        result.setError(0, errorMsg);
        return result;
    }
}
