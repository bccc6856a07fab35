/*
 * Adds no behaviour to HorizontalScrollView and has only the two-argument constructor, the one
 * that layout inflation uses.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The horizontal scroller of the member task tabs.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
