package com.yb.ballworld.user.data;

/**
 * Result of a cash withdrawal. Only handed on: no field of it is read in this build.
 */
public class WithdrawalData {
}
