/*
 * Wallet screen with two pages in a ViewPager2: index 0 is WalletTabFragment, built from the
 * intent's uid and amount, and index 1 is WalletTabExchangeFragment. A header shows the balance,
 * first from the intent's amount and later from the view model's amountData, always divided by
 * 100. The submit button acts on the current page: page 0 calls getPaySwitch, and page 1 reads the
 * exchange fragment's input, shows a loading dialog and calls getWithdraw. That dialog is hidden
 * when exchangeLd emits. Tab clicks and page swipes both go through showTabOne and showTabTwo,
 * which set the button label, the text colors and the indicator views.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.github.skin.support.content.res.SkinCompatResources;
import com.yb.ballworld.baselib.utils.ListUtil;
import com.yb.ballworld.baselib.utils.StringParser;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.base.ViewPager2FragmentStateAdapter;
import com.yb.ballworld.common.livedata.LiveDataResult;
import com.yb.ballworld.common.utils.StringUtils;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.manager.VibratorManager;
import com.yb.ballworld.skin.SkinUpdateManager;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.data.Amount;
import com.yb.ballworld.user.ui.account.activity.vm.WalletVM;
import com.yb.ballworld.user.ui.account.fragment.WalletTabExchangeFragment;
import com.yb.ballworld.user.ui.account.fragment.WalletTabFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包
 */

public class WalletActivity extends SystemBarActivity {
    private CommonTitleBar mTitleBar;
    private WalletVM mPresenter;
    private TextView mTicketCount;
    private Button mSubmit;
    /**
     * Extra keys written by start and read back in initView.
     */
    public static final String UID = "uid";
    public static final String MOUNT = "mount";
    private long uid;
    private double mount;
    /**
     * Time of the last accepted submit tap. It starts at 0, so the first tap always passes the
     * 1500 ms check.
     */
    private long currentTime;
    private List<Fragment> fragmentList;
    private ViewPager2 vpWallet;
    private TextView tvTabTextOne, tvTabTextTwo;
    private View vTabOne, vTabTwo;
    /**
     * Read once when the activity is created, so a skin change while the screen is open does not
     * change which muted tab color is picked.
     */
    private boolean isDark = SkinUpdateManager.getInstance().isDarkSkin();

    public static void start(Context context, long uid, double mount) {
        Intent intent = new Intent(context, WalletActivity.class);
        intent.putExtra(UID, uid);
        intent.putExtra(MOUNT, mount);
        context.startActivity(intent);
    }

    @Override
    public void initVM() {
        mPresenter = getViewModel(WalletVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    protected CommonTitleBar getCommonTitleBar() {
        return mTitleBar;
    }

    @Override
    protected void initView() {
        // A missing extra falls back to 0 for both the uid and the amount.
        uid = getIntent().getLongExtra(UID, 0);
        mount = getIntent().getDoubleExtra(MOUNT, 0);

        mTitleBar = findViewById(R.id.commonTitleBar);
        vpWallet = findViewById(R.id.vpWallet);
        tvTabTextOne = findViewById(R.id.tvTabTextOne);
        tvTabTextTwo = findViewById(R.id.tvTabTextTwo);
        vTabOne = findViewById(R.id.vTabOne);
        vTabTwo = findViewById(R.id.vTabTwo);
        mSubmit = findViewById(R.id.btSubmit);
        mTicketCount = findViewById(R.id.ticket_count);
        // The amount is divided as a double: 1234 gives "12.34" and 1200 gives "12.0" before
        // getPatch00Str formats it.
        mTicketCount.setText(StringUtils.getPatch00Str(String.valueOf(mount / 100)));
        fragmentList = new ArrayList<>();
        // List order fixes the page indices. The submit handler treats index 0 as pay and takes
        // index 1 as the exchange fragment.
        fragmentList.add(WalletTabFragment.newInstance(uid, mount));
        fragmentList.add(WalletTabExchangeFragment.newInstance());
        ViewPager2FragmentStateAdapter adapter = new ViewPager2FragmentStateAdapter(this, fragmentList);
        vpWallet.setAdapter(adapter);
        // With the limit equal to the page count, both pages stay bound and are not rebuilt when
        // they go off screen.
        vpWallet.setOffscreenPageLimit(fragmentList.size());
        vpWallet.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Index 0 is the pay tab; any other index is treated as the exchange tab.
                if (position == 0) {
                    showTabOne();
                } else {
                    showTabTwo();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        tvTabTextOne.setOnClickListener(view -> {
            // setCurrentItem does not call onPageSelected when the page is already current, so the
            // tab is shown directly here as well.
            vpWallet.setCurrentItem(0, false);
            showTabOne();

        });

        tvTabTextTwo.setOnClickListener(view -> {
            vpWallet.setCurrentItem(1, false);
            showTabTwo();

        });
        // Selects the first tab at startup. The setSelectTextColor call after it repeats what
        // showTabOne already did.
        tvTabTextOne.performClick();
        setSelectTextColor(true);
    }

    /**
     * The selected tab gets the theme text color, and the other gets a muted color chosen by
     * isDark.
     */
    private void setSelectTextColor(boolean tab1) {
        if (tab1) {
            tvTabTextOne.setTextColor(SkinCompatResources.getColor(this, R.color.color_theme_text_color));
            tvTabTextTwo.setTextColor(SkinCompatResources.getColor(this, isDark ? R.color.color_ccffffff : R.color.color_505B71));
        } else {
            tvTabTextTwo.setTextColor(SkinCompatResources.getColor(this, R.color.color_theme_text_color));
            tvTabTextOne.setTextColor(SkinCompatResources.getColor(this, isDark ? R.color.color_ccffffff : R.color.color_505B71));
        }
    }

    private void showTabTwo() {
        mSubmit.setText("立即兑换");
        setSelectTextColor(false);
        vTabOne.setVisibility(View.GONE);
        vTabTwo.setVisibility(View.VISIBLE);
    }

    private void showTabOne() {
        mSubmit.setText("立即支付");
        setSelectTextColor(true);
        vTabOne.setVisibility(View.VISIBLE);
        vTabTwo.setVisibility(View.GONE);
    }


    @Override
    protected void bindEvent() {
        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                    RechargeConsumptionActivity.goActivity(WalletActivity.this, true, 0);
                }
            }
        });

        // Failed results, and any exception such as null data, are ignored, so the previous
        // balance text stays.
        mPresenter.amountData.observe(this, new Observer<LiveDataResult<Amount>>() {
            @Override
            public void onChanged(LiveDataResult<Amount> liveResult) {
                try {
                    if (liveResult.isSuccessed()) {
                        // Like the starting value from the intent, the balance is in hundredths.
                        mTicketCount.setText(StringUtils.getPatch00Str(String.valueOf(liveResult.getData().getBalance() / 100d)));
                    }
                } catch (Exception ignored) {
                }
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The vibration runs before the debounce check, so taps that are dropped still
                // vibrate.
                VibratorManager.INSTANCE.optGlobeVibrator();
                // A tap within 1500 ms of the last accepted one is dropped; an accepted tap resets
                // the timer.
                if (System.currentTimeMillis() - currentTime < 1500) {
                    return;
                }
                currentTime = System.currentTimeMillis();
                if (vpWallet.getCurrentItem() == 0) {
                    mPresenter.getPaySwitch();
                } else {
                    Fragment fragment = ListUtil.getItem(fragmentList, 1);
                    // If the exchange fragment is missing, the method returns before the loading
                    // dialog is shown, so no dialog is left open.
                    if (fragment == null || !(fragment instanceof WalletTabExchangeFragment))
                        return;
                    showDialogLoading();
                    String inputCount = ((WalletTabExchangeFragment) fragment).getInputText();
                    // The typed text and "100" are passed to StringParser.mul, and the result is
                    // sent to getWithdraw.
                    mPresenter.getWithdraw(StringParser.mul(inputCount, "100"));
                }
            }
        });


        // The dialog shown for an exchange is closed on every result, success or failure. The pay
        // path shows no dialog.
        mPresenter.exchangeLd.observe(this, new Observer<LiveDataResult<String>>() {
            @Override
            public void onChanged(LiveDataResult<String> liveResult) {
                hideDialogLoading();
            }
        });
    }


    @Override
    protected void initData() {

    }

    /**
     * Returns the balance text exactly as shown, or an empty string when called before initView
     * has looked up the view.
     */
    public String getMountText() {
        if (mTicketCount == null) {
            return "";
        }
        return mTicketCount.getText().toString();
    }
}
