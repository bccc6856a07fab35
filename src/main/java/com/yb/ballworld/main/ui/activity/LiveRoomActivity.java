/*
 * Lays out the guess panel and, on the event bus, listens for bet-slip open and close events. It
 * loads the room's activity banner once and, when one exists, keeps an invite manager. Screen
 * rotation, login changes seen on resume, and destruction are forwarded to that manager.
 */
package com.yb.ballworld.main.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.baselib.data.live.data.entity.BettingRequest;
import com.yb.ballworld.common.callback.ApiCallback;
import com.yb.ballworld.common.manager.LoginManager;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.manager.GuessBetManager;
import com.yb.ballworld.main.manager.LiveActivitiesInviteManager;
import com.yb.ballworld.main.ui.fragment.GuessBetFragment;
import com.yb.ballworld.main.ui.fragment.LiveGuessFragment;
import com.yb.ballworld.user.data.UserHttpApi;

import java.util.Collections;
import java.util.List;

/**
 * The live room of a match: holds the guess panel, and over it the container layout_live_bet where a tapped odds
 * cell opens the bet slip (KEY_GUESS_BET) and KEY_GUESS_BET_CLOSE closes it with any exchange page opened from it.
 * The room's activity banner, when there is one, opens its invite dialog.
 */
public class LiveRoomActivity extends AppCompatActivity {
    /** Where the banner service keeps the live room's activity. */
    private static final String ACTIVITY_BANNER_POSITION = "live_room";
    /**
     * This stays null until the banner request returns a non-empty list, so every use checks it
     * first.
     */
    private LiveActivitiesInviteManager inviteManager;
    /**
     * Holds the login state seen at creation or at the last resume. onResume compares against it
     * to detect a change.
     */
    private boolean isLogin;

    /**
     * The match id is stored under GuessBetManager.MATCH_ID, which onCreate reads back.
     */
    public static void start(Context context, String matchId) {
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra(GuessBetManager.MATCH_ID, matchId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_room);
        // The guess panel is added only on first creation. After a recreation the fragment manager
        // restores it, and adding it again would create a duplicate.
        if (savedInstanceState == null) {
            String matchId = getIntent().getStringExtra(GuessBetManager.MATCH_ID);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_live_guess, LiveGuessFragment.getInstance(matchId))
                    .commit();
        }
        // Both observers are bound to this activity's lifecycle. A bet request opens the slip, and
        // any close event closes it whatever its Boolean value.
        LiveEventBus.get("KEY_GUESS_BET", BettingRequest.class).observe(this, this::showBet);
        LiveEventBus.get("KEY_GUESS_BET_CLOSE", Boolean.class).observe(this, close -> closeBet());
        // Records the login state before the banner loads, so later resumes compare against it.
        isLogin = LoginManager.isLogin();
        loadActivityBanner();
    }

    private void loadActivityBanner() {
        new UserHttpApi().getUserActiveList(Collections.singletonMap("position", ACTIVITY_BANNER_POSITION),
                new ApiCallback<List<CommonBannerInfo>>() {
                    @Override
                    public void onSuccess(List<CommonBannerInfo> data) {
                        // The response can arrive after the activity has been destroyed. An empty
                        // or null list leaves the entry hidden, and only the first banner is used.
                        if (isDestroyed() || data == null || data.isEmpty()) {
                            return;
                        }
                        inviteManager = new LiveActivitiesInviteManager(LiveRoomActivity.this, data.get(0));
                        View entry = findViewById(R.id.tvLiveActivity);
                        entry.setVisibility(View.VISIBLE);
                        // Each tap on the entry calls onShow on the same manager.
                        entry.setOnClickListener(v -> inviteManager.onShow());
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On a change the flag is flipped to match. For example, after logging in elsewhere and
        // returning, false becomes true and the manager is told true. The new state is recorded
        // even when there is no manager yet.
        if (isLogin != LoginManager.isLogin()) {
            isLogin = !isLogin;
            if (inviteManager != null) {
                inviteManager.onLoginStateChanged(isLogin);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (inviteManager != null) {
            // Android calls this only when the activity handles the configuration change itself
            // instead of being recreated. Anything other than landscape is reported as false.
            inviteManager.onScreenStateChanged(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void onDestroy() {
        // The manager is released before the activity's own teardown.
        if (inviteManager != null) {
            inviteManager.onDestroy();
        }
        super.onDestroy();
    }

    private void showBet(BettingRequest request) {
        // Closing first means a new tap replaces an open slip instead of stacking on top of it.
        closeBet();
        findViewById(R.id.layout_live_bet).setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_live_bet, GuessBetFragment.getInstance(request))
                .commit();
    }

    private void closeBet() {
        FragmentManager fm = getSupportFragmentManager();
        // A null name with INCLUSIVE pops every back-stack entry, including any exchange page
        // pushed from the slip. An empty stack is a no-op.
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Fragment bet = fm.findFragmentById(R.id.layout_live_bet);
        if (bet != null) {
            // commitNow removes the slip synchronously, so the container is empty before it is
            // hidden or before showBet puts a new slip in.
            fm.beginTransaction().remove(bet).commitNow();
        }
        findViewById(R.id.layout_live_bet).setVisibility(View.GONE);
    }
}
