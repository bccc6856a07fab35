package com.yb.ballworld.user.data;

/**
 * Whether, and how often, the user may change the nickname. Only handed on: no field of it is read in this build.
 */
public class UserNameAlterData {
}
