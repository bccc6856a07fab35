package com.yb.ballworld.user.data;

/**
 * State of a pay order. Only handed on: no field of it is read in this build.
 */
public class OrderEntity {
}
