package com.yb.ballworld.user.data;

/**
 * Result of a file upload. Only handed on: no field of it is read in this build.
 */
public class FileDataBean {
}
