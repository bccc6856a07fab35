package com.yb.ballworld.baselib.data;

/**
 * One match-push setting: an event type and whether it is pushed.
 */
public class SettingData {
    private int eventType;
    /** 1 when the event is pushed. */
    private int isSelect;

    public int getEventType() {
        return eventType;
    }

    public int getIsSelect() {
        return isSelect;
    }
}
