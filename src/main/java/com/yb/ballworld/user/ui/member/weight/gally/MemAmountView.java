/*
 * A FrameLayout whose whole content comes from the view_amount_mem layout, inflated once in the
 * constructor. It adds no behaviour of its own.
 */
package com.yb.ballworld.user.ui.member.weight.gally;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.yb.ballworld.user.databinding.ViewAmountMemBinding;

/**
 * An amount with an icon on its left and a unit on its right, laid out by view_amount_mem.
 */
public class MemAmountView extends FrameLayout {

    public MemAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToParent true adds the inflated views straight into this FrameLayout, so the
        // binding need not be kept.
        ViewAmountMemBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
