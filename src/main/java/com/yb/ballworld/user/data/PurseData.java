package com.yb.ballworld.user.data;

/**
 * The cash wallet. Only handed on: no field of it is read in this build.
 */
public class PurseData {
}
