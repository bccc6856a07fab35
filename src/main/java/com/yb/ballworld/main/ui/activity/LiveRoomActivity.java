package com.yb.ballworld.main.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.live.data.entity.BettingRequest;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.manager.GuessBetManager;
import com.yb.ballworld.main.ui.fragment.GuessBetFragment;
import com.yb.ballworld.main.ui.fragment.LiveGuessFragment;

/**
 * The live room of a match: holds the guess panel, and over it the container layout_live_bet where a tapped odds
 * cell opens the bet slip (KEY_GUESS_BET) and KEY_GUESS_BET_CLOSE closes it with any exchange page opened from it.
 */
public class LiveRoomActivity extends AppCompatActivity {

    public static void start(Context context, String matchId) {
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra(GuessBetManager.MATCH_ID, matchId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_room);
        if (savedInstanceState == null) {
            String matchId = getIntent().getStringExtra(GuessBetManager.MATCH_ID);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_live_guess, LiveGuessFragment.getInstance(matchId))
                    .commit();
        }
        LiveEventBus.get("KEY_GUESS_BET", BettingRequest.class).observe(this, this::showBet);
        LiveEventBus.get("KEY_GUESS_BET_CLOSE", Boolean.class).observe(this, close -> closeBet());
    }

    private void showBet(BettingRequest request) {
        closeBet();
        findViewById(R.id.layout_live_bet).setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_live_bet, GuessBetFragment.getInstance(request))
                .commit();
    }

    private void closeBet() {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Fragment bet = fm.findFragmentById(R.id.layout_live_bet);
        if (bet != null) {
            fm.beginTransaction().remove(bet).commitNow();
        }
        findViewById(R.id.layout_live_bet).setVisibility(View.GONE);
    }
}
