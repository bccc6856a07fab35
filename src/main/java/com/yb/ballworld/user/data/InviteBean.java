package com.yb.ballworld.user.data;

/**
 * The user's commission and number of invited users. Only handed on: no field of it is read in this build.
 */
public class InviteBean {
}
