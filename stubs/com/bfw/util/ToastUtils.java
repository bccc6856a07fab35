// Stand-in for the com.bfw.util toast helper library: shows a short toast in the application's context.
package com.bfw.util;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.yb.ballworld.common.baseapp.AppContext;

public final class ToastUtils {
    private ToastUtils() {
    }

    /** An empty message shows nothing. */
    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg) || AppContext.getContext() == null) return;
        Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(@StringRes int resId) {
        if (AppContext.getContext() == null) return;
        showToast(AppContext.getContext().getString(resId));
    }
}
