package com.yb.ballworld.user.data;

/**
 * A device report (not sent: the report is not part of this build). Only handed on: no field of it is read in this build.
 */
public class DeviceEntity {
}
