/*
 * Static wrappers over the application context from AppContext: strings, colors, view models
 * scoped to an activity, and device data. getDeviceId32 builds on getAndroidId, so that id depends
 * only on the Android id.
 */
package com.yb.ballworld.baselib.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.yb.ballworld.common.baseapp.AppContext;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Access to the application, its resources and the device's identity.
 */
public class AppUtils {
    /** Channel the app's account requests name, as the user center knows this client. */
    public static final String QTX_CHANNEL = "android";

    public static Context getContext() {
        return AppContext.getContext();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static <T extends ViewModel> T getViewModel(FragmentActivity activity, Class<T> modelClass) {
        // The model is scoped to the activity, so repeated calls with the same activity and class
        // return the same instance.
        return new ViewModelProvider(activity).get(modelClass);
    }

    /** The Android id, "" when the device has none. */
    public static String getAndroidId() {
        String id = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** A 32-character hex id of this device, made from the Android id (the same on every call). */
    public static String getDeviceId32() {
        // nameUUIDFromBytes makes an MD5-based (type 3) UUID from the UTF-8 bytes, 36 characters
        // with four dashes; removing the dashes leaves 32 hex characters.
        return UUID.nameUUIDFromBytes(getAndroidId().getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getQtxChannel() {
        return QTX_CHANNEL;
    }
}
