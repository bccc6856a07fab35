/*
 * A modal loading box built in code rather than from a layout: a vertical column with the mark and
 * a white message below it. show starts the mark spinning, and setContent hides the message when
 * it is empty.
 */
package com.yb.ballworld.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.utils.DisplayUtil;

/**
 * A small modal box with a turning loading mark and an optional message.
 */
public class LoadingDialog extends Dialog {
    private final ImageView loadingIv;
    private final TextView contentTv;

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView, which is why it is the first step after super.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // 16 dp of padding around the box; the message gets half of it, 8 dp, above.
        int padding = DisplayUtil.dp2px(16);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundResource(R.drawable.common_loading_bg);
        loadingIv = new ImageView(context);
        loadingIv.setImageResource(R.drawable.common_loading);
        root.addView(loadingIv);
        contentTv = new TextView(context);
        contentTv.setTextColor(Color.WHITE);
        contentTv.setPadding(0, padding / 2, 0, 0);
        root.addView(contentTv);
        setContentView(root);
        // Touches outside do not close it; the back key is not blocked here.
        setCanceledOnTouchOutside(false);
        // Clears the window's own background so only common_loading_bg shows behind the box.
        if (getWindow() != null) getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setContent(String content) {
        contentTv.setText(content);
        // Null or empty text hides the text view, so the box shrinks to the mark.
        contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void show() {
        super.show();
        // A full turn about the image's centre each second, repeated forever at even speed; each
        // show starts a fresh animation.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        loadingIv.startAnimation(rotate);
    }

    public void stopAnim() {
        loadingIv.clearAnimation();
    }

    public ImageView getLoadingIv() {
        return loadingIv;
    }

    public TextView getContentTv() {
        return contentTv;
    }
}
