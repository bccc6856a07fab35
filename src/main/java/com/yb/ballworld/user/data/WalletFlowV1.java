package com.yb.ballworld.user.data;

/**
 * A page of the wallet's flows for one month. Only handed on: no field of it is read in this build.
 */
public class WalletFlowV1 {
}
