/*
 * Implements PowerTextView's loader with Glide. load first hands the default drawable, if one is
 * set, to the callback. It then returns on an empty url, or starts a Glide request whose result
 * goes to the same callback, so the view shows the default first and the image later.
 */
package com.yb.ballworld.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the image of a {@link PowerTextView} with Glide, showing the default drawable until the image is there.
 */
public class PowerImageLoader implements PowerTextView.ImageLoader {
    private int defaultDrawableRes;

    public void setDefaultDrawableRes(@DrawableRes int res) {
        defaultDrawableRes = res;
    }

    @Override
    public void load(Context context, String url, PowerTextView.Callback callback) {
        // 0 means no default was set; then nothing is handed over until the image arrives.
        if (defaultDrawableRes != 0) {
            callback.onDrawable(ContextCompat.getDrawable(context, defaultDrawableRes));
        }
        // An empty or null url leaves only the default, if any.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The application context ties the request to the app rather than to one activity's
        // lifecycle, so the request is not stopped along with a screen.
        Glide.with(context.getApplicationContext()).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callback.onDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
