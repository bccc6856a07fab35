package com.yb.ballworld.user.data;

/**
 * The ticket that registration step one hands to step two. Only handed on: no field of it is read in this build.
 */
public class UserTicket {
}
