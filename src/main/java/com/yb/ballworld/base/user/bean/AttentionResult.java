package com.yb.ballworld.base.user.bean;

/**
 * Result of following or unfollowing an author. Only handed on: no field of it is read in this build.
 */
public class AttentionResult {
}
