/*
 * Opens the single SQLite file match.db through one shared helper and creates the followed and
 * match_list_item tables on first use. get() is synchronized, rebuilds the helper when the
 * application context has changed, and returns the writable database. placeholders builds the ?
 * list that the repositories put into IN clauses.
 */
package com.yb.ballworld.baselib.repository;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.yb.ballworld.common.baseapp.AppContext;

/** The app's match store on the device: the followed matches and the match list entries. */
public class MatchDatabase extends SQLiteOpenHelper {
    private static MatchDatabase instance;
    private final Context context;

    private MatchDatabase(Context context) {
        super(context, "match.db", null, 1);
        this.context = context;
    }

    public static synchronized SQLiteDatabase get() {
        // The contexts are compared by reference, so a different context object from AppContext
        // replaces the helper.
        if (instance == null || instance.context != AppContext.getContext()) {
            instance = new MatchDatabase(AppContext.getContext());
        }
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE followed (match_id INTEGER NOT NULL, sport_id INTEGER NOT NULL, user_id TEXT, device_id TEXT)");
        db.execSQL("CREATE TABLE match_list_item (match_id INTEGER PRIMARY KEY, host_team_full_name TEXT, guest_team_full_name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * A count of 3 gives "?,?,?" and 0 gives "", which is why the callers return early on empty
     * lists.
     */
    static String placeholders(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.toString();
    }
}
