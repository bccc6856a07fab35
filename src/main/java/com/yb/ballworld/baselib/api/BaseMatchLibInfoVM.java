/*
 * Declares only the MatchTask callback. It takes one season's bar statistics and returns a list of
 * rows, each row a list of BarInfo.
 */
package com.yb.ballworld.baselib.api;

import com.yb.ballworld.baselib.api.data.MatchLibInfoBarStat;
import com.yb.ballworld.material.entity.BarInfo;

import java.util.List;

/** Base of the league survey screens' models. */
public class BaseMatchLibInfoVM {

    /** Groups a season's bar statistics into the rows of bars the survey shows. */
    public interface MatchTask {
        List<List<BarInfo>> doTask(MatchLibInfoBarStat stat);
    }
}
