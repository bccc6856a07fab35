package com.yb.ballworld.user.data;

/**
 * A page of the user's payouts. Only handed on: no field of it is read in this build.
 */
public class RemittanceRecord {
}
