/*
 * Extends AppCompatTextView with left and right compound drawables that can come from a url. A url
 * goes to a loader that the set factory makes for each call. Each drawable the loader delivers
 * ends in setDrawable, which sizes it to the text and swaps it into the current compound
 * drawables, keeping the other sides.
 */
package com.yb.ballworld.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shows a compound drawable beside its text, given either as a drawable or as an image url that an
 * {@link ImageLoader} from the set factory loads.
 */
public class PowerTextView extends AppCompatTextView {

    /** Makes the loader used for each image url. */
    public interface ImageLoaderFactory {
        ImageLoader createImageLoader();
    }

    /** Loads an image url and hands each drawable it gets to the callback (a default first, then the image). */
    public interface ImageLoader {
        void load(Context context, String url, Callback callback);
    }

    public interface Callback {
        void onDrawable(Drawable drawable);
    }

    /**
     * Indexes into the left, top, right, bottom array of getCompoundDrawables.
     */
    private static final int LEFT = 0, RIGHT = 2;
    private ImageLoaderFactory imageLoaderFactory;

    public PowerTextView(Context context) {
        super(context);
    }

    public PowerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageLoaderFactory(ImageLoaderFactory factory) {
        imageLoaderFactory = factory;
    }

    public void setDrawableLeft(Drawable drawable) {
        setDrawable(LEFT, drawable);
    }

    public void setDrawableLeft(String url) {
        loadDrawable(LEFT, url);
    }

    public void setDrawableRight(String url) {
        loadDrawable(RIGHT, url);
    }

    private void loadDrawable(int side, String url) {
        // Without a factory a url is ignored and the side keeps its current drawable.
        if (imageLoaderFactory == null) {
            return;
        }
        // A new loader is made for each call. Every drawable it delivers replaces that side's
        // drawable, so a default and then an image show in turn.
        imageLoaderFactory.createImageLoader().load(getContext(), url, drawable -> setDrawable(side, drawable));
    }

    private void setDrawable(int side, Drawable drawable) {
        if (drawable != null) {
            // A square with sides of 1.2 times the text size: 40 px text gives 48 px. A null
            // drawable gets no bounds and clears the side.
            int size = Math.round(getTextSize() * 1.2f);
            drawable.setBounds(0, 0, size, size);
        }
        Drawable[] current = getCompoundDrawables();
        current[side] = drawable;
        // The gap between drawable and text is a third of the text size: 13 px for 40 px text,
        // after rounding.
        setCompoundDrawablePadding(Math.round(getTextSize() / 3));
        // setCompoundDrawables uses the bounds already set, which is why the sizing comes first.
        setCompoundDrawables(current[0], current[1], current[2], current[3]);
    }
}
