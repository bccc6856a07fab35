/*
 * Checks how MyReservationRcvAdapter turns each match state into a row. It creates one view holder
 * and binds it to seven parsed MatchInfo entries in turn, as a recycled list row would be. Because
 * the holder is reused, each bind must reset whatever the previous match set, and the later
 * assertions catch any leftovers. The default time zone is forced to UTC so the start-time text is
 * fixed, and it is restored after the test.
 */
package com.yb.ballworld.main.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.MatchInfo;
import com.yb.ballworld.main.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.TimeZone;

/** Binds reserved-match rows the way a list does, reusing one row holder for every match. */
@RunWith(RobolectricTestRunner.class)
public class MyReservationRcvAdapterTest {
    /**
     * Expected colour of the postponed and cancelled labels, compared as an ARGB int against
     * getCurrentTextColor.
     */
    private static final int RED = 0xFFF26161;

    // 1700000000000 ms is 22:13 UTC.
    private static final String ROWS = "["
            + "{leagueName:'英超',matchTime:'1700000000000',status:'1',statusCode:'0',sportType:'1',"
            + " hostTeamName:'ManchesterUnited',guestTeamName:'Chelsea',anchors:[{},{},{},{},{}]},"
            + "{leagueName:'西甲',matchTime:'1700000000000',status:'1',statusCode:'41',sportType:'1',userIsAppointment:true,"
            + " anchors:[{},{}]},"
            + "{leagueName:'NBA',matchTime:'1700000000000',status:'2',sportType:'2',hostTeamName:'Lakers',"
            + " guestTeamName:'Celtics',hostTeamScore:'101',guestTeamScore:'99',anchors:[{},{},{}]},"
            + "{leagueName:'意甲',matchTime:'1700000000000',status:'3',sportType:'1',hostTeamScore:'2',guestTeamScore:'1'},"
            + "{leagueName:'德甲',matchTime:'1700000000000',status:'4',sportType:'1'},"
            + "{leagueName:'法甲',matchTime:'1700000000000',status:'1',statusCode:'40',sportType:'1'},"
            + "{leagueName:'中超',matchTime:'1700000000000',status:'1',sportType:'1',anchors:[]}]";

    /**
     * Captured when the test instance is built so restoreZone can undo the UTC default;
     * TimeZone.setDefault is JVM-wide and would otherwise leak into later tests.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void rowsShowLabelsTeamsScoresReserveButtonAndAnchors() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Gson reads leniently here, so the unquoted names and single-quoted strings in ROWS
        // parse.
        List<MatchInfo> rows = new Gson().fromJson(ROWS, new TypeToken<List<MatchInfo>>() { }.getType());
        MyReservationRcvAdapter adapter = new MyReservationRcvAdapter(rows);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // View type 0; this single holder is rebound by every onBindViewHolder call below.
        BaseViewHolder row = adapter.onCreateViewHolder(list, 0);

        adapter.onBindViewHolder(row, 0);
        assertEquals("英超", text(row, R.id.tvLeague));
        int plain = list.getContext().getColor(R.color.reservation_text);
        assertDate(row, "22:13", plain);
        // The host name ManchesterUnited is expected cut to its first seven characters.
        assertEquals("Manches", text(row, R.id.tvNameA));
        assertEquals("Chelsea", text(row, R.id.tvNameB));
        assertEquals("预约", text(row, R.id.tvReservation));
        assertEquals(list.getContext().getColor(R.color.color_theme_color), reserveColor(row));
        assertEquals(View.VISIBLE, row.getView(R.id.tvReservation).getVisibility());
        assertEquals(View.GONE, row.getView(R.id.layout_score).getVisibility());
        // Five anchors give three avatar views while the count text shows all five.
        assertAnchors(row, 3, "5位主播", View.VISIBLE);

        // statusCode 41 with userIsAppointment true turns the date into a red label and the button
        // into the reserved text in grey.
        adapter.onBindViewHolder(row, 1);
        assertDate(row, "延期", RED);
        assertEquals("已预约", text(row, R.id.tvReservation));
        assertEquals(list.getContext().getColor(R.color.colo_B6BFCE), reserveColor(row));
        // Two anchors give two avatars, and the count that row 0 filled in must be cleared and
        // made invisible.
        assertAnchors(row, 2, "", View.INVISIBLE);

        // Status 2 with sportType 2 hides the date and the button and shows the live and score
        // layouts; the sides swap, so tvNameA holds the guest team and the scores read 99 then
        // 101.
        adapter.onBindViewHolder(row, 2);
        assertEquals(View.GONE, row.getView(R.id.tvDate).getVisibility());
        assertEquals(View.GONE, row.getView(R.id.tvReservation).getVisibility());
        assertEquals(View.VISIBLE, row.getView(R.id.layout_ing).getVisibility());
        assertEquals(View.VISIBLE, row.getView(R.id.layout_score).getVisibility());
        assertEquals("Celtics", text(row, R.id.tvNameA));
        assertEquals("99", text(row, R.id.tvScoreA));
        assertEquals("101", text(row, R.id.tvScoreB));
        assertAnchors(row, 3, "", View.INVISIBLE);

        // Status 3 has no anchors key, so the whole anchor block is hidden.
        adapter.onBindViewHolder(row, 3);
        assertDate(row, "完场", plain);
        assertEquals("2", text(row, R.id.tvScoreA));
        assertEquals(View.GONE, row.getView(R.id.tvReservation).getVisibility());
        assertEquals(View.GONE, row.getView(R.id.layoutAnchors).getVisibility());

        // Status 4 shows the cancelled label yet keeps the reserve button; row 5 reaches the same
        // label through statusCode 40 while its status is 1.
        adapter.onBindViewHolder(row, 4);
        assertDate(row, "取消", RED);
        assertEquals(View.VISIBLE, row.getView(R.id.tvReservation).getVisibility());

        adapter.onBindViewHolder(row, 5);
        assertDate(row, "取消", RED);

        // After two red rows the time returns in the plain colour, and an empty anchors list hides
        // the block just as a missing one does.
        adapter.onBindViewHolder(row, 6);
        assertDate(row, "22:13", plain);
        assertEquals(View.GONE, row.getView(R.id.layoutAnchors).getVisibility());
    }

    private static String text(BaseViewHolder row, int id) {
        return ((TextView) row.getView(id)).getText().toString();
    }

    private static int reserveColor(BaseViewHolder row) {
        return ((TextView) row.getView(R.id.tvReservation)).getCurrentTextColor();
    }

    private static void assertDate(BaseViewHolder row, String label, int color) {
        assertEquals(View.VISIBLE, row.getView(R.id.tvDate).getVisibility());
        assertEquals(label, text(row, R.id.tvDate));
        assertEquals(color, ((TextView) row.getView(R.id.tvDate)).getCurrentTextColor());
    }

    /**
     * Checks visibility of the block, the number of avatar children in llAnchors, and the count
     * label's text and visibility separately.
     */
    private static void assertAnchors(BaseViewHolder row, int avatars, String count, int countVisibility) {
        assertEquals(View.VISIBLE, row.getView(R.id.layoutAnchors).getVisibility());
        assertEquals(avatars, ((LinearLayout) row.getView(R.id.llAnchors)).getChildCount());
        assertEquals(count, text(row, R.id.tvAnchorCount));
        assertEquals(countVisibility, row.getView(R.id.tvAnchorCount).getVisibility());
    }
}
