package com.yb.ballworld.base.event;

/**
 * Posted by the app-wide ticker on its refresh keys; it carries nothing, its arrival is the signal to refresh.
 */
public class TimeToRefreshScoreDataEvent {
}
