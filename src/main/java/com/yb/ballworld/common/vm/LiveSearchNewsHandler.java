/*
 * An implementation maps a whole LiveSearch result to a list of display items whose types are left
 * open as Object.
 */
package com.yb.ballworld.common.vm;

import com.yb.ballworld.baselib.data.live.data.entity.LiveSearch;

import java.util.List;

/** Turns the news part of a live search result into the list the search screen shows. */
public interface LiveSearchNewsHandler {
    List<Object> handle(LiveSearch liveSearch);
}
