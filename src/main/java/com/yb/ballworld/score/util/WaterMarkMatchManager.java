/*
 * Singleton counter that starts at 0 and rises by 10 on each addTime; synchronized so calls from
 * several threads each count.
 */
package com.yb.ballworld.score.util;

/**
 * Counts the seconds the app has been running for the match watermark; the app-wide ticker adds one 10 s tick at a
 * time.
 */
public class WaterMarkMatchManager {
    public static final WaterMarkMatchManager INSTANCE = new WaterMarkMatchManager();

    private long seconds;

    private WaterMarkMatchManager() {
    }

    public synchronized void addTime() {
        seconds += 10;
    }
}
