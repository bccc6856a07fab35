package com.yb.ballworld.common.im.entity;

/** Response bean; the app reads no field of it, it is handed on to the screens as parsed. */
public class FootballStatisticsSoccer {
}
