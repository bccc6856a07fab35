/*
 * Inflates one stake-currency row and offers setters for its name, balance and unit, while select
 * restyles the whole row. Nothing here records which row is chosen or undoes select. A caller
 * switching rows must call select on each row again, passing the resources for its new state.
 */
package com.yb.ballworld.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.yb.ballworld.main.databinding.LayoutBetTypeSelectorBinding;

/**
 * One stake currency of the bet slip: its icon and name, the balance and its unit.
 */
public class BetTypeSelector extends FrameLayout {
    private final LayoutBetTypeSelectorBinding binding;

    public BetTypeSelector(Context context) {
        this(context, null);
    }

    public BetTypeSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutBetTypeSelectorBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setText(String type) {
        binding.ptvType.setText(type);
    }

    public void setUnit(String unit) {
        binding.tvSelectUnit.setText(unit);
    }

    public void setTextNumber(String number) {
        binding.tvNumber.setText(number);
    }

    /**
     * All four arguments are resource ids resolved against this view's context; numberColor tints
     * both the balance and its unit, so the two always match.
     */
    public void select(@DrawableRes int icon, @ColorRes int typeColor, @ColorRes int numberColor, @DrawableRes int background) {
        binding.ptvType.setDrawableLeft(ContextCompat.getDrawable(getContext(), icon));
        binding.ptvType.setTextColor(ContextCompat.getColor(getContext(), typeColor));
        binding.tvNumber.setTextColor(ContextCompat.getColor(getContext(), numberColor));
        binding.tvSelectUnit.setTextColor(ContextCompat.getColor(getContext(), numberColor));
        // Replaces the row's whole background, including one set in XML.
        setBackgroundResource(background);
    }
}
