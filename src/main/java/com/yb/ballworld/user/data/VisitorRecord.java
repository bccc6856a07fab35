package com.yb.ballworld.user.data;

/**
 * A page of the users the user invited. Only handed on: no field of it is read in this build.
 */
public class VisitorRecord {
}
