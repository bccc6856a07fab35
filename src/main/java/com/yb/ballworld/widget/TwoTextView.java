/*
 * Builds a horizontal pair of TextViews in code, each with its skin colour: a label taken from the
 * tt_text1 attribute or from setText1, and a value set by setText2. lock and unLock enable or
 * disable the row and change its alpha, and lock also replaces the value with a fixed text. The
 * drawable helpers size a drawable to the text before putting it beside one of the texts.
 */
package com.yb.ballworld.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.yb.ballworld.baselib.R;

/**
 * Two texts side by side: a label (text1) and a value (text2), e.g. a handicap line and its odds. A locked view
 * shows no value and takes no taps.
 */
public class TwoTextView extends LinearLayout {
    /**
     * The text shown as the value while locked; getText2 then returns it too.
     */
    private static final String LOCKED = "封";
    private final TextView tv1;
    private final TextView tv2;

    public TwoTextView(Context context) {
        this(context, null);
    }

    public TwoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        tv1 = new TextView(context);
        tv2 = new TextView(context);
        tv1.setTextColor(ContextCompat.getColor(context, R.color.skin_505B71_ccffffff));
        tv2.setTextColor(ContextCompat.getColor(context, R.color.skin_74829B_99ffffff));
        // The gap between label and value is a third of the label's text size.
        tv1.setPadding(0, 0, Math.round(tv1.getTextSize() / 3), 0);
        addView(tv1);
        addView(tv2);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TwoTextView);
        // Without tt_text1, getString gives null, and setText1 then hides the label.
        setText1(a.getString(R.styleable.TwoTextView_tt_text1));
        // The TypedArray is recycled at once because only text1 is read from it.
        a.recycle();
    }

    public void setText1(String text) {
        tv1.setText(text);
        // Null hides the label entirely, while an empty string keeps it visible but blank.
        tv1.setVisibility(text == null ? GONE : VISIBLE);
    }

    public void setText2(String text) {
        tv2.setText(text);
    }

    public String getText2() {
        return tv2.getText().toString();
    }

    public void lock() {
        setEnabled(false);
        // The value is overwritten; unLock does not bring it back, so text2 stays this text until
        // setText2 is called.
        tv2.setText(LOCKED);
        setAlpha(0.5f);
    }

    public void unLock() {
        setEnabled(true);
        setAlpha(1f);
    }

    /** Sets the colour of text2; isColorInt false means color is a colour resource. */
    public void setTextColor2(@ColorRes int color, boolean isColorInt) {
        // With isColorInt true, color is used directly as a colour value; otherwise it is looked
        // up as a colour resource.
        tv2.setTextColor(isColorInt ? color : ContextCompat.getColor(getContext(), color));
    }

    /** Puts a drawable (0: none) right of text1 (onText1) or of text2. */
    public void setRightDrawable(@DrawableRes int res, boolean onText1) {
        TextView tv = onText1 ? tv1 : tv2;
        // Replaces all four compound drawables of that TextView, so a left drawable set earlier is
        // removed.
        tv.setCompoundDrawables(null, null, drawable(res, tv), null);
    }

    /** Puts a drawable (0: none) left of text2. */
    public void setLeftDrawable(@DrawableRes int res) {
        // The padding is a quarter of text2's text size, for example 12 px for 48 px text.
        tv2.setCompoundDrawablePadding(Math.round(tv2.getTextSize() / 4));
        // Replaces all four compound drawables of text2, so a right drawable set earlier is
        // removed.
        tv2.setCompoundDrawables(drawable(res, tv2), null, null, null);
    }

    private Drawable drawable(int res, TextView tv) {
        if (res == 0) {
            return null;
        }
        Drawable d = ContextCompat.getDrawable(getContext(), res);
        // A square with sides equal to the text size; setCompoundDrawables draws a drawable only
        // within the bounds it has.
        int size = Math.round(tv.getTextSize());
        d.setBounds(0, 0, size, size);
        return d;
    }
}
