package com.yb.ballworld.baselib.data;

/**
 * The user's anchor level. Only handed on: no field of it is read in this build.
 */
public class UserAnchor {
}
