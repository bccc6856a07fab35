package com.yb.ballworld.information.data;

/**
 * An author's personal space. Only handed on: no field of it is read in this build.
 */
public class PersonalInfo {
}
