package com.yb.ballworld.user.data;

/**
 * A page of the wallet's spending. Only handed on: no field of it is read in this build.
 */
public class WallSpendData {
}
