package com.yb.ballworld.base.user.bean;

/**
 * Rules of the invitation activity. Only handed on: no field of it is read in this build.
 */
public class ActRule {
}
