package com.scorenet.sncomponent.loglib;

import android.util.Log;

/**
 * Stand-in for the Logan log library: writes to the Android log under the tag "Logan".
 */
public class Logan {
    private static final String TAG = "Logan";

    public static void w4(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
