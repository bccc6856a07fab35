/*
 * Runs the wallet's recharge tab. It lists payment channels and, for the selected channel, that
 * channel's preset amounts plus a custom-amount input when the channel allows one. initData asks
 * WalletVM for the current amount and the channel list. The tabList observer selects the first
 * channel and rebuilds the amounts through reSetMoneyList. A true payswitchdata result calls
 * toPay, which validates payMoney and calls produceOrder. The rechargeData observer then routes by
 * channel id: WX_APP and ALIPAY_MOBILE go through PayProvider in toThirdPay, and every other
 * channel opens WalletWebActivity. Click, touch and text listeners write currentSpend, payMoney
 * and isCustomMoney, and toPay reads them.
 */
package com.yb.ballworld.user.ui.account.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bfw.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.utils.AppUtils;
import com.yb.ballworld.baselib.utils.StringParser;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.common.api.H5UrlConstant;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.livedata.LiveDataResult;
import com.yb.ballworld.common.thirdparty.paysdk.AliPayBean;
import com.yb.ballworld.common.thirdparty.paysdk.PayBean;
import com.yb.ballworld.common.thirdparty.paysdk.PayListener;
import com.yb.ballworld.common.thirdparty.paysdk.PayProvider;
import com.yb.ballworld.common.thirdparty.paysdk.WechatPayBean;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.adapter.WalletMoneyTabAdapter;
import com.yb.ballworld.user.adapter.WalletTabAdapter;
import com.yb.ballworld.user.data.Amount;
import com.yb.ballworld.user.data.RechargeEntity;
import com.yb.ballworld.user.data.WalletMoneyList;
import com.yb.ballworld.user.data.WalletTabList;
import com.yb.ballworld.user.ui.account.activity.WalletWebActivity;
import com.yb.ballworld.user.ui.account.activity.vm.WalletVM;
import com.yb.ballworld.user.ui.ticket.BallTicketBuyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包充值tab
 */
public class WalletTabFragment extends BaseFragment {
    private WalletTabAdapter tabAdapter;
    /**
     * The same list instance is handed to tabAdapter in the constructor and is refilled in place,
     * so the adapter always sees its current contents.
     */
    private List<WalletTabList> tabList = new ArrayList<>();
    private RecyclerView rvWallet;//充值渠道列表
    /**
     * Holds 1 for WeChat or 3 for Alipay once toThirdPay has run, and 0 before that. onDestroyView
     * uses it to pick the provider to release.
     */
    private int channelType;
    private WalletVM mPresenter;
    private TextView mPayService;


    /**
     * Shared by instance with moneyTabAdapter. reSetMoneyList clears and refills it in place.
     */
    private List<WalletMoneyList> moneyLists = new ArrayList<>();
    private WalletMoneyTabAdapter moneyTabAdapter;
    /**
     * The selected channel. It is null until the first non-empty channel list arrives, and toPay
     * and the rechargeData observer return early while it is null.
     */
    private WalletTabList currentSpend;
    private EditText etMoney;
    /**
     * The amount string given to produceOrder. It is set by a preset click, by reSetMoneyList
     * (first preset or empty), and by the input's touch and text listeners.
     */
    private String payMoney = "";
    private double mount;
    private long uid;
    private TextView tvShowHint;
    /**
     * Index into tabList of the selected channel. It is reset to 0 whenever a new channel list
     * arrives.
     */
    private int currentTab = 0;
    /**
     * Becomes true once the input is touched and false after a preset click. toPay checks the
     * channel's min and max only while it is true.
     */
    private boolean isCustomMoney = false;

    /**
     * The values travel under the "uid" and "mount" argument keys, which getIntentData reads back.
     */
    public static WalletTabFragment newInstance(long uid, double currentMount) {
        WalletTabFragment fragment = new WalletTabFragment();
        Bundle args = new Bundle();
        args.putLong("uid", uid);
        args.putDouble("mount", currentMount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The adapters are built here, bound to the list fields, so observers can refill those lists
     * even before initView attaches the adapters.
     */
    public WalletTabFragment() {
        tabAdapter = new WalletTabAdapter(tabList);
        moneyTabAdapter = new WalletMoneyTabAdapter(moneyLists);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_tab_fragment_wallet;
    }

    @Override
    protected void initVM() {
        mPresenter = getViewModelWithActivity(WalletVM.class, getActivity());
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        if (getArguments() != null) {
            uid = getArguments().getLong("uid");
            mount = getArguments().getDouble("mount");
        }
    }

    @Override
    protected void initView() {
        mPayService = findViewById(R.id.tv_pay_service);
        rvWallet = findView(R.id.rv_wallet_list);
        rvWallet.setAdapter(tabAdapter);
        tvShowHint = findViewById(R.id.tv_show_hint);

        RecyclerView rvMoney = findViewById(R.id.rv_wallet_money_list);
        rvMoney.setAdapter(moneyTabAdapter);
        etMoney = findViewById(R.id.cetInputMoney);
    }

    @Override
    protected void bindEvent() {
        // Fired by the exchange tab after a successful exchange, so the balance shown here is
        // reloaded.
        LiveEventBus.get("KEY_WALLET_COUNT", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mPresenter.getCurrentAmount();
            }
        });
        mPresenter.tabList.observe(this, new Observer<LiveDataResult<List<WalletTabList>>>() {
            @Override
            public void onChanged(LiveDataResult<List<WalletTabList>> result) {
                // A failed or empty result is ignored, which keeps the previous channels and
                // selection.
                if (result.isSuccessed() && result.getData() != null && result.getData().size() > 0) {
                    currentTab = 0;
                    tabList.clear();
                    tabList.addAll(result.getData());
                    // currentSpend must be set before reSetMoneyList runs, because that method
                    // reads it without a null check.
                    currentSpend = tabList.get(currentTab);
                    tabList.get(currentTab).setSelect(true);
                    tabAdapter.setNewData(tabList);

                    reSetMoneyList();
                }
            }
        });

        mPresenter.amountData.observe(this, new Observer<LiveDataResult<Amount>>() {
            @Override
            public void onChanged(LiveDataResult<Amount> result) {
                try {
                    if (result.isSuccessed()) {
                        // The hint is hidden when the description is empty. Any exception, such as
                        // null data, is swallowed.
                        tvShowHint.setVisibility(TextUtils.isEmpty(result.getData().getDescription()) ? View.GONE : View.VISIBLE);
                        tvShowHint.setText(splitTxt(result.getData().getDescription()));
                    }
                } catch (Exception e) {
                }
            }
        });

        mPresenter.rechargeData.observe(this, new Observer<LiveDataResult<RechargeEntity>>() {
            @Override
            public void onChanged(LiveDataResult<RechargeEntity> result) {
                // Closes the loading dialog that toPay opened, whatever the outcome.
                hideDialogLoading();
                if (result.isSuccessed()) {
                    RechargeEntity data = result.getData();
                    if (currentSpend == null) return;
                    // These two exact channel ids are paid through the in-app payment providers;
                    // all other ids go to a web page.
                    if (currentSpend.getChannelId().equals("WX_APP") || currentSpend.getChannelId().equals("ALIPAY_MOBILE")) {
                        toThirdPay(data);
                    } else {
                        if (result.getData() == null || result.getData().getData() == null) {
                            return;
                        }
                        String realPayUrl = result.getData().getData().getPay_url();
                        // The four KJ channel ids take the URL from getPay_url; every other
                        // channel takes it from getPayUrl on the same nested data.
                        String payUrl = (currentSpend.getChannelId().equals("KJ_H5") || currentSpend.getChannelId().equals("KJ_ALIPAY_WAPH5") || currentSpend.getChannelId().equals("KJ_WX_MINI") || currentSpend.getChannelId().equals("KJ_KJZFXD"))
                                ? realPayUrl
                                : result.getData().getData().getPayUrl();
                        // Passes payMoney as it stands when the order result arrives, together
                        // with the order id.
                        WalletWebActivity.goWalletActivity(getActivity(), payUrl, payMoney, data.getPayOrderId());
                    }
                } else {
                    String errMsg = result.getErrorMsg();
                    ToastUtils.showToast(TextUtils.isEmpty(errMsg) ? AppUtils.getString(R.string.user_pay_fail) : errMsg);
                }
            }
        });

        moneyTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Clicking the preset that is already selected changes nothing, including the
                // typed input.
                if (moneyLists.get(position).isSelect()) return;
                for (WalletMoneyList tab : moneyLists) {
                    tab.setSelect(false);
                }
                if (moneyLists.size() > position) {
                    moneyLists.get(position).setSelect(true);
                    isCustomMoney = false;
                    payMoney = moneyLists.get(position).getMoney();
                }
                // Clearing the input triggers onTextChanged with "". parseInt then throws and is
                // caught before payMoney is assigned, so the preset amount set above is kept.
                etMoney.setText("");
                etMoney.clearFocus();
                adapter.notifyDataSetChanged();
            }
        });

        etMoney.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener runs for every motion event of a touch, so the presets are cleared
                // on each one.
                if (moneyTabAdapter.getData().size() > 0) {
                    for (WalletMoneyList tab : moneyTabAdapter.getData()) {
                        tab.setSelect(false);
                    }
                    moneyTabAdapter.notifyDataSetChanged();
                }
                // Touching the input switches to a custom amount, clears the presets, and takes
                // payMoney from the input, which is empty until digits are typed.
                payMoney = etMoney.getText().toString();
                isCustomMoney = true;
                return false;//如果此处返回false代表以普通的方式点击处理，否则只是获得焦点不会弹出键盘
            }
        });
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sub = s.toString();
                try {
                    // Non-numeric text, a value beyond int range such as "99999999999", or a null
                    // currentSpend all throw here. The exception is caught before payMoney is
                    // updated, so the previous amount stays.
                    if (Integer.parseInt(s.toString()) > currentSpend.getMaxAmount()) {
                        // Trims only when the text has more digits than the max. With a max of
                        // 5000, typing "50001" has 5 digits against 4, so the last digit is
                        // dropped. The nested setText re-enters with "5000", which is not above
                        // the max, and that value becomes payMoney.
                        if (sub.length() > String.valueOf(currentSpend.getMaxAmount()).length()) {
                            String lastStr = s.subSequence(0, s.length() - 1).toString();
                            etMoney.setText(lastStr);
                            etMoney.setSelection(s.length() - 1);
                        }
                        // Shown on every change whose value is above the max, including
                        // same-length values that are kept.
                        ToastUtils.showToast(AppUtils.getString(R.string.user_chao_guo_max_money) + currentSpend.getMaxAmount());
                    }
                    // A same-length value above the max is still kept here; toPay rejects it only
                    // for custom amounts on a customizable channel. The text is read from the input,
                    // since s still holds the untrimmed text after the nested call.
                    payMoney = etMoney.getText().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mPresenter.payswitchdata.observe(this, new Observer<LiveDataResult<Boolean>>() {
            @Override
            public void onChanged(LiveDataResult<Boolean> result) {
                // A failed request has no data, and counts as not open.
                if (Boolean.TRUE.equals(result.getData())) {
                    toPay();
                } else {
                    ToastUtils.showToast(R.string.userPay_switch_hint);
                }
            }
        });
        //设置RecyclevView里子item的点击事件
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Unselects the previous channel by its stored index before switching. Item clicks
                // only come from existing rows, so tabList is not empty here.
                tabList.get(currentTab).setSelect(false);

                currentTab = position;
                tabList.get(currentTab).setSelect(true);
                currentSpend = tabList.get(currentTab);
                adapter.notifyDataSetChanged();
                // Rebuilding the amounts also empties the input and resets payMoney for the new
                // channel.
                reSetMoneyList();
            }
        });
        mPayService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the recharge service agreement page.
                WebActivity.start(mContext, H5UrlConstant.getRechargeServiceUrl(), "球迷汇充值服务协议", true, 0);
            }
        });
    }

    @Override
    protected void initData() {
        // Both requests are answered through the observers bound in bindEvent. The channel list
        // drives the first selection.
        mPresenter.getCurrentAmount();
        mPresenter.getWalletList();
    }

    /**
     * The checks run in a fixed order. An empty amount shows the range toast on a customizable
     * channel and the enter-amount toast otherwise. A zero value such as "0" or "0.0" is rejected.
     * The min and max are checked only for custom amounts on customizable channels. With min 10
     * and max 5000, a custom "5" is rejected, while a preset "5" would pass.
     */
    private void toPay() {
        String money = payMoney;
        if (currentSpend == null) return;
        if (currentSpend.getIsCustomize() == 1 && TextUtils.isEmpty(money)) {
            ToastUtils.showToast(AppUtils.getString(R.string.user_input_money_over));
            return;
        }
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showToast(AppUtils.getString(R.string.user_please_input_buy_num));
            return;
        }
        if (Double.parseDouble(money) == 0) {
            ToastUtils.showToast(AppUtils.getString(R.string.user_please_input_money));
            return;
        }
        if (isCustomMoney) {
            if (currentSpend.getIsCustomize() == 1 && (Double.parseDouble(money) > currentSpend.getMaxAmount() || Double.parseDouble(money) < currentSpend.getMinAmount())) {
                ToastUtils.showToast(AppUtils.getString(R.string.user_input_money_over));
                return;
            }
        }
        if (currentSpend == null || TextUtils.isEmpty(currentSpend.getChannelId())) {
            ToastUtils.showToast(AppUtils.getString(R.string.user_unselected_pay_type));
            return;
        }
        showDialogLoading(AppUtils.getString(R.string.user_is_paying));
        // The amount is converted with StringParser.toInt. The same string is passed for both
        // description arguments.
        mPresenter.produceOrder(currentSpend.getChannelId(), StringParser.toInt(money), AppUtils.getString(R.string.user_buy_live_ball_money), AppUtils.getString(R.string.user_buy_live_ball_money));
    }

    /**
     * Refills the presets from the selected channel and makes the first preset's amount payMoney,
     * or empties it when there are none. The input is shown only for customizable channels, and
     * its hint shows the range; min 10 and max 5000 give "（10-5000）". The final setText("") leaves
     * payMoney unchanged, because parsing the empty text throws before the assignment.
     */
    private void reSetMoneyList() {
        moneyLists.clear();
        if (currentSpend.replayMoneyList() != null && currentSpend.replayMoneyList().size() > 0) {
            moneyLists.addAll(currentSpend.replayMoneyList());
            payMoney = moneyLists.get(0).getMoney();
        } else {
            payMoney = "";
        }
        moneyTabAdapter.notifyDataSetChanged();
        etMoney.setVisibility(currentSpend.getIsCustomize() == 1 ? View.VISIBLE : View.GONE);
        int min = currentSpend.getMinAmount();
        int max = currentSpend.getMaxAmount();
        etMoney.setHint("请输入购买球钻数量（" + min + "-" + max + "）");
        etMoney.setText("");
    }

    /**
     * Puts a line break after each Chinese full stop, then folds doubled breaks. "A。B。" becomes
     * "A。\nB。\n", and "A。\nB" becomes "A。\n\nB" and then "A。\nB".
     */
    private String splitTxt(String text) {
        String splitTxt = text.replace("。", "。\n");
        splitTxt = splitTxt.replace("\n\n", "\n");
        return splitTxt;
    }

    private void toThirdPay(RechargeEntity orderEntity) {
        PayBean payParam;
        // Only WX_APP and ALIPAY_MOBILE reach this method, so the else branch is the Alipay case.
        if (currentSpend.getChannelId().equals("WX_APP")) {
            WechatPayBean wx = new WechatPayBean();
            RechargeEntity.PayParamsBean payParams = null;
            try {
                // payParams is a JSON string parsed into the WeChat parameter bean. A parse
                // failure or a null result falls back to an empty bean, which leaves every copied
                // field unset.
                payParams = new Gson().fromJson(orderEntity.getPayParams(), new TypeToken<RechargeEntity.PayParamsBean>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (payParams == null) payParams = new RechargeEntity.PayParamsBean();
            wx.setSign(payParams.getSign());
            wx.setAppId(payParams.getAppId());
            wx.setTimeStamp(payParams.getTimeStamp());
            wx.setPartnerId(payParams.getPartnerId());
            wx.setPackageValue("Sign=WXPay");
            wx.setNonceStr(payParams.getNonceStr());
            wx.setPrepayId(payParams.getPrepayId());
            payParam = wx;

        } else {
            AliPayBean aliPayBean = new AliPayBean();
            // Alipay takes the raw payParams string unchanged as its order info.
            aliPayBean.setOrderInfo(orderEntity.getPayParams());
            payParam = aliPayBean;
        }
        // 1: 微信支付, 3: 支付宝
        channelType = currentSpend.getChannelId().equals("WX_APP") ? 1 : 3;
        // Both the success callback and any failure other than the WeChat -110 case open
        // BallTicketBuyActivity with the order id and a success flag.
        PayProvider.getInstance(channelType).pay(getActivity(), payParam, new PayListener() {
            @Override
            public void onSuccess(int type) {
                BallTicketBuyActivity.lunch(getActivity(), orderEntity.getPayOrderId(), true);
            }

            @Override
            public void onFailure(int type, int code, String msg) {
                // 微信支付返回 -110 时提示未安装微信，不进入支付失败页面
                if (code == -110 && type == 1) {
                    showToastMsgShort("未安装微信");
                } else {
                    BallTicketBuyActivity.lunch(getActivity(), orderEntity.getPayOrderId(), false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the provider for the last third-party channel used, or for type 0 if none was
        // used.
        if (PayProvider.getInstance(channelType) != null)
            PayProvider.getInstance(channelType).onDestroy();
    }
}
