package com.yb.ballworld.common.thirdparty.paysdk;

/**
 * The order as one pay channel's SDK takes it.
 */
public abstract class PayBean {
    /** The order in the form the SDK is handed. */
    abstract String toOrder();
}
