package com.yb.ballworld.user.data;

/**
 * A page of likes, comments or replies on the user's posts. Only handed on: no field of it is read in this build.
 */
public class MessageInfo {
}
