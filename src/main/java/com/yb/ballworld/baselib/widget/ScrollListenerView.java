/*
 * A plain ScrollView with only the XML inflation constructor; it adds no behavior of its own.
 */
package com.yb.ballworld.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The vertical scroller of the account page.
 */
public class ScrollListenerView extends ScrollView {

    public ScrollListenerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
