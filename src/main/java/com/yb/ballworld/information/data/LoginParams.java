/*
 * Holds a channel type and an anchor id. It has getters only, and no shown code assigns either
 * field.
 */
package com.yb.ballworld.information.data;

/**
 * Where a login came from: channel type "1" is a login from an anchor's live room.
 */
public class LoginParams {
    private String channelType;
    private String anchorId;

    public String getChannelType() {
        return channelType;
    }

    public String getAnchorId() {
        return anchorId;
    }
}
