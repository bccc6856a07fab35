/*
 * Both loaders pass the URL and target straight to Glide with the given context, with no
 * placeholder or transformation, so logos and avatars load the same way.
 */
package com.yb.ballworld.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures from their URLs into image views.
 */
public class ImgLoadUtil {

    public static void loadWrapTeamLogo(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadWrapAvatar(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
