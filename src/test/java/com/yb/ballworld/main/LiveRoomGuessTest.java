/*
 * Robolectric UI tests of the live room guessing feature, reached by clicking the launcher entry
 * in MainActivity and starting the intent it records. Each test works on its own data folder from
 * server.data(), rewriting answers with StandIn.answer or moving response files to change later
 * replies mid-test. setUp serves a login and user info body, logs out and drops the odds cache
 * entry for match 1001, so every test starts anonymous with a cold board. Helpers find odds rows,
 * cells and the bet slip fragment, and waits go through StandIn.idle or later, which advances the
 * paused main looper.
 */
package com.yb.ballworld.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.pelrorex.douqiu.MainActivity;
import com.yb.ballworld.baselib.data.UserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.common.dialog.LoadingDialog;
import com.yb.ballworld.common.manager.LoginManager;
import com.yb.ballworld.main.manager.GuessBetManager;
import com.yb.ballworld.main.ui.activity.LiveRoomActivity;
import com.yb.ballworld.main.ui.fragment.ExchangeFragment;
import com.yb.ballworld.main.ui.fragment.GuessBetFragment;
import com.yb.ballworld.main.ui.fragment.GuessRecordFragment;
import com.yb.ballworld.main.vm.GuessVM;
import com.yb.ballworld.user.ui.login.LoginRegisterActivity;
import com.yb.ballworld.widget.TwoTextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import standin.StandIn;

/** The live room's guess jobs, from the launcher, against the stand-in server and the start data; the odds cache reads the test's clock. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp", instrumentedPackages = "com.yb.ballworld.main.manager.GuessBetManager")
public class LiveRoomGuessTest {
    /**
     * Odds path for match 1001, used to count board loads and to find the response file the
     * basketball test moves away.
     */
    private static final String ODDS = "/qiutx-guess/app/odds/1001";
    @Rule
    public final StandIn.Server server = new StandIn.Server(StandIn.START_DATA).copied().inline();
    private File data;
    private FragmentActivity room;

    @Before
    public void setUp() throws IOException {
        data = server.data();
        // One body answers both login and user info: 123456 tickets and a diamond balance of
        // 25999.9, which the slip later shows as 12.34 and 2.59 in units of 10000.
        String user = "{\"code\":200,\"data\":{\"uid\":42,\"integralAmount\":123456,\"validBalance\":\"25999.9\",\"token\":\"token-42\"}}";
        StandIn.answer(data, "/qiutx-passport/app/login", user);
        StandIn.answer(data, "/qiutx-usercenter/v1/user/info/_", user);
        // Logout and cache removal clear static state a previous test may have left, so the login
        // prompt and the first odds request do happen.
        LoginManager.logout();
        GuessBetManager.remove(new GuessBetManager.Key("1001"));
    }

    private void openRoom() {
        // Opens the room as a user would, through the launcher click and the started intent;
        // waiting for row 2 means all three odds rows are bound.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.launcher_live_room).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        room = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup().get();
        StandIn.idle(() -> row(2) != null);
    }

    private RecyclerView board() {
        return room.findViewById(R.id.rv);
    }

    /** The view of odds row i (0 handicap, 1 over/under, 2 1X2), after the header. */
    private View row(int i) {
        RecyclerView rv = board();
        // Adapter position 0 is the header, hence i + 1; returns null while the list or that
        // holder is not laid out, which the idle conditions rely on.
        RecyclerView.ViewHolder holder = rv == null ? null : rv.findViewHolderForAdapterPosition(i + 1);
        return holder == null ? null : holder.itemView;
    }

    private TwoTextView cell(int row, int id) {
        return row(row).findViewById(id);
    }

    private static void later(long millis) {
        // Advances the paused main looper by the given time and runs posts that fall due, used for
        // the 2 s odds expiry and the pauses between taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Fragment slip() {
        // The slip lives in the layout_live_bet container and may be a GuessBetFragment, an
        // ExchangeFragment or null when closed.
        return room.getSupportFragmentManager().findFragmentById(R.id.layout_live_bet);
    }

    private <T extends View> T inSlip(int id) {
        return slip().requireView().findViewById(id);
    }

    private void openSlip(int row, int cell) {
        // Logs in first so the tap opens the slip instead of the login page, then waits until
        // odds, score and ticket balance are filled so later reads see loaded values.
        StandIn.login(42L, "fan", "token-42");
        cell(row, cell).performClick();
        StandIn.idle(() -> slip() instanceof GuessBetFragment && slip().getView() != null
                && ((TextView) inSlip(R.id.tvBetOdds)).getText().toString().startsWith("@ ")
                && !((TextView) inSlip(R.id.tvScore)).getText().toString().isEmpty()
                && !"0".equals(((TextView) slip().requireView().findViewById(R.id.vQiuTicket).findViewById(R.id.tvNumber)).getText().toString()));
    }

    private void type(int id, String text) {
        ((EditText) inSlip(id)).setText(text);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void oddsBoardOfALiveFootballMatch() throws Exception {
        openRoom();
        assertEquals("全场让球", text(row(0), R.id.tvPlayType));
        assertEquals("全场大/小", text(row(1), R.id.tvPlayType));
        assertEquals("全场独赢", text(row(2), R.id.tvPlayType));
        assertEquals("0.5", text(row(0), R.id.tvIndexValue));
        assertEquals("曼联", text(row(0), R.id.tvHomeTeam));
        // live match: the live row takes bets, the initial row is locked
        assertEquals("-0.5", ((TextView) cell(0, R.id.odvHomeJi).getChildAt(0)).getText().toString());
        assertEquals("1.85", cell(0, R.id.odvHomeJi).getText2());
        assertEquals("+0.5", ((TextView) cell(0, R.id.odvAwayJi).getChildAt(0)).getText().toString());
        assertTrue(cell(0, R.id.odvHomeJi).isEnabled());
        assertTrue(!cell(0, R.id.odvHomeChu).isEnabled());
        assertEquals("1.90", cell(1, R.id.odvAwayJi).getText2());
        assertEquals("3.05", cell(2, R.id.odvDrawJi).getText2());
        assertEquals(View.VISIBLE, cell(2, R.id.odvDrawJi).getVisibility());
        assertNull(row(0).findViewById(R.id.odvDrawJi));

        // The toggle hides that row's team names and cells, and a second click shows them again.
        row(1).findViewById(R.id.ivDoOpenOrClose).performClick();
        assertEquals(View.GONE, row(1).findViewById(R.id.tvHomeTeam).getVisibility());
        assertEquals(View.GONE, cell(1, R.id.odvHomeJi).getVisibility());
        row(1).findViewById(R.id.ivDoOpenOrClose).performClick();
        assertEquals(View.VISIBLE, cell(1, R.id.odvHomeJi).getVisibility());

        // pull to refresh, once the cached board has expired (2 s)
        int before = count(ODDS);
        // 2100 ms passes the 2 s expiry, so the pull must trigger exactly one new odds request.
        later(2100);
        SmartRefreshLayout refresh = room.findViewById(R.id.smartRefreshLayout);
        View content = refresh.getChildAt(0);
        pull(refresh);
        // The content moves during the drag and returns to 0 once the refresh that loads the new
        // board finishes.
        assertTrue(content.getTranslationY() > 0);
        StandIn.idle(() -> count(ODDS) == before + 1 && content.getTranslationY() == 0);
    }

    /**
     * Counts every recorded request on the path, used to prove a reload happened or that a cached
     * answer did not reach the server.
     */
    private int count(String path) {
        return (int) server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    private static void pull(View view) {
        // A single-pointer drag from y 100 to 600 within 30 ms, far enough to move the refresh
        // content.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 150, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    @Test
    public void basketballBoardHasNoDrawAndAFailedLoadCanBeRetried() throws Exception {
        // Turns the match into sport 2 by editing the served match JSON, and moves the odds file
        // away so the first board load fails.
        String match = new String(Files.readAllBytes(new File(data, "qiutx-score/v5/match/match.json").toPath()), "UTF-8");
        StandIn.answer(data, "/qiutx-score/v5/match/match", match.replace("\"sportId\":1", "\"sportId\":2"));
        File odds = new File(data, ODDS + ".json");
        File away = new File(data, "odds.away");
        Files.move(odds.toPath(), away.toPath());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.launcher_live_room).performClick();
        room = Robolectric.buildActivity(LiveRoomActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View placeholder = room.findViewById(R.id.placeholder);
        // After exactly one odds request, the failed load must show the placeholder and a toast.
        StandIn.idle(() -> count(ODDS) == 1 && placeholder.getVisibility() == View.VISIBLE && ShadowToast.getTextOfLatestToast() != null);

        // Putting the file back and tapping the placeholder retries; the basketball 1X2 row then
        // hides its draw cell.
        Files.move(away.toPath(), odds.toPath());
        placeholder.performClick();
        StandIn.idle(() -> row(2) != null);
        assertEquals(View.GONE, placeholder.getVisibility());
        assertEquals(View.GONE, cell(2, R.id.odvDrawJi).getVisibility());
    }

    @Test
    public void tappingOddsAsksForLoginThenOpensTheSlip() throws Exception {
        openRoom();
        // An anonymous tap starts the login page for result with request code 3000, and no slip
        // opens.
        cell(0, R.id.odvHomeJi).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(room).getNextStartedActivityForResult();
        assertEquals(LoginRegisterActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertEquals(3000, forResult.requestCode);
        assertNull(slip());

        // Builds the login activity from that intent and submits its form; the login answer from
        // setUp supplies token-42.
        Activity login = Robolectric.buildActivity(LoginRegisterActivity.class, forResult.intent).setup().get();
        ((EditText) login.findViewById(R.id.etAccount)).setText("13800000000");
        ((EditText) login.findViewById(R.id.etPassword)).setText("secret");
        login.findViewById(R.id.btnLogin).performClick();
        StandIn.idle(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("token-42", LoginManager.getToken());
        // Pulls passWord out of the posted body to check that the typed password is sent as
        // entered.
        assertEquals("secret", server.last("/qiutx-passport/app/login").body.replaceAll(".*\"passWord\":\"([^\"]*)\".*", "$1"));

        // After login the same cell opens the slip, filled from the tapped cell and the match
        // header.
        cell(0, R.id.odvHomeJi).performClick();
        StandIn.idle(() -> slip() != null && slip().getView() != null && text(slip().requireView(), R.id.tvBetOdds).equals("@ 1.85")
                && !text(slip().requireView(), R.id.tvBetTeam).isEmpty());
        View v = slip().requireView();
        assertEquals(View.VISIBLE, room.findViewById(R.id.layout_live_bet).getVisibility());
        assertEquals("曼联", text(v, R.id.tvBetTeam));
        assertEquals("-0.5", text(v, R.id.tvBetIndexValue));
        assertEquals("[即]", text(v, R.id.tvChuOrJi));
        assertEquals("全场让球", text(v, R.id.tvPlayType));
        assertEquals("英超", text(v, R.id.tvLeagueName));
        assertEquals("切尔西", text(v, R.id.tvAwayTeam));
        assertEquals("1-0", text(v, R.id.tvScore));

        // the away-win pick of 1X2 is labelled 负
        cell(2, R.id.odvAwayJi).performClick();
        StandIn.idle(() -> slip() != null && slip().getView() != null && text(slip().requireView(), R.id.tvBetOdds).equals("@ 3.40")
                && text(slip().requireView(), R.id.tvBetTeam).equals("切尔西"));
        assertEquals("负", text(slip().requireView(), R.id.tvBetIndexValue));

        // the away pick of the handicap shows the away line
        cell(0, R.id.odvAwayJi).performClick();
        StandIn.idle(() -> slip() != null && slip().getView() != null && text(slip().requireView(), R.id.tvBetOdds).equals("@ 1.95"));
        assertEquals("+0.5", text(slip().requireView(), R.id.tvBetIndexValue));
    }

    @Test
    public void betSlipStakesAndPlacesABet() throws Exception {
        openRoom();
        openSlip(0, R.id.odvHomeJi);
        // Balances from setUp are cut, not rounded, to two decimals in units of 10000: 25999.9
        // diamonds show as 2.59 and 123456 tickets as 12.34.
        View diamond = inSlip(R.id.vQiuDiamond);
        View ticket = inSlip(R.id.vQiuTicket);
        assertEquals("2.59", text(diamond, R.id.tvNumber));
        assertEquals("万个", text(diamond, R.id.tvSelectUnit));
        assertEquals("12.34", text(ticket, R.id.tvNumber));
        assertEquals("万张", text(ticket, R.id.tvSelectUnit));

        // All-in fills in the whole diamond balance.
        inSlip(R.id.btnAllIn).performClick();
        assertEquals("25999.9", text(slip().requireView(), R.id.etAmount));
        type(R.id.etAmount, "100");
        // The expected return is the stake times 0.85, the odds sent with the bet: a stake of 100
        // gives 85.
        assertEquals("85", text(slip().requireView(), R.id.tvExpectedAmount));
        type(R.id.etAmount, "5");
        inSlip(R.id.tvDoBet).performClick();
        // A stake of 5 is under the minimum of 10, so the bet is refused with a toast.
        assertEquals("投注额必须10以上", ShadowToast.getTextOfLatestToast());

        // Switching to tickets shows the ticket tip and disables exchange; tickets only go in
        // multiples of 100, so 150 is refused below.
        ticket.performClick();
        assertEquals(View.VISIBLE, inSlip(R.id.tvTicketBetTip).getVisibility());
        assertTrue(!inSlip(R.id.llChange).isEnabled());
        type(R.id.etAmount, "150");
        // Each tap on the bet button is preceded by 1.5 s of looper time.
        later(1500);
        inSlip(R.id.tvDoBet).performClick();
        assertEquals("球票只能按照100的整数倍投注", ShadowToast.getTextOfLatestToast());

        // a refused bet shows the server's message and keeps the slip
        StandIn.answer(data, "/qiutx-guess/app/betting", "{\"code\":500,\"msg\":\"余额不足\",\"data\":null}");
        type(R.id.etAmount, "200");
        later(1500);
        inSlip(R.id.tvDoBet).performClick();
        StandIn.idle(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(slip());

        // With the accepting answer, the loading dialog reports success and the slip stays open
        // until 1 s later, then closes and the container hides.
        StandIn.answer(data, "/qiutx-guess/app/betting", "{\"code\":200,\"msg\":\"ok\",\"data\":\"ok\"}");
        later(1500);
        inSlip(R.id.tvDoBet).performClick();
        StandIn.idle(() -> count("/qiutx-guess/app/betting") == 2
                && "成功".equals(((LoadingDialog) ShadowDialog.getLatestDialog()).getContentTv().getText().toString()));
        assertNotNull(slip());
        later(1000);
        String body = server.last("/qiutx-guess/app/betting").body;
        // The posted bet carries bettingType 2 after the switch to tickets, the amount 200 as a
        // string, the home pick and odds 0.85, not the 1.85 shown.
        assertTrue(body, body.contains("\"bettingType\":2") && body.contains("\"bettingAmount\":\"200\"")
                && body.contains("\"bettingItem\":\"主队\"") && body.contains("\"odds\":\"0.85\"") && body.contains("\"matchId\":1001"));
        assertNull(slip());
        assertEquals(View.GONE, room.findViewById(R.id.layout_live_bet).getVisibility());
    }

    /** Rules of the slip: stakes keep two decimals at most, balances of 10000 and more show in 万, cut not rounded. */
    @Test
    public void slipAmountAndBalanceRules() throws Exception {
        openRoom();
        openSlip(0, R.id.odvHomeJi);
        // 12.345 is cut to 12.34 and 1.00 shows as 1.0, while the return for 20.5 at 0.85, which
        // is 17.425, shows as 17.43.
        type(R.id.etAmount, "12.345");
        assertEquals("12.34", text(slip().requireView(), R.id.etAmount));
        type(R.id.etAmount, "1.00");
        assertEquals("1.0", text(slip().requireView(), R.id.etAmount));
        type(R.id.etAmount, "20.5");
        assertEquals("17.43", text(slip().requireView(), R.id.tvExpectedAmount));

        // Posts balances straight into the slip's GuessVM, skipping the server, to hit the
        // boundaries: 9999 stays plain, 10000 becomes 1.00 in 万, and 9999.999 is cut to 9999.99.
        GuessVM vm = new ViewModelProvider(slip()).get(GuessVM.class);
        vm.userPointData.setValue(new Gson().fromJson("{\"integralAmount\":9999,\"validBalance\":\"10000\"}", UserInfo.class));
        View diamond = inSlip(R.id.vQiuDiamond), ticket = inSlip(R.id.vQiuTicket);
        assertEquals("9999张", text(ticket, R.id.tvNumber) + text(ticket, R.id.tvSelectUnit));
        assertEquals("1.00万个", text(diamond, R.id.tvNumber) + text(diamond, R.id.tvSelectUnit));
        vm.userPointData.setValue(new Gson().fromJson("{\"integralAmount\":10000,\"validBalance\":\"9999.999\"}", UserInfo.class));
        assertEquals("1.00万张", text(ticket, R.id.tvNumber) + text(ticket, R.id.tvSelectUnit));
        assertEquals("9999.99个", text(diamond, R.id.tvNumber) + text(diamond, R.id.tvSelectUnit));
    }

    @Test
    public void exchangeFromTheSlipReturnsWithNewBalances() throws Exception {
        openRoom();
        openSlip(0, R.id.odvHomeJi);
        inSlip(R.id.llChange).performClick();
        // Idles the looper so the swap to ExchangeFragment is committed before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(slip() instanceof ExchangeFragment);
        StandIn.idle(() -> !text(slip().requireView(), R.id.tvRate).isEmpty() && !text(slip().requireView(), R.id.tvTimes).isEmpty());
        View v = slip().requireView();
        // The served rate of 100:1 matches the expected value below, where 1000 tickets give 10.
        assertEquals("100:1", text(v, R.id.tvRate));
        assertEquals("5/4", text(v, R.id.tvTimes));
        assertEquals("1000/900球钻", text(v, R.id.tvAmountLimit));
        assertEquals("500/320", text(v, R.id.tvFlow));
        assertEquals("123456", text(v.findViewById(R.id.avTicket), R.id.tvAmount));
        assertEquals("1234.56", text(v.findViewById(R.id.avDiamond), R.id.tvAmount));

        type(R.id.etAmount, "25");
        inSlip(R.id.tvDoChange).performClick();
        // Amounts must be multiples of 10, so 25 is refused.
        assertEquals("请输入10的倍数", ShadowToast.getTextOfLatestToast());
        type(R.id.etAmount, "1000");
        assertEquals("10", text(v, R.id.tvExpectedAmount));
        // The next user info reply shows 1000 tickets spent and 10 diamonds added; after success
        // the slip returns and shows them as 12.24 and 2.60.
        StandIn.answer(data, "/qiutx-usercenter/v1/user/info/_",
                "{\"code\":200,\"data\":{\"uid\":42,\"integralAmount\":122456,\"validBalance\":\"26009.9\"}}");
        inSlip(R.id.tvDoChange).performClick();
        StandIn.idle(() -> "成功".equals(((LoadingDialog) ShadowDialog.getLatestDialog()).getContentTv().getText().toString()));
        later(1000);
        StandIn.idle(() -> slip() instanceof GuessBetFragment && slip().getView() != null
                && text(slip().requireView().findViewById(R.id.vQiuTicket), R.id.tvNumber).equals("12.24"));
        // The submit carries the amount 1000 and the rate 100 as query parameters.
        assertEquals("1000", server.last("/qiutx-guess/app/exchange/submit").params.get("amount"));
        assertEquals("100", server.last("/qiutx-guess/app/exchange/submit").params.get("rate"));
        assertEquals("2.60", text(slip().requireView().findViewById(R.id.vQiuDiamond), R.id.tvNumber));

        // a session that ended meanwhile: the page still shows the rate
        LoginManager.logout();
        inSlip(R.id.llChange).performClick();
        StandIn.idle(() -> slip() instanceof ExchangeFragment && "100:1".equals(text(slip().requireView(), R.id.tvRate)));
    }

    @Test
    public void betRecordsListAndCancel() throws Exception {
        // Logged in before the room opens, so the records page can load at once.
        StandIn.login(42L, "fan", "token-42");
        openRoom();
        ((com.yb.ballworld.common.widget.Selector) room.findViewById(R.id.selector)).select(1);
        // Idles the looper so the tab switch and the records fragment are in place before the list
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = records().requireView().findViewById(R.id.rv);
        StandIn.idle(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(1) != null);
        View win = rv.findViewHolderForAdapterPosition(0).itemView;
        View lose = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("订单号：G20261216001", text(win, R.id.tvNumber));
        assertEquals("85", ((TwoTextView) win.findViewById(R.id.tvPlayResult)).getText2());
        assertEquals(R.drawable.flag_win, shadowOf(((ImageView) win.findViewById(R.id.ivResult)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.flag_lose, shadowOf(((ImageView) lose.findViewById(R.id.ivResult)).getDrawable()).getCreatedFromResId());
        assertEquals("-0.5", ((TwoTextView) win.findViewById(R.id.tvPlayType)).getText2());
        assertEquals(View.GONE, win.findViewById(R.id.tvCancelOrder).getVisibility());

        // The unsettled filter reloads with one open bet, and its row offers cancel.
        records().requireView().findViewById(R.id.svUnsettled).performClick();
        StandIn.idle(() -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        View open = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("+47.5", ((TwoTextView) open.findViewById(R.id.tvPlayResult)).getText2());
        assertEquals("+0.5", ((TwoTextView) open.findViewById(R.id.tvPlayType)).getText2());
        assertEquals("客胜", ((TextView) ((TwoTextView) open.findViewById(R.id.tvPlayOdds)).getChildAt(0)).getText().toString());
        View cancel = open.findViewById(R.id.tvCancelOrder);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        // Cancelling posts to the bet's id b3 and must reload records page 1 exactly once more.
        int loads = count("/qiutx-guess/app/betting/records/1");
        cancel.performClick();
        StandIn.idle(() -> "撤单成功".equals(ShadowToast.getTextOfLatestToast()) && count("/qiutx-guess/app/betting/records/1") == loads + 1);
        assertEquals("POST", server.last("/qiutx-guess/app/betting/cancel/b3").method);
    }

    private Fragment records() {
        // The records page is a child fragment of the room's first fragment, so the search goes
        // one level down and fails the test if the page is missing.
        for (Fragment f : room.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f instanceof GuessRecordFragment) return f;
        }
        throw new AssertionError("no record page");
    }
}
