/*
 * Bounds-checked list access that returns null instead of throwing; a null element at a valid
 * index also comes back as null.
 */
package com.yb.ballworld.baselib.utils;

import java.util.List;

public final class ListUtil {
    private ListUtil() {
    }

    /** The item at index, or null when the list is null or too short. */
    public static <T> T getItem(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) return null;
        return list.get(index);
    }
}
