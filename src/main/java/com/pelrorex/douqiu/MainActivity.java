/*
 * Launcher screen that wires three buttons of activity_main to other screens: the wallet, the live
 * rules page, and a live room whose match id comes from a string resource. The wallet handler
 * reads the logged-in user when it is clicked, not in onCreate, so a login or logout made after
 * the screen opened is picked up.
 */
package com.pelrorex.douqiu;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.utils.StringParser;
import com.yb.ballworld.common.manager.LoginManager;
import com.yb.ballworld.user.ui.account.activity.DqLiveRuleActivity;
import com.yb.ballworld.user.ui.account.activity.WalletActivity;
import com.yb.ballworld.main.ui.activity.LiveRoomActivity;

/**
 * The launcher: opens the app's top-level screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_main);
        // The wallet of the logged-in user, its balance handed on in hundredths.
        findViewById(R.id.launcher_wallet).setOnClickListener(v -> {
            UserInfo user = LoginManager.getUserInfo();
            // With no logged-in user the amount is 0. Otherwise the balance text is scaled by 100
            // through StringParser.mul, parsed to float and widened to double, so a balance of
            // "12.34" is passed on as 1234.
            double mount = user == null ? 0 : StringParser.toFloat(StringParser.mul(user.getValidBalance(), "100"));
            WalletActivity.start(this, LoginManager.getUid(), mount);
        });
        findViewById(R.id.launcher_live_rule).setOnClickListener(v -> DqLiveRuleActivity.toActivity(this));
        findViewById(R.id.launcher_live_room).setOnClickListener(v -> LiveRoomActivity.start(this, getString(R.string.live_room_match_id)));
    }
}
