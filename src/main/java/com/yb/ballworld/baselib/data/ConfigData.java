package com.yb.ballworld.baselib.data;

/**
 * A configuration entry of the support service (e.g. the anchor-recruiting contact). Only handed on: no field of it is read in this build.
 */
public class ConfigData {
}
