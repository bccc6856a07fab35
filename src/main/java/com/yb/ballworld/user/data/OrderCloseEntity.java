package com.yb.ballworld.user.data;

/**
 * Answer to closing or resetting a pay order. Only handed on: no field of it is read in this build.
 */
public class OrderCloseEntity {
}
