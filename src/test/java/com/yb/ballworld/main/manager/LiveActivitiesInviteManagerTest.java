/*
 * Drives the whole invite flow in one live room: it logs in, opens LiveRoomActivity for match
 * 1001, clicks the activity entry and then works through the dialog that opens. It checks the row
 * labels and widths, claims one reward, and checks that exactly one claim request went out. It
 * then checks the detail and share buttons, and that share leads to login once the user has logged
 * out. Every step uses the same dialog and the same server rule, so the steps must run in this
 * order.
 */
package com.yb.ballworld.main.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.common.api.H5UrlConstant;
import com.yb.ballworld.common.manager.LoginManager;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.ui.activity.LiveRoomActivity;
import com.yb.ballworld.user.ui.login.LoginRegisterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import standin.StandIn;

/** The live room's activity banner opens the invite dialog, served by the start data. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivitiesInviteManagerTest {
    /**
     * Path of the claim request, used both to read the body of the last claim and to count how
     * many claims were sent.
     */
    private static final String RECEIVE = "/qiutx-usercenter/activity/v1/invite/receive";
    // Requests run in the call itself, so a click that sends none can be checked at once.
    @Rule
    public final StandIn.Server server = new StandIn.Server(StandIn.START_DATA).inline();

    @Test
    public void inviteDialogListsClaimsOnceOpensDetailsAndShares() throws Exception {
        StandIn.login(7L, "fan", "token-7");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class)
                .putExtra(GuessBetManager.MATCH_ID, "1001");
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, open).setup().get();
        View entry = room.findViewById(R.id.tvLiveActivity);
        // The entry is clicked only after StandIn.idle sees it visible, so the click really
        // reaches the banner.
        StandIn.idle(() -> entry.getVisibility() == View.VISIBLE);
        entry.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.rvInvite);
        // The rows bind after the start data arrives, so the test waits for three children instead
        // of reading the count straight away.
        StandIn.idle(() -> list.getChildCount() == 3);
        // The dialog is as wide as the screen: every row is laid out with room for its title.
        assertEquals(room.getWindow().getDecorView().getWidth(), dialog.getWindow().getDecorView().getWidth());
        for (int i = 0; i < 3; i++) {
            assertTrue(list.getChildAt(i).findViewById(R.id.tvInviteTitle).getWidth() > 0);
        }
        // The three rows carry three different button labels, one for each claim state the start
        // data sets up.
        assertEquals("已领取", receive(list, 0).getText().toString());
        assertEquals("领取", receive(list, 1).getText().toString());
        assertEquals("未达成", receive(list, 2).getText().toString());

        AtomicInteger changes = new AtomicInteger();
        // The observer is registered before the click so the change event from a successful claim
        // is counted; reaching one change also marks that the response has been handled.
        LiveEventBus.get("KEY_LIVE_ACTIVITIES_INVITE_DATA_CHANGE_", Intent.class).observeForever(i -> changes.incrementAndGet());
        receive(list, 1).performClick();
        StandIn.idle(() -> changes.get() == 1);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        StandIn.idle(() -> "已领取".contentEquals(receive(list, 1).getText()));
        assertTrue(!receive(list, 1).isEnabled());
        // Ties row 1 to id 12 in the start data through the claim request body.
        assertTrue(server.last(RECEIVE).body.contains("\"id\":\"12\""));
        // A claimed item is not claimed again.
        receive(list, 1).performClick();
        receive(list, 0).performClick();
        // One recorded claim in total covers the second click on row 1 and the click on the
        // already-claimed row 0.
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals(RECEIVE)).count());
        assertEquals(1, changes.get());

        // Drains any earlier started activities so the next read returns the one started by the
        // detail click.
        while (shadowOf(room).getNextStartedActivity() != null) { }
        dialog.findViewById(R.id.tvDetail).performClick();
        Intent detail = shadowOf(room).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(H5UrlConstant.getShareActivityDetailUrl(), detail.getStringExtra(WebActivity.URL));

        dialog.findViewById(R.id.tvShare).performClick();
        Intent chooser = shadowOf(room).getNextStartedActivity();
        // Share starts a chooser, so the ACTION_SEND intent is unwrapped from its EXTRA_INTENT
        // extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("看高清英超，上球迷汇,最全高清赛事，就上球迷汇,免费高清赛事，专家推单分析,看英超，分红包，撩主播\n"
                + "https://example.com/activity/invite/1", send.getStringExtra(Intent.EXTRA_TEXT));

        LoginManager.logout();
        dialog.findViewById(R.id.tvShare).performClick();
        assertEquals(LoginRegisterActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Finds the claim button through the holder at an adapter position;
     * findViewHolderForAdapterPosition returns null for a row that is not laid out.
     */
    private static TextView receive(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvReceive);
    }
}
