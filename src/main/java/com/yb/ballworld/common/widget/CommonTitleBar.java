/*
 * A horizontal LinearLayout of three TextViews built in code: a back label, a weighted title and
 * an optional right text. Only the two action views are clickable. A click on either is forwarded
 * to the single registered listener with its action code.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.utils.DisplayUtil;

/**
 * A title bar: a back button (action 2) on the left, the title in the middle, an optional text on the right
 * (action 3). Texts come from the ctb_* attributes.
 */
public class CommonTitleBar extends LinearLayout {
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;

    /**
     * The listener is read at click time, so it can be set at any point after construction. Clicks
     * that happen before it is set are ignored.
     */
    private OnTitleBarListener listener;

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }

    public CommonTitleBar(Context context) {
        // With null attrs both ctb texts are null, so the title starts empty and the right text
        // starts hidden.
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(DisplayUtil.dp2px(48));
        setBackgroundResource(R.color.common_title_bar_bg);
        // The TypedArray is read and then recycled straight away, before any views are added.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        String center = a.getString(R.styleable.CommonTitleBar_ctb_centerText);
        String right = a.getString(R.styleable.CommonTitleBar_ctb_rightText);
        a.recycle();

        // The back label always comes from a string resource, so the empty check in addText never
        // hides it.
        addText(R.id.title_bar_back, context.getString(R.string.common_back), 0, ACTION_LEFT_BUTTON);
        // Action 0 marks the title as a plain label: it gets no click handler and is never hidden,
        // even when ctb_centerText is absent. Its weight of 1 lets it fill the space between the
        // two actions.
        TextView title = addText(R.id.title_bar_title, center, 1, 0);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        title.setTextColor(ContextCompat.getColor(context, R.color.common_title_bar_text));
        // When ctb_rightText is missing, the right text starts with GONE visibility.
        addText(R.id.title_bar_right_text, right, 0, ACTION_RIGHT_TEXT);
    }

    /**
     * Creates a padded TextView with the given id, text and layout weight, adds it to this bar and
     * returns it so the caller can restyle it.
     */
    private TextView addText(int id, String text, float weight, int action) {
        TextView tv = new TextView(getContext());
        tv.setId(id);
        tv.setText(text);
        int padding = DisplayUtil.dp2px(12);
        tv.setPadding(padding, padding, padding, padding);
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_title_bar_action));
        // For clickable actions, empty text hides the view. Only the visibility set here is
        // applied; a later setText does not change it.
        if (action != 0) {
            tv.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
            tv.setOnClickListener(v -> {
                // The extra argument is always null for both actions.
                if (listener != null) listener.onClicked(v, action, null);
            });
        }
        // A weighted view gets width 0, so its weight alone decides how much of the leftover width
        // it takes.
        addView(tv, new LayoutParams(weight > 0 ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, weight));
        return tv;
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }
}
