/*
 * Odds entry filled by parsing. typeId is read-only, while both slash-form values can be
 * overwritten after parsing.
 */
package com.yb.ballworld.score.data;

/** One odds entry of a match; typeId "1" and "121" are Asian handicap lines. */
public class MatchIndex {
    /**
     * Compared as text, so "1" and "121" must be matched as strings, not as numbers.
     */
    private String typeId;
    private String ovalueSlash;
    private String ovalue0Slash;

    public String getTypeId() {
        return typeId;
    }

    public String getOvalueSlash() {
        return ovalueSlash;
    }

    public void setOvalueSlash(String ovalueSlash) {
        this.ovalueSlash = ovalueSlash;
    }

    public String getOvalue0Slash() {
        return ovalue0Slash;
    }

    public void setOvalue0Slash(String ovalue0Slash) {
        this.ovalue0Slash = ovalue0Slash;
    }
}
