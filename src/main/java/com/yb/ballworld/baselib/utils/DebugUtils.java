package com.yb.ballworld.baselib.utils;

/**
 * Debug state of the device.
 */
public class DebugUtils {
    /** Set when the device looks like an emulator; logins and live views on it are reported. */
    public static boolean isSuspectDevice;
}
