/*
 * Same-odds history response: list is read directly, while valuex goes through accessors and can
 * be replaced after parsing.
 */
package com.yb.ballworld.score.data;

import java.util.List;

/** Past matches with the same odds as this one; valuex is the headline odds line. */
public class IndexHistoryData {
    public List<IndexHistoryItem> list;
    private String valuex;

    public String getValuex() {
        return valuex;
    }

    public void setValuex(String valuex) {
        this.valuex = valuex;
    }
}
