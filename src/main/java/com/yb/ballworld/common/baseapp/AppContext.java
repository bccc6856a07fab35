/*
 * Publishes itself as a static context and counts started activities through the activity
 * callbacks. On launch it also starts routing and the app-wide ticker.
 */
package com.yb.ballworld.common.baseapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.pelrorex.douqiu.xmsport.service.HandlerTimerService;
import com.yb.ballworld.routerApi.RouteTable;

/**
 * The application: holds the application context and tracks whether an activity of the app is in the foreground.
 */
public class AppContext extends Application implements Application.ActivityLifecycleCallbacks {

    private static AppContext instance;
    private static int startedActivities;

    public static AppContext getContext() {
        // Null until onCreate has run.
        return instance;
    }

    public static boolean isFrontRunning() {
        // True while at least one activity is started and not yet stopped. Switching screens keeps
        // it true, because the new activity starts before the old one stops, e.g. the count goes
        // 1, then 2, then 1.
        return startedActivities > 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        startedActivities = 0;
        // Registered before any activity can start, so none is missed.
        registerActivityLifecycleCallbacks(this);
        RouteTable.init(this);
        // The app-wide ticker runs from the app's start.
        HandlerTimerService.getInstance(this).start();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
