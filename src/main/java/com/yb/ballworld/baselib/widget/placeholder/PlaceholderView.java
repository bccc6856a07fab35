/*
 * Shows a centered message over the page in one of two states and hides itself when done.
 * showLoading and showError set the text and make the view visible, and hideLoading hides it. The
 * error flag they keep decides whether a tap reaches the retry listener.
 */
package com.yb.ballworld.baselib.widget.placeholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yb.ballworld.baselib.R;

/**
 * Covers a page while it loads or after it failed; a tap on the error state calls the retry listener.
 */
public class PlaceholderView extends FrameLayout {
    private final TextView message;
    private View.OnClickListener retryListener;
    private boolean error;

    public PlaceholderView(Context context) {
        this(context, null);
    }

    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The listener makes the whole view clickable, so while it is visible taps never reach the
        // page beneath; only in the error state are they passed to the retry listener.
        setOnClickListener(v -> {
            if (error && retryListener != null) retryListener.onClick(v);
        });
        setVisibility(GONE);
    }

    public void setPageErrorRetryListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void showLoading() {
        error = false;
        message.setText(R.string.common_page_loading);
        setVisibility(VISIBLE);
    }

    public void showError(String msg) {
        error = true;
        // A null or empty message falls back to the common error string.
        message.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.common_page_error) : msg);
        setVisibility(VISIBLE);
    }

    public void hideLoading() {
        error = false;
        setVisibility(GONE);
    }
}
