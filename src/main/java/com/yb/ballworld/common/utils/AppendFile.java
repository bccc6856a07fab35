/*
 * Appends text to match_detail.log in the app's internal files directory. The method is static and
 * synchronized, so concurrent callers write one after another instead of interleaving.
 */
package com.yb.ballworld.common.utils;

import com.yb.ballworld.common.baseapp.AppContext;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** Appends log text to files in the app's files folder. */
public class AppendFile {
    /** Turns on the match detail log of the calls that write it only in release logging. */
    public static boolean openReleaseLog;

    public static synchronized void writeToMatchDetailFile(String text) {
        // When no context has been set yet, the text is dropped without any error.
        if (AppContext.getContext() == null) {
            return;
        }
        // The true flag opens the file in append mode, creating it if it is missing.
        // Try-with-resources closes the writer on every path.
        try (FileWriter writer = new FileWriter(new File(AppContext.getContext().getFilesDir(), "match_detail.log"), true)) {
            writer.write(text);
        } catch (IOException e) {
            // A write failure is only printed and never reaches the caller.
            e.printStackTrace();
        }
    }
}
