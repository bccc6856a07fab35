/*
 * One history row whose ovalue can be rewritten after parsing.
 */
package com.yb.ballworld.score.data;

/** One past match with the same odds; the first item of a list also holds the whole response. */
public class IndexHistoryItem {
    private String ovalue;
    /**
     * Being transient, this back reference is skipped by serializers that honor the modifier; it
     * stays null until setIndexHistory is called.
     */
    private transient IndexHistoryData indexHistory;

    public String getOvalue() {
        return ovalue;
    }

    public void setOvalue(String ovalue) {
        this.ovalue = ovalue;
    }

    public void setIndexHistory(IndexHistoryData indexHistory) {
        this.indexHistory = indexHistory;
    }
}
