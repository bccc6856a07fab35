/*
 * Exercises UserHttpApi one request at a time. Each call gets a StandIn.Result, the test blocks on
 * get() or failure(), and then it reads the request the server rule recorded for that path to
 * check its method, headers, params or JSON body. Login state is set first through StandIn.login
 * or LoginManager, because many requests take the user id and token from it. The temporary folder
 * lets one test serve its own answers for chosen paths.
 */
package com.yb.ballworld.user.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.yb.ballworld.baselib.data.ConfigData;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.manager.LoginManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import standin.StandIn;
import standin.StandIn.Result;
import standin.StandInServer.Recorded;

/** UserHttpApi's jobs, by purpose, against the stand-in server and its start data. */
@RunWith(RobolectricTestRunner.class)
public class UserHttpApiTest {
    /**
     * Holds the answer files for the error test and the avatar upload; JUnit deletes it after each
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * This server is not set inline, so each call is awaited through its Result before the
     * recorded request is read.
     */
    @Rule
    public final StandIn.Server server = new StandIn.Server(StandIn.START_DATA);
    private final UserHttpApi api = new UserHttpApi();

    /**
     * Returns the latest request to a path, or null when none was made, which the last check of
     * optionalParametersAreLeftOut expects.
     */
    private Recorded last(String path) {
        return server.last(path);
    }

    private static JSONObject json(Recorded request) throws Exception {
        return new JSONObject(request.body);
    }

    @Test
    public void loginRegisterLogoutThirdPartyAndUnregister() throws Exception {
        // A stale token is set first so that the empty token after login shows it was replaced.
        LoginManager.setToken("old");
        Result<UserInfo> login = new Result<>();
        api.appLogin("0812345", "pw", "86", false, login);
        assertEquals(Long.valueOf(10001), login.get().getUid());
        assertEquals("", LoginManager.getToken());
        JSONObject sent = json(last("/qiutx-passport/app/login"));
        // One leading zero is stripped, so 0812345 becomes 812345; with the flag false, isOldReg
        // is left out instead of being sent as 0.
        assertEquals("812345", sent.getString("userName"));
        assertEquals("android", sent.getString("type"));
        assertFalse(sent.has("isOldReg"));
        assertNotNull(last("/qiutx-passport/app/login").headers.get("phonetype"));
        // Only one leading zero goes.
        Result<UserInfo> again = new Result<>();
        api.appLogin("00812", "pw", "86", true, again);
        again.get();
        sent = json(last("/qiutx-passport/app/login"));
        assertEquals("0812", sent.getString("userName"));
        // The true flag is sent as the int 1.
        assertEquals(1, sent.getInt("isOldReg"));

        Result<UserTicket> ticket = new Result<>();
        api.appRegisterTicket("0139", "1234", "86", ticket);
        assertNotNull(ticket.get());
        assertEquals("139", json(last("/qiutx-usercenter/app/regist/ticket")).getString("mobile"));
        Result<UserInfo> registered = new Result<>();
        api.appRegistDone("139", "pw", null, "nick", registered);
        registered.get();
        // A null ticket is sent as an empty registTicket string, not left out.
        assertEquals("", json(last("/qiutx-passport/app/regist")).getString("registTicket"));

        StandIn.login(10001, "nick", "tok");
        Result<String> logout = new Result<>();
        // The user id goes as a query param and the token as a header, both taken from the login
        // just above.
        api.appLoginOut1(logout);
        logout.get();
        assertEquals("10001", last("/qiutx-passport/auth/logout").params.get("userId"));
        assertEquals("tok", last("/qiutx-passport/auth/logout").headers.get("token"));

        Result<ThirdLoginData> third = new Result<>();
        // The third-party type ends the path, and the check goes as a GET.
        api.checkThirdCode("c", "o-1", "wx", third);
        assertEquals("o-1", third.get().getOpenId());
        assertEquals("GET", last("/qiutx-passport/third/wx").method);
        Result<UserInfo> bound = new Result<>();
        // third.data, filled by the check above, supplies the third-party fields that the bind
        // body carries.
        api.bindThirdAccount("139", "1234", "86", third.data, bound);
        bound.get();
        sent = json(last("/qiutx-passport/app/bind"));
        assertEquals("wx", sent.getString("thirdType"));
        assertEquals("微信用户", sent.getString("displayName"));

        Result<String> off = new Result<>();
        api.unregister("1234", "1", off);
        off.get();
        assertEquals("1234", last("/qiutx-usercenter/log/off/user").params.get("code"));
    }

    @Test
    public void serverErrorCodeReachesOnFailedAndExpiredSessionLogsOut() throws Exception {
        File data = folder.getRoot();
        // Points the server at this folder so that answers written with StandIn.answer take over
        // the given paths.
        server.serve(data);
        StandIn.answer(data, "/qiutx-passport/app/login", "{\"code\":112001,\"msg\":\"密码错误\"}");
        Result<UserInfo> login = new Result<>();
        api.appLogin("812345", "bad", "86", false, login);
        // A non-200 code reaches the failure callback with the server's code and message
        // unchanged.
        login.failure();
        assertEquals(112001, login.code);
        assertEquals("密码错误", login.msg);

        StandIn.login(10001, "nick", "tok");
        // The answer sits under an _ segment while the request goes to the logged-in user's id, as
        // the next check shows.
        StandIn.answer(data, "/qiutx-usercenter/v1/user/info/_", "{\"code\":500,\"msg\":\"busy\"}");
        // updateUserInfo takes no callback, so StandIn.settle runs it and waits; a 500 must leave
        // the user logged in.
        StandIn.settle(api::updateUserInfo);
        assertNotNull(last("/qiutx-usercenter/v1/user/info/10001"));
        assertTrue(LoginManager.isLogin());
        StandIn.answer(data, "/qiutx-usercenter/v1/user/info/_", "{\"code\":401,\"msg\":\"expired\"}");
        api.updateUserInfo();
        // Logout after a 401 happens asynchronously, so the test awaits both the cleared flag and
        // the empty token.
        StandIn.await(() -> !LoginManager.isLogin() && LoginManager.getToken().isEmpty());
    }

    @Test
    public void smsCodeAndPasswords() throws Exception {
        Result<String> code = new Result<>();
        api.getAuthCode("0139001", "86", "2", code);
        code.get();
        JSONObject sent = json(last("/qiutx-sms/sms/send/code"));
        // Although both are passed as strings, the phone is sent as a number with its zero
        // stripped and the type as the int 2.
        assertEquals(139001L, sent.getLong("phone"));
        assertEquals(2, sent.get("type"));
        Result<String> noPhone = new Result<>();
        api.getAuthCode("", "86", "2", noPhone);
        // An empty phone must end in the failure callback.
        noPhone.failure();

        Result<UserInfo> check = new Result<>();
        api.checkAuthCode("0139", "1234", "86", check);
        check.get();
        // userName goes as a query param with its leading zero stripped.
        assertEquals("139", last("/qiutx-usercenter/app/findpwd/check").params.get("userName"));

        Result<UserInfo> reset = new Result<>();
        api.appFindPassword("0139", "new", "86", "T-1", reset);
        reset.get();
        Recorded form = last("/qiutx-passport/app/findpwd/reset");
        // The five-argument reset posts a form to the passport reset path with the zero stripped
        // and the ticket included.
        assertEquals("POST", form.method);
        assertEquals("139", form.params.get("userName"));
        assertEquals("T-1", form.params.get("ticket"));
        Result<String> set = new Result<>();
        // Without a code this overload posts to /app/setpwd; the overload with a code posts to the
        // v2 reset path.
        api.appSetPassword("139", "pw", "T-2", set);
        set.get();
        assertEquals("POST", last("/qiutx-usercenter/app/setpwd").method);
        Result<String> setWithCode = new Result<>();
        api.appSetPassword("139", "pw", "T-2", "1234", setWithCode);
        setWithCode.get();
        assertEquals("POST", last("/qiutx-usercenter/v2/app/findpwd/reset").method);
        Result<UserInfo> resetByName = new Result<>();
        // The four-argument overload takes no area code and reaches the same reset path.
        api.appFindPassword("139", "pw", "T-3", resetByName);
        resetByName.get();
        assertEquals("POST", last("/qiutx-passport/app/findpwd/reset").method);

        StandIn.login(10001, "nick", "tok");
        Result<String> modify = new Result<>();
        api.modifyPassoword("old", "new", modify);
        modify.get();
        // The passwords go in the body, not in the request address.
        Recorded modified = last("/qiutx-usercenter/v1/user/personal/10001");
        // The user id from login ends the path, and newPwd is read from the posted params.
        assertEquals("POST", modified.method);
        assertEquals("new", modified.params.get("newPwd"));
    }

    @Test
    public void profileAndAvatar() throws Exception {
        StandIn.login(10001, "nick", "tok");
        Result<UserInfo> info = new Result<>();
        api.getUserInfo(info);
        // The nickname comes from the start data for user 10001.
        assertEquals("球迷一号", info.get().getNickName());
        assertNotNull(last("/qiutx-usercenter/v1/user/info/10001"));

        File avatar = folder.newFile("a.png");
        // Three bytes are enough, since only the multipart header, the filename and the user id
        // are checked.
        Files.write(avatar.toPath(), new byte[]{1, 2, 3});
        Result<FileDataBean> upload = new Result<>();
        api.uploadFile(avatar, "1", upload);
        upload.get();
        Recorded sent = last("/qiutx-support/file/upload");
        assertTrue(sent.headers.get("content-type").startsWith("multipart/form-data"));
        assertTrue(sent.body.contains("filename=\"a.png\""));
        assertTrue(sent.body.contains("10001"));

        Result<List<String>> icons = new Result<>();
        api.getUserIconList(icons);
        assertEquals(2, icons.get().size());
        Result<String> canUpload = new Result<>();
        // Checked against the avatar-upload permission path, which receives userId and answers
        // "1".
        api.getUserAddress(canUpload);
        assertEquals("1", canUpload.get());
        assertEquals("10001", last("/qiutx-usercenter/v1/user/is/can/upload/avatar").params.get("userId"));
    }

    @Test
    public void walletAmountChannelsOrdersAndFlows() throws Exception {
        StandIn.login(10001, "nick", "tok");
        Result<Amount> amount = new Result<>();
        api.getCurAmount(amount);
        // The balance 2500 comes from the start data.
        assertEquals(2500, amount.get().getBalance());

        Result<List<WalletTabList>> channels = new Result<>();
        api.getWalletList(channels);
        WalletTabList first = channels.get().get(0);
        assertEquals("ALIPAY_MOBILE", first.getChannelId());
        assertEquals(5000, first.getMaxAmount());
        // The first preset amount comes back selected and the rest unselected.
        List<WalletMoneyList> presets = first.replayMoneyList();
        assertEquals("100", presets.get(0).getMoney());
        assertTrue(presets.get(0).isSelect());
        assertFalse(presets.get(1).isSelect());

        Result<Boolean> open = new Result<>();
        api.getPaySwichInfo(open);
        assertTrue(open.get());

        Result<RechargeEntity> order = new Result<>();
        api.recharge("ALIPAY_MOBILE", 12, "球钻", "球钻", order);
        assertEquals("P20261216001", order.get().getPayOrderId());
        assertEquals("http://127.0.0.1/pay", order.data.getData().getPayUrl());
        JSONObject sent = json(last("/qiutx-pay/api/pay/recharge"));
        // The amount 12 is sent as 1200, a factor of 100, and userId is taken from the login.
        assertEquals(1200, sent.getInt("amount"));
        assertEquals(10001, sent.getLong("userId"));

        Result<OrderEntity> query = new Result<>();
        api.queryOrder("P1", query);
        query.get();
        Result<OrderCloseEntity> close = new Result<>();
        api.closeOrder("P1", close);
        close.get();
        Result<OrderCloseEntity> paying = new Result<>();
        api.payingOrder("P1", paying);
        paying.get();
        // Query and close are only checked to succeed; paying uses PUT with payOrderId as a param.
        assertEquals("PUT", last("/qiutx-pay/api/pay/paying_order").method);
        assertEquals("P1", last("/qiutx-pay/api/pay/paying_order").params.get("payOrderId"));

        Result<WalletFlowV1> flow = new Result<>();
        api.getWalletFlow(2026, 12, "1", "20", flow);
        flow.get();
        assertEquals("10001", last("/qiutx-integral/app/wallet/v1/detail").params.get("userId"));
        Result<WalletRecordDetail> detail = new Result<>();
        // The long 7 is sent as the string param "7".
        api.getWalletDetail(7L, detail);
        detail.get();
        assertEquals("7", last("/qiutx-integral/app/wallet/queryDetail").params.get("flowId"));
    }

    @Test
    public void withdrawalExchangeBankCardsAndPayPassword() throws Exception {
        StandIn.login(10001, "nick", "tok");
        Result<WithdrawInfoBean> info = new Result<>();
        api.queryWithdrawInfo(info);
        assertEquals("5", info.get().drawTimesMonth);
        assertEquals("100000", info.data.drawQuotaMonth);

        Result<String> withdraw = new Result<>();
        // The callback comes before the amount and name here; the amount and userId are sent as
        // strings.
        api.getWithdraw(withdraw, "1250", "nick");
        withdraw.get();
        JSONObject sent = json(last("/qiutx-integral/v1/withdraw"));
        assertEquals("1250", sent.getString("amount"));
        assertEquals("10001", sent.getString("userId"));

        Result<WithdrawalData> cash = new Result<>();
        api.withdrawalData(1, "pw", "100", "acc-1", "1234", cash);
        cash.get();
        assertEquals("acc-1", json(last("/qiutx-integral/cash/wallet/v1/cash")).getString("account"));

        Result<List<String>> banks = new Result<>();
        api.getRankCardList(1, banks);
        assertEquals("中国银行", banks.get().get(0));
        Result<String> bind = new Result<>();
        // An empty request body and, below, an empty map are only checked to succeed.
        api.postWithdrawalAccountBind(new WithdrawalAccountReqBody(), bind);
        bind.get();
        Result<String> password = new Result<>();
        api.setPayPassword("123456", "1234", password);
        password.get();
        assertEquals("123456", json(last("/qiutx-integral/cash/wallet/v1/set/password")).getString("password"));
        Result<WithdrawListBean> list = new Result<>();
        api.getWithdrawList(new HashMap<>(), list);
        list.get();
    }

    @Test
    public void invitesAndCommission() throws Exception {
        StandIn.login(10001, "nick", "tok");
        Result<InviteBean> account = new Result<>();
        api.getAccount(account);
        account.get();
        assertEquals("10001", last("/qiutx-usercenter/v1/get/account").params.get("userId"));
        Result<VisitorRecord> record = new Result<>();
        api.getInviteRecord(20, 2, record);
        record.get();
        // The second argument is the page number, sent as pageNum.
        assertEquals("2", last("/qiutx-usercenter/find/invite/record").params.get("pageNum"));
        Result<String> draw = new Result<>();
        api.postDrawMoney("acc", "50", 1, draw);
        draw.get();
        // The money is sent as the string "50" in the JSON body.
        assertEquals("50", json(last("/qiutx-usercenter/v2/draw/money")).getString("money"));
    }

    @Test
    public void messages() throws Exception {
        Result<UserMessagerBean> system = new Result<>();
        api.getSystemMessageList(2, system);
        system.get();
        Recorded sent = last("/jmfen-sport-provider-sms/notify/v1/sys/list");
        // The page is sent as current, and a page size of 15 is added although none was passed.
        assertEquals("2", sent.params.get("current"));
        assertEquals("15", sent.params.get("size"));

        Result<Integer> has = new Result<>();
        api.userMessageFindHas(has);
        assertEquals(Integer.valueOf(0), has.get());
        Result<String> all = new Result<>();
        api.getMySystemMessageList(all);
        // This call returns the raw response text, which is parsed here to read the code.
        assertEquals(200, new JSONObject(all.get()).getInt("code"));
        Result<Integer> unread = new Result<>();
        api.getUnreadMessageCount(unread);
        assertEquals(Integer.valueOf(0), unread.get());
        Result<MessageInfo> likes = new Result<>();
        api.getLikeMe(Collections.singletonMap("pageNum", "1"), true, likes);
        likes.get();
        assertEquals("1", last("/qiutx-news/app/news/informationLike").params.get("pageNum"));
    }

    @Test
    public void followAuthors() throws Exception {
        Result<com.yb.ballworld.base.user.bean.AttentionResult> follow = new Result<>();
        api.attentionAuthor("55", follow);
        follow.get();
        // The author id is part of the path; follow posts to it and cancel appends /cancel.
        assertEquals("POST", last("/qiutx-news/app/post/attention/55").method);
        Result<com.yb.ballworld.base.user.bean.AttentionResult> unfollow = new Result<>();
        api.attentionAuthorCancel("55", unfollow);
        unfollow.get();
        assertNotNull(last("/qiutx-news/app/post/attention/55/cancel"));
        Result<Boolean> frozen = new Result<>();
        api.judgeUserFreeze(frozen);
        // The start data gives an account that is not frozen.
        assertFalse(frozen.get());
        Result<String> fans = new Result<>();
        api.getFansList("10001", 1, 20, fans);
        fans.get();
        assertEquals("10001", last("/qiutx-news/app/post/space/focus/fans").params.get("userId"));
    }

    @Test
    public void feedback() throws Exception {
        Result<CatalogListBean> catalog = new Result<>();
        api.getCatalogList(catalog);
        assertNotNull(catalog.get());
        Result<String> report = new Result<>();
        api.sendReportDetails(new SendReportBean(), report);
        report.get();
        assertEquals("POST", last("/qiutx-support/feedback/save").method);
        // An empty SendReportBean is posted as {}, with no null-valued fields.
        assertEquals("{}", last("/qiutx-support/feedback/save").body);
    }

    @Test
    public void anchorAndLiveRoom() throws Exception {
        Result<String> anchor = new Result<>();
        api.getAnthorDetail("20001", anchor);
        assertEquals(200, new JSONObject(anchor.get()).getInt("code"));
        // The single anchor id string is sent as a JSON array that holds the number 20001.
        assertEquals(20001, new JSONArray(last("/live-product/v2.1/anchor/detail/list").body).getInt(0));

        StandIn.login(10001, "nick", "tok");
        Result<LiveDetailEntityV2> room = new Result<>();
        api.getLiveDetailV2("20001", null, room);
        room.get();
        Recorded sent = last("/live-product/v2.0/rooms/liveDetail");
        assertEquals("20001", sent.params.get("anchorId"));
        // With a null second argument, the params carry userId from login and leave currentUserId
        // out.
        assertEquals("10001", sent.params.get("userId"));
        assertFalse(sent.params.containsKey("currentUserId"));

        Result<String> notice = new Result<>();
        api.updateAnthorNotice("今晚八点", notice);
        notice.get();
        // The notice text is sent as the roomDesc param.
        assertEquals("今晚八点", last("/live-product/v3/room/desc/modify").params.get("roomDesc"));
    }

    @Test
    public void optionalParametersAreLeftOut() throws Exception {
        Result<List<ConfigData>> none = new Result<>();
        api.getContractQq(0, none);
        none.get();
        // Type 0 counts as absent and is left out, while 3 is sent.
        assertFalse(last("/qiutx-support/cms/config/list").params.containsKey("type"));
        Result<List<ConfigData>> typed = new Result<>();
        api.getContractQq(3, typed);
        typed.get();
        assertEquals("3", last("/qiutx-support/cms/config/list").params.get("type"));

        Result<UserInfo> plain = new Result<>();
        api.appAuthCodeLogin("0139", "1234", "86", null, false, null, plain);
        plain.get();
        JSONObject sent = json(last("/qiutx-passport/app/login"));
        // Null login params and a false flag leave channelType and isOldReg out of the body.
        assertFalse(sent.has("channelType"));
        assertFalse(sent.has("isOldReg"));
        assertEquals("139", sent.getString("userName"));

        Result<UserInfo> fromRoom = new Result<>();
        api.appAuthCodeLogin("139", "1234", "86",
                new Gson().fromJson("{\"channelType\":\"1\",\"anchorId\":\"20001\"}", com.yb.ballworld.information.data.LoginParams.class),
                true, "inv", fromRoom);
        fromRoom.get();
        sent = json(last("/qiutx-passport/app/login"));
        // anchorId is copied from the login params into the body.
        assertEquals("20001", sent.getString("anchorId"));
        assertEquals(1, sent.getInt("isOldReg"));
        // None of these logins sends a request to the emulator report path.
        assertNull(last("/qiutx-support/android/emulator/login/data/report"));
    }
}
