package com.yb.ballworld.user.data;

/**
 * A feedback report. Only handed on: no field of it is read in this build.
 */
public class SendReportBean {
}
