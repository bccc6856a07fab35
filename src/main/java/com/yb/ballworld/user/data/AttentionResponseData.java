package com.yb.ballworld.user.data;

/**
 * Authors the user follows, one page of them. Only handed on: no field of it is read in this build.
 */
public class AttentionResponseData {
}
