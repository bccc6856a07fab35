/*
 * Singleton that vibrates the device for 30 ms through the system vibrator service, on demand or
 * when a registered view is pressed.
 */
package com.yb.ballworld.manager;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.yb.ballworld.common.baseapp.AppContext;

/**
 * A short vibration as touch feedback.
 */
public final class VibratorManager {
    public static final VibratorManager INSTANCE = new VibratorManager();
    private static final long DURATION_MS = 30;

    private VibratorManager() {
    }

    public void optGlobeVibrator() {
        Context context = AppContext.getContext();
        // Does nothing without an app context or vibrator hardware, so callers need no checks.
        Vibrator vibrator = context == null ? null : (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) vibrator.vibrate(DURATION_MS);
    }

    /** The view vibrates when touched; its own click handling is kept. */
    public void addVibratorView(View view) {
        if (view == null) return;
        view.setOnTouchListener((v, event) -> {
            // Only the down event vibrates, so one press gives one pulse however long it is held.
            if (event.getAction() == MotionEvent.ACTION_DOWN) optGlobeVibrator();
            // The listener replaces any touch listener set on the view before.
            return false;
        });
    }
}
