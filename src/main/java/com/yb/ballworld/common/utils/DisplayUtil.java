/*
 * Converts density-independent pixels to physical pixels using the system display density.
 */
package com.yb.ballworld.common.utils;

import android.content.res.Resources;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values: 10dp at
        // density 2.75 gives 27.5 + 0.5, which is 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
