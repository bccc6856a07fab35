/*
 * Covers two rules the guess feature relies on: GuessVM.toBoard places odds into fixed slots
 * whatever order the server sends them in, and GuessBetManager caches a board under a Key with
 * optional timed expiry. The Config line has Robolectric instrument GuessBetManager. Expiry is
 * driven by idling the main looper for set durations rather than by waiting in real time.
 */
package com.yb.ballworld.main.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.yb.ballworld.baselib.data.live.data.entity.DetailsIndexItem;
import com.yb.ballworld.main.manager.GuessBetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The rules the guess jobs rest on: the order of the odds board and the expiry of its cache (on the test's clock). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.yb.ballworld.main.manager.GuessBetManager")
public class GuessRulesTest {

    /**
     * Builds one odds entry with a price of 0.8; its typeId alone decides which slot it lands in.
     */
    private static DetailsIndexItem.Data odds(String typeId) {
        return new Gson().fromJson("{\"typeId\":\"" + typeId + "\",\"valueForType1\":\"0.8\"}", DetailsIndexItem.Data.class);
    }

    @Test
    public void boardIsHandicapOverUnderThenWinWhateverTheServerOrder() {
        // The input order is the reverse of the board order, so a board that kept the input order
        // would fail.
        DetailsIndexItem.Data win = odds("128"), ou = odds("3"), handicap = odds("121");
        List<DetailsIndexItem> board = GuessVM.toBoard(Arrays.asList(win, ou, handicap));
        assertEquals(3, board.size());
        assertSame(handicap, board.get(GuessBetManager.FULL_CONCEDE_INDEX).data);
        assertSame(ou, board.get(GuessBetManager.FULL_OU_INDEX).data);
        assertSame(win, board.get(GuessBetManager.FULL_WIN_INDEX).data);
        for (int i = 0; i < 3; i++) {
            assertEquals(i, board.get(i).getItemType());
        }
        assertEquals(GuessBetManager.FULL_OU, board.get(1).playName);
        // handicap odds turn European, 1X2 odds stay as they are
        assertEquals("1.8", handicap.getValueForType1ForEurope());
        assertEquals("0.8", win.getValueForType1ForEurope());

        // a play the server has no odds for keeps its place, locked
        List<DetailsIndexItem> partial = GuessVM.toBoard(Arrays.asList(odds("2")));
        assertNull(partial.get(0).data);
        assertNull(partial.get(1).data);
        assertEquals("2", partial.get(2).data.getTypeId());
    }

    @Test
    public void cachedBoardLivesItsDurationThenIsGone() {
        GuessBetManager.Key key = new GuessBetManager.Key("7");
        // A null list still yields a board, which is all this test needs to cache.
        List<DetailsIndexItem> board = GuessVM.toBoard(null);
        GuessBetManager.put(key, board);
        // A fresh Key with the same id finds the entry, so keys match by value.
        assertSame(board, GuessBetManager.get(new GuessBetManager.Key("7")));
        // Putting again with a 50 ms life replaces the entry; it survives exactly 50 ms of looper
        // time and is gone one millisecond later.
        GuessBetManager.put(key, board, 50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertSame(board, GuessBetManager.get(key));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertNull(GuessBetManager.get(key));
        GuessBetManager.put(key, board);
        GuessBetManager.remove(key);
        assertNull(GuessBetManager.get(key));
    }
}
