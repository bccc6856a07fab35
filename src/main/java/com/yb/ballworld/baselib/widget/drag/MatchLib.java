package com.yb.ballworld.baselib.widget.drag;

/** Response bean; the app reads no field of it, it is handed on to the screens as parsed. */
public class MatchLib {
}
