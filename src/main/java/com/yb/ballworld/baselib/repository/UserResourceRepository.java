/*
 * Reads the booked match ids from a comma-separated string in private shared preferences and
 * returns them as integers; one shared object sits in the static instance field.
 */
package com.yb.ballworld.baselib.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.yb.ballworld.common.baseapp.AppContext;

import java.util.ArrayList;
import java.util.List;

/** The user's own resources kept on the device: the ids of the matches the user booked. */
public class UserResourceRepository {
    public static UserResourceRepository instance = new UserResourceRepository();

    /** The booked match ids, kept as "id,id,..." under "book_match_ids" in the "user_resource" preferences. */
    public List<Integer> getBookMatchIds() {
        List<Integer> ids = new ArrayList<>();
        SharedPreferences preferences = AppContext.getContext().getSharedPreferences("user_resource", Context.MODE_PRIVATE);
        String stored = preferences.getString("book_match_ids", "");
        if (!TextUtils.isEmpty(stored)) {
            // Each piece is trimmed, so " 12, 34" gives [12, 34], and split drops trailing empty
            // pieces, so "1,2," gives [1, 2].
            for (String id : stored.split(",")) {
                try {
                    ids.add(Integer.parseInt(id.trim()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return ids;
    }
}
