/*
 * Clips the image drawing to a circle centred in the padded content box, with a radius of half the
 * shorter side of that box.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image cut to the circle that fits its bounds; the background and padding stay outside the cut, so a padded
 * circle background shows as a ring.
 */
public class STCircleImageView extends AppCompatImageView {
    /**
     * One Path is kept and reset on each draw instead of allocating a new one per frame.
     */
    private final Path circle = new Path();

    public STCircleImageView(Context context) {
        super(context);
    }

    public STCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Width and height here are the content box, padding excluded.
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        circle.reset();
        // For a 100x80 view with 10px padding on every side, the content box is 80x60. The
        // circle's centre is at (50, 40) and its radius is 30.
        circle.addCircle(getPaddingLeft() + w / 2f, getPaddingTop() + h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        // Saving first and restoring afterwards limits the clip to the image drawing. The
        // background, drawn before onDraw, stays unclipped.
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
    }
}
