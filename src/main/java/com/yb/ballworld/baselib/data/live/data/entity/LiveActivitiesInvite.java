/*
 * Holds one invite entry as parsed fields, of which only status can change afterwards.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

/**
 * One task or reward of a live-room invite activity.
 */
public class LiveActivitiesInvite {
    private String id;
    private String activityId;
    private String title;
    /** "1" can be claimed, "2" claimed; anything else is not reached yet. */
    private String status;

    public String getId() {
        return id;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The only setter, so status is the one field that changes after parsing; it accepts any text,
     * not just the known codes.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
