// Stand-in for the Android-Skin-Support library (skin switching): no skin pack is loaded here, so every resource
// resolves to the app's own value.
package com.github.skin.support.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public final class SkinCompatResources {
    private SkinCompatResources() {
    }

    public static int getColor(Context context, @ColorRes int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
