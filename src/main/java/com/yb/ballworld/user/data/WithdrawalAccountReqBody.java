package com.yb.ballworld.user.data;

/**
 * Binding or unbinding of a withdrawal account. Only handed on: no field of it is read in this build.
 */
public class WithdrawalAccountReqBody {
}
