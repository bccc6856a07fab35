/*
 * An AppCompatEditText with only the inflation constructor, so it can be declared in XML but has
 * no context-only constructor for code.
 */
package com.yb.ballworld.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text input.
 */
public class CommonEditText extends AppCompatEditText {

    public CommonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
