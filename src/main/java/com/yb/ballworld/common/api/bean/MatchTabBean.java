package com.yb.ballworld.common.api.bean;

/**
 * The match screen's navigation categories. Only handed on: no field of it is read in this build.
 */
public class MatchTabBean {
}
