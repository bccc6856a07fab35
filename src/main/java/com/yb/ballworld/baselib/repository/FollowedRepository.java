/*
 * Answers whether matches are followed by reading the followed table of MatchDatabase. Each lookup
 * names an owner column, user_id or device_id, and binds the owner's id as a query argument.
 * Single lookups go through findOne with LIMIT 1, list lookups through findAll with an IN list.
 * findFollowed picks the column: a user id that is neither empty nor "0" wins, otherwise the
 * device id is used.
 */
package com.yb.ballworld.baselib.repository;

import android.database.Cursor;
import android.text.TextUtils;

import com.yb.ballworld.baselib.entity.FollowedEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The matches followed by a user, or by the device while nobody is logged in. */
public class FollowedRepository {

    public static FollowedEntity findFollowed4User(int matchId, int sportId, String userId) {
        return findOne(matchId, sportId, "user_id", userId);
    }

    public static FollowedEntity findFollowed4Device(int matchId, int sportId, String deviceId) {
        return findOne(matchId, sportId, "device_id", deviceId);
    }

    public static Map<Integer, FollowedEntity> findFollowed4User(ArrayList<Integer> matchIds, String userId) {
        return findAll(matchIds, "user_id", userId);
    }

    public static Map<Integer, FollowedEntity> findFollowed4Device(ArrayList<Integer> matchIds, String deviceId) {
        return findAll(matchIds, "device_id", deviceId);
    }

    /** Followed by the user when a user id is given, else by the device. */
    public static boolean findFollowed(int matchId, int sportId, String userId, String deviceId) {
        // "0" counts as logged out, so userId "0" with deviceId "d1" looks up device_id = "d1".
        if (!TextUtils.isEmpty(userId) && !"0".equals(userId)) {
            return findFollowed4User(matchId, sportId, userId) != null;
        }
        return findFollowed4Device(matchId, sportId, deviceId) != null;
    }

    private static FollowedEntity findOne(int matchId, int sportId, String ownerColumn, String owner) {
        // A null owner returns null without a query, so findFollowed reports false when the chosen
        // id is null.
        if (owner == null) {
            return null;
        }
        // Only the column name is concatenated into the SQL, and the callers pass the literals
        // "user_id" or "device_id"; the ids themselves are bound arguments.
        try (Cursor cursor = MatchDatabase.get().rawQuery("SELECT match_id, sport_id FROM followed WHERE match_id = ? AND sport_id = ? AND "
                + ownerColumn + " = ? LIMIT 1", new String[]{String.valueOf(matchId), String.valueOf(sportId), owner})) {
            return cursor.moveToFirst() ? new FollowedEntity(cursor.getInt(0), cursor.getInt(1)) : null;
        }
    }

    private static Map<Integer, FollowedEntity> findAll(ArrayList<Integer> matchIds, String ownerColumn, String owner) {
        Map<Integer, FollowedEntity> followed = new HashMap<>();
        // Null or empty input returns an empty map instead of running a query with an empty IN
        // list.
        if (owner == null || matchIds == null || matchIds.isEmpty()) {
            return followed;
        }
        List<String> args = new ArrayList<>();
        // The owner goes first because its ? comes before the IN placeholders; ids [7, 9] give
        // args [owner, "7", "9"] with IN (?,?).
        args.add(owner);
        for (Integer matchId : matchIds) {
            args.add(String.valueOf(matchId));
        }
        try (Cursor cursor = MatchDatabase.get().rawQuery("SELECT match_id, sport_id FROM followed WHERE " + ownerColumn + " = ? AND match_id IN ("
                + MatchDatabase.placeholders(matchIds.size()) + ")", args.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                // Keyed by match id, so several rows for one match collapse to the last one read,
                // and ids without a row are absent from the map.
                followed.put(cursor.getInt(0), new FollowedEntity(cursor.getInt(0), cursor.getInt(1)));
            }
        }
        return followed;
    }
}
