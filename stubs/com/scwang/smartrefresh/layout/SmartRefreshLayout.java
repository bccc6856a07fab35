// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here serves: a FrameLayout
// whose content, pulled down past a threshold while it is scrolled to its top, starts a refresh that calls the
// OnRefreshListener once until finishRefresh(). No header art and no load-more footer.
package com.scwang.smartrefresh.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {

    /**
     * Nested here and given the layout itself, whereas the library declares OnRefreshListener in
     * its listener package, taking a RefreshLayout.
     */
    public interface OnRefreshListener {
        void onRefresh(SmartRefreshLayout layout);
    }

    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private final int touchSlop;
    private final int triggerDistance;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = Math.round(64 * getResources().getDisplayMetrics().density);
    }

    /**
     * Returns nothing, where the library's setter returns the layout so that calls can be chained.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /** There is no load-more footer here, so nothing to turn on or off. */
    public void setEnableLoadMore(boolean enable) {
    }

    public void finishRefresh() {
        // Snaps the content back at once with no animation, where the library animates its header
        // closed.
        refreshing = false;
        offsetContent(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && ev.getY() - downY > touchSlop && !canScrollUp(this)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing) {
                    offsetContent(Math.max(0, (ev.getY() - downY) / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                if (!refreshing && (ev.getY() - downY) / 2 >= triggerDistance) {
                    refreshing = true;
                    offsetContent(triggerDistance);
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh(this);
                    }
                } else if (!refreshing) {
                    offsetContent(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (!refreshing) {
                    offsetContent(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void offsetContent(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    /** Whether a shown view inside can still scroll towards its top, so the pull belongs to it. */
    private static boolean canScrollUp(View view) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
