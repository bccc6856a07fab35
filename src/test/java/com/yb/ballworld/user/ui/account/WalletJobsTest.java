/*
 * Walks the wallet, pay result, cashier, records, agreement, chat and live-rules screens by
 * clicking real views and following the intents they start, rather than building screens directly.
 * Each test logs in, builds the launcher, and reaches later screens through started(), which takes
 * the next intent the previous activity recorded. Tests change single endpoint answers with
 * StandIn.answer before or between actions, and read what the app sent back with server.last and
 * count. Asynchronous work on the main looper is driven by StandIn.idle, which is given a
 * condition to reach, and by settle, which moves the looper clock on by 2 s.
 */
package com.yb.ballworld.user.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrorex.douqiu.MainActivity;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.common.api.H5UrlConstant;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.ui.account.activity.DqLiveRuleActivity;
import com.yb.ballworld.user.ui.account.activity.RechargeConsumptionActivity;
import com.yb.ballworld.user.ui.account.activity.WalletActivity;
import com.yb.ballworld.user.ui.account.activity.WalletWebActivity;
import com.yb.ballworld.user.ui.ticket.BallTicketBuyActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.StandIn;
import standin.StandInServer;

/**
 * The wallet and rules jobs, started from the launcher against the stand-in server and its start data. The wallet's
 * submit button reads the test's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.yb.ballworld.user.ui.account.activity.WalletActivity")
public class WalletJobsTest {
    /**
     * Endpoint paths as the app requests them; count() compares with exact string equality, so a
     * changed prefix or an added query would stop matching.
     */
    private static final String AMOUNT = "/qiutx-integral/app/wallet/currentAmount";
    private static final String SWITCH = "/qiutx-usercenter/get/user/recharge/open";
    private static final String RECHARGE = "/qiutx-pay/api/pay/recharge";
    private static final String WITHDRAW = "/qiutx-integral/v1/withdraw";
    private static final String WITHDRAW_INFO = "/qiutx-integral/v1/withdraw/queryWithdrawInfo";
    private static final String CHAT = "/qiutx-support/app/channel/chat/url";

    /**
     * Per-test JUnit rule; server.data() is where tests replace answers, and the app gets the new
     * answer on its next request to that path.
     */
    @Rule
    public final StandIn.Server server = new StandIn.Server(StandIn.START_DATA).copied().inline();
    private MainActivity launcher;

    @Before
    public void setUp() {
        // Logging in before the launcher is built means every screen created afterwards already
        // sees this user and token.
        StandIn.login(42L, "tester", "token-1");
        launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, unlike peekNextStartedActivity, so
     * successive calls walk the started activities in order. The same intent is passed to the new
     * activity, so its extras reach it. Fails when nothing was started or when the target class
     * differs.
     */
    private <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Waits until the balance text is exactly "25.00" and the recharge page's preset list has
     * items, then settles so the first submit falls outside the button's tap guard.
     */
    private WalletActivity openWallet() throws Exception {
        launcher.findViewById(com.pelrorex.douqiu.R.id.launcher_wallet).performClick();
        WalletActivity wallet = started(launcher, WalletActivity.class);
        StandIn.idle(() -> "25.00".equals(text(wallet, R.id.ticket_count)) && list(page(wallet, 0), R.id.rv_wallet_money_list).getAdapter().getItemCount() > 0);
        settle();
        return wallet;
    }

    /**
     * 2 s is longer than the 1.5 s the submit button ignores taps for, so any settle() before a
     * click is enough to get past that guard.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which by default is
     * its position; index 0 is the recharge page and 1 the exchange page. Returns null for a page
     * not yet created.
     */
    private static Fragment page(WalletActivity wallet, int index) {
        return wallet.getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    private static RecyclerView list(Fragment page, int id) {
        // requireView throws if the page has no view yet, which fails the test instead of
        // returning null.
        return page.requireView().findViewById(id);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position not laid out, so the settle
     * before the click lets layout catch up, and the settle after it runs the work the click
     * posts.
     */
    private static void clickItem(RecyclerView rv, int position) {
        settle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /**
     * Resetting after the match keeps a later assertToast with the same text from passing on this
     * old toast, as in the switch test where the same text is expected twice.
     */
    private static void assertToast(String expected) {
        StandIn.idle(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** Submits once the 1.5 s in which the button drops taps after the last one it took have passed. */
    private static void submit(WalletActivity wallet) {
        settle();
        wallet.findViewById(R.id.btSubmit).performClick();
    }

    /**
     * Only ACTION_DOWN is sent at (1,1), with no UP, so touch listeners react but no click is
     * performed.
     */
    private static void touch(View v) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        settle();
    }

    @Test
    public void walletShowsBalanceChannelsPresetsAndNotice() throws Exception {
        WalletActivity wallet = openWallet();
        Fragment recharge = page(wallet, 0);
        assertEquals(3, list(recharge, R.id.rv_wallet_list).getAdapter().getItemCount());
        RecyclerView money = list(recharge, R.id.rv_wallet_money_list);
        assertEquals(3, money.getAdapter().getItemCount());
        assertTrue(money.findViewHolderForAdapterPosition(0).itemView.isSelected());
        assertEquals("100", ((TextView) money.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        assertEquals("充值即时到账。\n如有疑问请联系在线客服。\n", ((TextView) recharge.requireView().findViewById(R.id.tv_show_hint)).getText().toString());
        assertEquals(View.VISIBLE, recharge.requireView().findViewById(R.id.cetInputMoney).getVisibility());
    }

    @Test
    public void pickingChannelsAndAmountsWithTheirChecks() throws Exception {
        WalletActivity wallet = openWallet();
        Fragment recharge = page(wallet, 0);
        RecyclerView channels = list(recharge, R.id.rv_wallet_list);
        clickItem(channels, 1);
        RecyclerView money = list(recharge, R.id.rv_wallet_money_list);
        assertEquals(2, money.getAdapter().getItemCount());
        EditText input = recharge.requireView().findViewById(R.id.cetInputMoney);
        assertEquals(View.GONE, input.getVisibility());
        clickItem(channels, 0);
        clickItem(money, 1);
        assertTrue(money.findViewHolderForAdapterPosition(1).itemView.isSelected());
        assertFalse(money.findViewHolderForAdapterPosition(0).itemView.isSelected());
        assertEquals(View.VISIBLE, input.getVisibility());
        assertEquals("请输入购买球钻数量（10-5000）", input.getHint().toString());

        // Touching the input clears the preset selection, so with no preset and nothing typed,
        // submit gives the over-range toast.
        touch(input);
        assertFalse(money.findViewHolderForAdapterPosition(1).itemView.isSelected());
        submit(wallet);
        assertToast(wallet.getString(R.string.user_input_money_over));
        // 50001 is cut back to "5000" as it is typed, with a toast ending in 5000, without any
        // submit.
        input.setText("50001");
        assertEquals("5000", input.getText().toString());
        assertToast(wallet.getString(R.string.user_chao_guo_max_money) + 5000);
        // "0" gives the please-input toast, while "5", below the minimum of 10, gives the
        // over-range toast; none of these checks lets a request reach RECHARGE.
        input.setText("0");
        submit(wallet);
        assertToast(wallet.getString(R.string.user_please_input_money));
        input.setText("5");
        submit(wallet);
        assertToast(wallet.getString(R.string.user_input_money_over));
        assertEquals(null, server.last(RECHARGE));

        // touching the input again keeps the amount it shows
        input.setText("200");
        // Worked example: "200" typed and kept after the touch is sent as amount 20000, so
        // recharge amounts travel in hundredths as a JSON number.
        touch(input);
        submit(wallet);
        StandIn.idle(() -> server.last(RECHARGE) != null && server.last(RECHARGE).body.contains("\"amount\":20000"));
    }

    @Test
    public void payWithTheSwitchOffOnlyToasts() throws Exception {
        // With the switch answered false, submit shows only the switch hint and starts no pay
        // request.
        StandIn.answer(server.data(), SWITCH, "{\"code\":200,\"msg\":\"\",\"data\":false}");
        WalletActivity wallet = openWallet();
        submit(wallet);
        assertToast(wallet.getString(R.string.userPay_switch_hint));
        // a switch request that fails counts as off
        StandIn.answer(server.data(), SWITCH, "{\"code\":500,\"msg\":\"busy\",\"data\":null}");
        submit(wallet);
        assertToast(wallet.getString(R.string.userPay_switch_hint));
        assertEquals(null, server.last(RECHARGE));
    }

    @Test
    public void nativeChannelPayEndsUnpaidOnTheResultPage() throws Exception {
        WalletActivity wallet = openWallet();
        // Defaults are channel 0 and preset 100, so the order goes out as amount 10000 (100 × 100)
        // with the channelId checked below.
        submit(wallet);
        StandIn.idle(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        StandInServer.Recorded order = server.last(RECHARGE);
        assertTrue(order.body, order.body.contains("\"channelId\":\"ALIPAY_MOBILE\"") && order.body.contains("\"amount\":10000"));
        // Peeking leaves the intent in place so started() can take this same intent next.
        // getBooleanExtra defaults to true here, so the assertion also fails if the SUCCESS extra
        // is missing.
        Intent result = shadowOf(wallet).peekNextStartedActivity();
        assertFalse(result.getBooleanExtra(BallTicketBuyActivity.SUCCESS, true));
        BallTicketBuyActivity page = started(wallet, BallTicketBuyActivity.class);
        assertEquals(page.getString(R.string.user_pay_result_unpaid), text(page, R.id.tvPayResult));
        // endsWith because the order text carries a label before the number, which comes from the
        // RECHARGE answer.
        assertTrue(text(page, R.id.tvPayOrder).endsWith("P20261216001"));
    }

    @Test
    public void webChannelPayOpensTheCashierAtItsPayUrl() throws Exception {
        // Channel 2 opens WalletWebActivity instead of the result page, and its WebView loads the
        // pay URL from the RECHARGE answer.
        WalletActivity wallet = openWallet();
        clickItem(list(page(wallet, 0), R.id.rv_wallet_list), 2);
        submit(wallet);
        StandIn.idle(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        WalletWebActivity cashier = started(wallet, WalletWebActivity.class);
        WebView web = cashier.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1/cashier/kj/P20261216001", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void agreementRecordsAndBack() throws Exception {
        WalletActivity wallet = openWallet();
        page(wallet, 0).requireView().findViewById(R.id.tv_pay_service).performClick();
        WebActivity agreement = started(wallet, WebActivity.class);
        assertEquals(H5UrlConstant.getRechargeServiceUrl(), shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl());

        wallet.findViewById(R.id.title_bar_right_text).performClick();
        RechargeConsumptionActivity records = started(wallet, RechargeConsumptionActivity.class);
        RecyclerView rv = records.findViewById(R.id.rvRecords);
        StandIn.idle(() -> rv.getAdapter().getItemCount() == 2);
        settle();
        assertEquals("+100", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvRecordAmount)).getText().toString());

        wallet.findViewById(R.id.title_bar_back).performClick();
        assertTrue(wallet.isFinishing());
    }

    @Test
    public void exchangeTabFillsSendsHundredthsAndReloads() throws Exception {
        // The second tab moves the pager to page 1 and relabels the submit button. The exchange
        // input starts at "100", preset 2 sets "300", and "all" sets "25" from the 25.00 balance.
        WalletActivity wallet = openWallet();
        wallet.findViewById(R.id.tvTabTextTwo).performClick();
        settle();
        assertEquals(1, ((ViewPager2) wallet.findViewById(R.id.vpWallet)).getCurrentItem());
        assertEquals("立即兑换", text(wallet, R.id.btSubmit));
        View exchange = page(wallet, 1).requireView();
        EditText input = exchange.findViewById(R.id.cetInputMoney);
        StandIn.idle(() -> ((TextView) exchange.findViewById(R.id.tvExchangeTip)).getText().length() > 0);
        assertEquals("本月可兑换次数：5/4，本月兑换额度：1000/200", ((TextView) exchange.findViewById(R.id.tvExchangeTip)).getText().toString());
        assertEquals("100", input.getText().toString());
        clickItem(exchange.findViewById(R.id.rv_wallet_money_list), 2);
        assertEquals("300", input.getText().toString());
        exchange.findViewById(R.id.tvAllInput).performClick();
        assertEquals("25", input.getText().toString());

        input.setText("12.5");
        // Counts are taken before submit, so the final wait proves the balance and withdraw info
        // were requested again after the exchange. Worked example: "12.5" is sent as "1250", in
        // hundredths but as a JSON string, and the input is then cleared.
        int amounts = count(AMOUNT), infos = count(WITHDRAW_INFO);
        submit(wallet);
        assertToast("兑换成功");
        assertTrue(server.last(WITHDRAW).body.contains("\"amount\":\"1250\""));
        assertEquals("", input.getText().toString());
        settle();
        StandIn.idle(() -> count(AMOUNT) > amounts && count(WITHDRAW_INFO) > infos);
    }

    @Test
    public void exchangeFailureWithoutMessageShowsTheFixedText() throws Exception {
        // An error answer with an empty msg falls back to the fixed failure text instead of an
        // empty toast.
        StandIn.answer(server.data(), WITHDRAW, "{\"code\":500,\"msg\":\"\"}");
        WalletActivity wallet = openWallet();
        wallet.findViewById(R.id.tvTabTextTwo).performClick();
        submit(wallet);
        assertToast("兑换失败");
    }

    @Test
    public void customerServiceOpensTheChatOrToasts() throws Exception {
        // ivKefu is read from page 1 without switching tabs. The first click opens a WebActivity
        // at the URL from the CHAT answer; once CHAT returns an empty string, the click only shows
        // the network toast.
        WalletActivity wallet = openWallet();
        View kefu = page(wallet, 1).requireView().findViewById(R.id.ivKefu);
        kefu.performClick();
        StandIn.idle(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        WebActivity chat = started(wallet, WebActivity.class);
        assertEquals("http://127.0.0.1/h5/chat", shadowOf((WebView) chat.findViewById(R.id.webView)).getLastLoadedUrl());

        StandIn.answer(server.data(), CHAT, "{\"code\":200,\"msg\":\"\",\"data\":\"\"}");
        kefu.performClick();
        assertToast(wallet.getString(R.string.user_net_exception_please_try_again));
    }

    @Test
    public void rulesPageShowsNumberedRulesBoldAndColoured() throws Exception {
        launcher.findViewById(com.pelrorex.douqiu.R.id.launcher_live_rule).performClick();
        DqLiveRuleActivity rules = started(launcher, DqLiveRuleActivity.class);
        Spanned text = (Spanned) ((TextView) rules.findViewById(R.id.tv_rule_content)).getText();
        int rule = text.toString().indexOf("1、严禁发送广告类弹幕");
        assertTrue(rule > 0);
        StyleSpan[] bold = text.getSpans(rule, rule + 1, StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals(0xFF2C2A29, text.getSpans(rule, rule + 1, ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals(0, text.getSpans(0, 1, StyleSpan.class).length);
        rules.findViewById(R.id.title_bar_back).performClick();
        assertTrue(rules.isFinishing());
    }

    /**
     * Counts every recorded request whose path equals the given one exactly, including requests
     * made while the wallet opened.
     */
    private int count(String path) {
        return (int) server.requests().stream().filter(r -> r.path.equals(path)).count();
    }
}
