package com.yb.ballworld.user.data;

/**
 * Details of an anchor's live room. Only handed on: no field of it is read in this build.
 */
public class LiveDetailEntityV2 {
}
