package com.yb.ballworld.user.data;

/**
 * A bank card or account money is withdrawn to. Only handed on: no field of it is read in this build.
 */
public class WithdrawalAccount {
}
