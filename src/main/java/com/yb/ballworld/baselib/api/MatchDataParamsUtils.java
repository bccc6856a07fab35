/*
 * Supplies the fixed column headers of the statistics lists.
 */
package com.yb.ballworld.baselib.api;

import java.util.ArrayList;
import java.util.List;

/** Parameters of the data-bank statistics lists. */
public class MatchDataParamsUtils {

    /** The column headers of a statistics list: rank, name and data, the same for every statType. */
    public static List<String> getHeaderList(int statType) {
        // A new list is built on every call, so a caller may change its copy without touching
        // another's. statType is not read.
        List<String> headers = new ArrayList<>();
        headers.add("排名");
        headers.add("名称");
        headers.add("数据");
        return headers;
    }
}
