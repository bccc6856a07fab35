/*
 * Looks up stored match list entries for a list of match ids in a single query and returns them
 * keyed by match id.
 */
package com.yb.ballworld.baselib.repository;

import android.database.Cursor;

import com.yb.ballworld.baselib.entity.MatchListItemEntity;

import java.util.ArrayList;
import java.util.HashMap;

/** The match list entries stored on the device, by match id. */
public class MatchListItemRepository {

    public static HashMap<Integer, MatchListItemEntity> findMatchListItem(ArrayList<Integer> matchIds) {
        HashMap<Integer, MatchListItemEntity> items = new HashMap<>();
        // Null or empty ids give an empty map and avoid an empty IN () clause.
        if (matchIds == null || matchIds.isEmpty()) {
            return items;
        }
        String[] args = new String[matchIds.size()];
        for (int i = 0; i < args.length; i++) {
            // Ids are bound as text, one ? each; [3, 5] gives IN (?,?) with args "3" and "5".
            args[i] = String.valueOf(matchIds.get(i));
        }
        try (Cursor cursor = MatchDatabase.get().rawQuery("SELECT match_id, host_team_full_name, guest_team_full_name FROM match_list_item WHERE match_id IN ("
                + MatchDatabase.placeholders(args.length) + ")", args)) {
            while (cursor.moveToNext()) {
                // Ids with no stored row are missing from the map, so get can return null for
                // them.
                items.put(cursor.getInt(0), new MatchListItemEntity(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return items;
    }
}
