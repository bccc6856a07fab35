package com.yb.ballworld.user.data;

/**
 * A page of system messages. Only handed on: no field of it is read in this build.
 */
public class UserMessagerBean {
}
