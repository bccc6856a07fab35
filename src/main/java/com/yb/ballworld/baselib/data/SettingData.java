/*
 * Read-only push setting. getIsSelect returns the raw int, so callers compare it against 1 instead
 * of using it as a boolean.
 */
package com.yb.ballworld.baselib.data;

/** One match push setting: an event type and whether its push is on (1) or off (0). */
public class SettingData {
    private int eventType;
    private int isSelect;

    public int getEventType() {
        return eventType;
    }

    public int getIsSelect() {
        return isSelect;
    }
}
