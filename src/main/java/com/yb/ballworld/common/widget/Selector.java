/*
 * Lays out its children horizontally and keeps one index as selected. Every SelectorView added,
 * from XML or setItems, gets a click handler that selects its own index. The listener is told only
 * when the selected index changes.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of {@link SelectorView}s (from the layout or {@link #setItems}) of which one is selected at a time.
 */
public class Selector extends LinearLayout {

    public interface OnSelectListener {
        void onSelect(int index);
    }

    private OnSelectListener listener;
    /**
     * Starting at -1 means the first select call, even select(0), always counts as a change and
     * reaches the listener.
     */
    private int selected = -1;

    public Selector(Context context) {
        this(context, null);
    }

    public Selector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Items are appended without clearing existing children. Each one takes an equal share of the
     * width, weight 1 with width 0.
     */
    public void setItems(String... titles) {
        for (String title : titles) {
            SelectorView view = new SelectorView(getContext());
            view.setText(title);
            // Padding is half the text size, so a 28px text gets 14px of padding on every side.
            int padding = Math.round(view.getTextSize() / 2);
            view.setPadding(padding, padding, padding, padding);
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof SelectorView) {
            // The index is looked up when the click happens, so it stays correct if children are
            // added or removed later.
            child.setOnClickListener(v -> select(indexOfChild(v)));
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The selected state of every child is always refreshed, even when the index has not changed.
     * Any index outside the children, such as -1, clears all of them.
     */
    public void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        // Re-selecting the current index updates the views but does not notify the listener again.
        if (index != selected) {
            selected = index;
            if (listener != null) {
                listener.onSelect(index);
            }
        }
    }
}
