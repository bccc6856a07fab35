/*
 * Receives lifecycle events from a live room. isLand is true for landscape, and isLogin is the new
 * login state.
 */
package com.yb.ballworld.main.manager;

/**
 * A live-room activity that the live room drives: it forwards its own showing, destruction, screen turns and
 * login changes.
 */
public interface ILiveActivitiesManager {
    void onShow();

    void onDestroy();

    void onScreenStateChanged(boolean isLand);

    void onLoginStateChanged(boolean isLogin);
}
