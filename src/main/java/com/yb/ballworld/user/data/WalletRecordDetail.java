package com.yb.ballworld.user.data;

/**
 * Details of one wallet flow. Only handed on: no field of it is read in this build.
 */
public class WalletRecordDetail {
}
