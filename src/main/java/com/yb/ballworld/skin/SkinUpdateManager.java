/*
 * Singleton that reads the night-mode bits of the current app configuration on every call, so the
 * answer follows system changes with nothing cached.
 */
package com.yb.ballworld.skin;

import android.content.res.Configuration;

import com.yb.ballworld.common.baseapp.AppContext;

/**
 * The app's skin: dark when the system runs in night mode.
 */
public final class SkinUpdateManager {
    private static final SkinUpdateManager INSTANCE = new SkinUpdateManager();

    private SkinUpdateManager() {
    }

    public static SkinUpdateManager getInstance() {
        return INSTANCE;
    }

    public boolean isDarkSkin() {
        // Without an app context the light skin is assumed.
        if (AppContext.getContext() == null) return false;
        // The mask keeps only the night bits; an undefined mode counts as not dark.
        int mode = AppContext.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
