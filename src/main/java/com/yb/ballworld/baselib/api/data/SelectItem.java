package com.yb.ballworld.baselib.api.data;

/** Response bean; the app reads no field of it, it is handed on to the screens as parsed. */
public class SelectItem {
}
