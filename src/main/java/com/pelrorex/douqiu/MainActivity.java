package com.pelrorex.douqiu;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yb.ballworld.main.ui.activity.LiveRoomActivity;

/**
 * The launcher: opens the app's top-level screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.launcher_live_room).setOnClickListener(v -> LiveRoomActivity.start(this, getString(R.string.live_room_match_id)));
    }
}
