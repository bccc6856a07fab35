/*
 * Runs the wallet's exchange tab. A three-column grid of fixed preset amounts fills an amount
 * input. An "all" button copies the whole-number part of the host activity's balance into that
 * input, and a service icon opens the online chat page. The fragment shares WalletVM with its
 * activity. bindEvent observes withdrawLd to show the monthly count and amount limits, and
 * exchangeLd to react to an exchange result. initData starts the first limit query. After a
 * successful exchange it posts on "KEY_WALLET_COUNT", clears the input and queries the limits
 * again, so the tip tracks what was used.
 */
package com.yb.ballworld.user.ui.account.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bfw.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.utils.AppUtils;
import com.yb.ballworld.baselib.utils.StringParser;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.livedata.LiveDataResult;
import com.yb.ballworld.common.utils.StringUtils;
import com.yb.ballworld.manager.CallbackWithStatus;
import com.yb.ballworld.manager.ChannelInfoManager;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.adapter.WalletMoneyExchangeTabAdapter;
import com.yb.ballworld.user.data.WalletMoneyList;
import com.yb.ballworld.user.data.WithdrawInfoBean;
import com.yb.ballworld.user.ui.account.activity.WalletActivity;
import com.yb.ballworld.user.ui.account.activity.vm.WalletVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包兑换tab
 */
public class WalletTabExchangeFragment extends BaseFragment {

    private WalletMoneyExchangeTabAdapter tabAdapter;

    private EditText cetInputMoney;
    private WalletVM mPresenter;
    private TextView tvExchangeTip;
    private RecyclerView rvWalletMoneyList;

    public static WalletTabExchangeFragment newInstance() {
        WalletTabExchangeFragment fragment = new WalletTabExchangeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_tab_fragment_wallet_exchange;
    }


    @Override
    protected void initVM() {
        super.initVM();
        // Obtained with the host activity, so this fragment observes the same LiveData that the
        // activity's requests fill.
        mPresenter = getViewModelWithActivity(WalletVM.class, getActivity());
    }

    @Override
    protected void initView() {
        rvWalletMoneyList = findViewById(R.id.rv_wallet_money_list);
        cetInputMoney = findViewById(R.id.cetInputMoney);
        ImageView ivKefu = findViewById(R.id.ivKefu);
        tvExchangeTip = findViewById(R.id.tvExchangeTip);

        findViewById(R.id.tvAllInput).setOnClickListener(v -> {
            // Only a WalletActivity host offers getMountText; with any other host the click does
            // nothing.
            if (getActivity() instanceof WalletActivity) {
                WalletActivity activity = (WalletActivity) getActivity();
                // The int cast drops the decimals of the balance, so a balance of "123.75" fills
                // the input with "123".
                cetInputMoney.setText("" + (int) StringParser.toFloat(activity.getMountText()));
                // Setting text resets the cursor, so it is moved to the end of the new amount.
                cetInputMoney.setSelection(cetInputMoney.getText().toString().length());
            }
        });

        // getTabList builds a fresh list on each call, so the adapter owns its own copy and the
        // input line below reads a separate one.
        tabAdapter = new WalletMoneyExchangeTabAdapter(getTabList());
        rvWalletMoneyList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvWalletMoneyList.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Exactly one preset ends up selected: the clicked position is marked and its
                // amount written to the input, every other item is unmarked, and the whole grid
                // redraws.
                List<WalletMoneyList> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setSelect(true);
                        cetInputMoney.setText(data.get(i).getMoney());
                    } else {
                        data.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Starts the input at the first preset, "100", which is the one getTabList marks as
        // selected.
        cetInputMoney.setText(getTabList().get(0).getMoney());
        // The chat URL is fetched on every click. An empty URL shows the generic network toast,
        // and an error shows the server's message when it has one.
        ivKefu.setOnClickListener(v -> ChannelInfoManager.INSTANCE.getChatUrl(new CallbackWithStatus<String>() {
            @Override
            public void onSuccess(String url) {
                if (!StringUtils.isEmpty(url))
                    WebActivity.start(getContext(), url, AppUtils.getString(R.string.user_online_service), true, false, 1);
                else showToast(AppUtils.getString(R.string.user_net_exception_please_try_again));
            }

            @Override
            public void onErr(Integer code, String des) {
                showToast(TextUtils.isEmpty(des) ? AppUtils.getString(R.string.user_net_exception_please_try_again) : des);
            }
        }));
    }

    /**
     * Six presets, 100 to 600 in steps of 100, are held as strings for the input. Only the first
     * starts selected.
     */
    private List<WalletMoneyList> getTabList() {
        List<WalletMoneyList> tabLists = new ArrayList<>();
        tabLists.add(new WalletMoneyList("100", true));
        tabLists.add(new WalletMoneyList("200", false));
        tabLists.add(new WalletMoneyList("300", false));
        tabLists.add(new WalletMoneyList("400", false));
        tabLists.add(new WalletMoneyList("500", false));
        tabLists.add(new WalletMoneyList("600", false));
        return tabLists;
    }

    @Override
    protected void bindEvent() {
        mPresenter.withdrawLd.observe(this, new Observer<LiveDataResult<WithdrawInfoBean>>() {
            @Override
            public void onChanged(LiveDataResult<WithdrawInfoBean> result) {
                if (result.isSuccessed()) {
                    try {
                        // Builds the count part as the monthly count, a slash, then
                        // StringParser.sub of the monthly count and withdrawNum. withdrawNum is
                        // turned into a string first.
                        String exchangeCount = result.getData().drawTimesMonth + "/" + StringParser.sub(result.getData().drawTimesMonth, result.getData().withdrawNum + "");
                        // Both monthly amounts go through StringParser.div with "100" and scale 0
                        // before being joined with a slash.
                        String exchangeMoney = StringParser.div(result.getData().drawQuotaMonth, "100", 0) + "/" + StringParser.div(result.getData().withdrawAmount, "100", 0);
                        // The resource string is a format with HTML markup that takes the count
                        // text, then the money text. Any exception, such as null data, is
                        // swallowed and leaves the previous tip on screen.
                        tvExchangeTip.setText(Html.fromHtml(String.format(getResources().getString(R.string.userPay_exchange_tip), exchangeCount, exchangeMoney)));
                    } catch (Exception ignored) {
                    }
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });

        mPresenter.exchangeLd.observe(this, new Observer<LiveDataResult<String>>() {
            @Override
            public void onChanged(LiveDataResult<String> result) {
                if (result.isSuccessed()) {
                    // Posts an empty string on the key that WalletTabFragment observes, which
                    // makes it reload the current amount.
                    LiveEventBus.get("KEY_WALLET_COUNT", String.class).post("");
                    ToastUtils.showToast(result.getData());

                    cetInputMoney.setText("");
                    mPresenter.queryWithdrawInfo();
                } else {
                    ToastUtils.showToast(TextUtils.isEmpty(result.getErrorMsg()) ? "兑换失败" : result.getErrorMsg());
                }
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.queryWithdrawInfo();
    }

    public String getInputText() {
        // Before initView the input does not exist yet, so "0" is returned. Afterwards the raw
        // text is returned, which may be empty.
        if (cetInputMoney == null) return "0";
        return cetInputMoney.getText().toString();
    }

}
