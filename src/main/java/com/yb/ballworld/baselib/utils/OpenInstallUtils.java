/*
 * One shared instance, reached through getI, whose getChannelId always returns an empty string.
 */
package com.yb.ballworld.baselib.utils;

/**
 * The install channel of the app. The install-attribution service that would report it is not
 * part of this build, so no channel is known: it is empty.
 */
public class OpenInstallUtils {
    private static final OpenInstallUtils INSTANCE = new OpenInstallUtils();

    public static OpenInstallUtils getI() {
        return INSTANCE;
    }

    public String getChannelId() {
        return "";
    }
}
