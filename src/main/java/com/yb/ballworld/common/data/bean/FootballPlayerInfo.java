package com.yb.ballworld.common.data.bean;

/** Response bean; the app reads no field of it, it is handed on to the screens as parsed. */
public class FootballPlayerInfo {
}
