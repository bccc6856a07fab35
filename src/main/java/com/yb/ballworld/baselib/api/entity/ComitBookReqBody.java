/*
 * Holds the list sent as the request body. getComitBookList returns the held list directly, null
 * if it was never set.
 */
package com.yb.ballworld.baselib.api.entity;

import java.util.List;

/** The bookmakers the user keeps, as sent by MatchHttpApi.comitBook. */
public class ComitBookReqBody {
    private List<ComitBookBean> comitBookList;

    public List<ComitBookBean> getComitBookList() {
        return comitBookList;
    }
}
