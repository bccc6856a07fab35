/*
 * Process-wide singleton whose counter starts at 0 and only grows, by 10 on each addTime call;
 * synchronized so ticks from different threads all count.
 */
package com.yb.ballworld.manager;

/**
 * Counts the seconds spent in the app that earn points; the app-wide ticker adds one 10 s tick at a time.
 */
public class PointManager {
    private static final PointManager INSTANCE = new PointManager();

    private long seconds;

    private PointManager() {
    }

    public static PointManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addTime() {
        seconds += 10;
    }
}
