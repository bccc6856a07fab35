/*
 * Keeps one shared, synchronized count of active seconds. Each addTime call adds a fixed 10, so n
 * ticks give 10·n seconds.
 */
package com.yb.ballworld.utils;

/**
 * Counts the seconds the user has been active in the app; the app-wide ticker adds one 10 s tick at a time.
 */
public class ActiveStatusManager {
    public static final ActiveStatusManager INSTANCE = new ActiveStatusManager();

    private long seconds;

    private ActiveStatusManager() {
    }

    public synchronized void addTime() {
        seconds += 10;
    }
}
