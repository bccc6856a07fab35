/*
 * A centred text option that changes its text colour and background drawable whenever its selected
 * state is set.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.yb.ballworld.main.R;

/**
 * One option of a {@link Selector}: blue and bold when selected, grey otherwise.
 */
public class SelectorView extends AppCompatTextView {

    public SelectorView(Context context) {
        this(context, null);
    }

    public SelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // This call applies the unselected colours as soon as the view is built.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.colo_67B6FF : R.color.skin_9BA7BD_66ffffff));
        setBackgroundResource(selected ? R.drawable.bg_bet_payment : R.drawable.bg_bet_payment_unselected);
    }
}
