/*
 * Extends Selector and adds no behaviour of its own: both constructors simply pass through to
 * Selector.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A {@link Selector} used as a tab row.
 */
public class TabSelector extends Selector {

    public TabSelector(Context context) {
        super(context);
    }

    public TabSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
