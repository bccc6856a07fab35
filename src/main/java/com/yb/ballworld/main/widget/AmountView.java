/*
 * Inflates the exchange balance card's layout into itself and hands out the binding, through which
 * callers fill every text; the view sets none on its own.
 */
package com.yb.ballworld.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.yb.ballworld.main.databinding.ViewAmountBinding;

/**
 * A balance card of the exchange page: currency, label, amount and unit.
 */
public class AmountView extends FrameLayout {
    private final ViewAmountBinding binding;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching with true makes this FrameLayout the parent of the layout's root.
        binding = ViewAmountBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public ViewAmountBinding root() {
        return binding;
    }
}
