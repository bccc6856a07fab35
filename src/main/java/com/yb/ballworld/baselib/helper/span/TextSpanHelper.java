/*
 * Loads the number font lazily: the first call copies the raw resource into the cache directory
 * and builds a Typeface from that file, and later calls return the same Typeface.
 */
package com.yb.ballworld.baselib.helper.span;

import android.content.Context;
import android.graphics.Typeface;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.baseapp.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Text helpers; holds the font of numbers (res/raw/new_number_font.ttf), loaded once.
 */
public class TextSpanHelper {
    private static Typeface numberTypeface;

    public static Typeface getNewNumberFontTypeface() {
        if (numberTypeface == null) {
            Context context = AppContext.getContext();
            // Typeface.createFromFile needs a real file, so the raw resource is copied out first;
            // the copy overwrites any earlier one.
            File file = new File(context.getCacheDir(), "new_number_font.ttf");
            try (InputStream in = context.getResources().openRawResource(R.raw.new_number_font);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // A failed copy caches nothing, so the next call tries again; until then the
                // caller gets the default bold face.
                return Typeface.DEFAULT_BOLD;
            }
            numberTypeface = Typeface.createFromFile(file);
        }
        return numberTypeface;
    }
}
