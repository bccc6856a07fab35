/*
 * Holds one public flag that tells e-sport groups apart; it is false unless set.
 */
package com.yb.ballworld.baselib.widget.drag;

/** A group of the tournament library; isESport marks groups of the e-sport library. */
public class MatchLibGroup {
    public boolean isESport;
}
