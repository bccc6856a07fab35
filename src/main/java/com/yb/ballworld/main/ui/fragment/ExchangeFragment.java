/*
 * Shows a screen that converts a ticket balance into diamonds at a rate sent by the view model and
 * submits the exchange. initView fills the two amount panels from the logged-in user, wires the
 * input watcher and buttons, and shows page loading until the limit result arrives from initData.
 * bindEvent observes three view model results: the limits, the rate (which sets the diamond figure
 * and the shared rate field), and the exchange outcome. The outcome reuses the loading dialog
 * opened on submit, and on success back() pops the fragment and posts an "exchange" fragment
 * result.
 */
package com.yb.ballworld.main.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.helper.span.TextSpanHelper;
import com.yb.ballworld.baselib.utils.StringParser;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.manager.LoginManager;
import com.yb.ballworld.common.utils.OnMultiClickListener;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.databinding.FragmentExchangeBinding;
import com.yb.ballworld.main.databinding.ViewAmountBinding;
import com.yb.ballworld.main.manager.GuessBetManager;
import com.yb.ballworld.main.vm.GuessExchangeVM;
import com.yb.ballworld.score.data.ExchangeLimit;

import java.lang.ref.WeakReference;

public class ExchangeFragment extends BaseFragment {
    private FragmentExchangeBinding binding;
    private GuessExchangeVM vm;
    private ViewAmountBinding diamondBinding;
    private ViewAmountBinding ticketBinding;
    /**
     * Stays 0 until rateResult delivers a value; the watcher, the diamond panel and doExchange all
     * read this field.
     */
    private int rate = 0;
    /**
     * Cached once in initView and only when logged in; while null, the diamond panel is never
     * filled.
     */
    private UserInfo userInfo;

    public static ExchangeFragment getInstance() {
        return new ExchangeFragment();
    }

    @Override
    public View viewBindRootView() {
        binding = FragmentExchangeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        // No layout id is given because the view is inflated through the binding in
        // viewBindRootView.
        return 0;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
    }

    @Override
    protected void initVM() {
        super.initVM();
        vm = getViewModel(GuessExchangeVM.class);
        vm.setOwner(this);
    }

    @Override
    protected void initView() {
        // The page loading stays up until exchangeLimitResult fires, which hides it on both
        // success and failure.
        showPageLoading();

        binding.tvTitle.setOnClickListener(v -> back());
        ticketBinding = binding.avTicket.root();
        ticketBinding.tvAmount.setTypeface(TextSpanHelper.getNewNumberFontTypeface());
        ticketBinding.tvType.setText("球票");
        ticketBinding.tvLeft.setText("余票");
        ticketBinding.tvRight.setText("张");
        diamondBinding = binding.avDiamond.root();
        diamondBinding.tvAmount.setTypeface(TextSpanHelper.getNewNumberFontTypeface());
        diamondBinding.tvType.setText("球钻");
        diamondBinding.tvLeft.setText("可换");
        diamondBinding.tvRight.setText("个");
        if (LoginManager.getUserInfo() != null) {
            userInfo = LoginManager.getUserInfo();
            ticketBinding.tvAmount.setText(String.valueOf(userInfo.getIntegralAmount()));
        }
        binding.etAmount.setTypeface(TextSpanHelper.getNewNumberFontTypeface());
        binding.tvRate.setTypeface(TextSpanHelper.getNewNumberFontTypeface());
        binding.tvFlow.setTypeface(TextSpanHelper.getNewNumberFontTypeface());
        binding.tvTimes.setTypeface(TextSpanHelper.getNewNumberFontTypeface());
        binding.tvAmountLimit.setTypeface(TextSpanHelper.getNewNumberFontTypeface());
        binding.tvExpectedAmount.setTypeface(TextSpanHelper.getNewNumberFontTypeface());
        // Kept in a field so that onDestroy and back can detach it from the input.
        amountInputWatcher = new AmountInputWatcher(this);
        binding.etAmount.addTextChangedListener(amountInputWatcher);
        // Copies the shown ticket balance into the input, which runs the watcher and updates the
        // expected diamonds. With no user, this is the layout's default text.
        binding.btnAllIn.setOnClickListener(v -> {
            String totalAmount = ticketBinding.tvAmount.getText().toString();
            binding.etAmount.setText(totalAmount);
        });
        binding.tvDoChange.setOnClickListener(v -> {
            String amount = binding.etAmount.getText().toString();
            // Float remainder rejects both non-multiples and fractions. For example, "25" leaves 5
            // and "10.5" leaves 0.5. An empty or zero amount is no multiple to exchange either.
            if (StringParser.toFloat(amount) <= 0 || StringParser.toFloat(amount) % 10 != 0) {
                showToast("请输入10的倍数");
                return;
            }
            // The dialog stays open until the exchangeResult observer turns it into a success or
            // failure message.
            showDialogLoading(getString(R.string.app_loading));
            vm.doExchange(amount, String.valueOf(rate));
        });
        // Retry only reloads the limits, whose observer then clears the page loading again.
        binding.placeholder.setPageErrorRetryListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                showPageLoading();
                initData();
            }
        });
    }

    @Override
    protected void bindEvent() {
        vm.exchangeLimitResult.observe(this, result -> {
            // Both loaders are hidden because this result answers the initial load, which uses the
            // page loader, and any retry.
            hideDialogLoading();
            hidePageLoading();
            ExchangeLimit data = result.getData();
            if (result.isSuccessed() && data != null) {
                // Each pair is printed as "allowed/remaining", for example "5/3".
                binding.tvTimes.setText(String.format("%s/%s", data.getAllowedTimes(), data.getRemainTimes()));
                binding.tvAmountLimit.setText(String.format("%s/%s球钻", data.getAllowedAmount(), data.getRemainAmount()));
                binding.tvFlow.setText(String.format("%s/%s", data.getLimitFlow(), data.getEffectFlow()));
            } else {
                showPageError(result.getErrorMsg());
            }
        });
        vm.rateResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // Diamonds available = tickets / rate. For example, 1000 tickets at rate 100 shows
                // 10. With no user the diamonds keep their layout default, like the tickets.
                rate = StringParser.toInt(value);
                if (userInfo != null) {
                    float result = ((float) userInfo.getIntegralAmount()) / rate;
                    String formatted = GuessBetManager.getDecimalFormat().format(result);
                    diamondBinding.tvAmount.setText(formatted);
                }
                // The rate is shown against one diamond, for example 100 becomes "100:1".
                binding.tvRate.setText(String.format("%s:1", rate));
            }
        });
        vm.exchangeResult.observe(this, result -> {
            try {
                // The message is shown only when the dialog opened on submit still exists;
                // otherwise the result has no visible effect.
                if (getLoadingDialog() != null && getLoadingDialog().get() != null) {
                    //先执行一下停止动画
                    getLoadingDialog().get().stopAnim();
                    if (result.isSuccessed()) {
                        getLoadingDialog().get().getLoadingIv().setImageResource(R.drawable.success_tip);
                        getLoadingDialog().get().getContentTv().setText("成功");
                        // After one second the fragment leaves through back(), which also posts
                        // the "exchange" result.
                        getLoadingDialog().get().getContentTv().postDelayed(this::back, 1000);
                    } else {
                        getLoadingDialog().get().getLoadingIv().setImageResource(R.drawable.fail_tip);
                        getLoadingDialog().get().getContentTv().setText(result.getErrorMsg());
                        // On failure the screen stays open and the dialog closes after one second,
                        // so the user can edit the amount.
                        getLoadingDialog().get().getContentTv().postDelayed(() -> hideDialogLoading(), 1000);
                    }
                }
            } catch (Exception e) {
                Log.e("GuessBet", "bindEvent: ", e);
            }
        });
    }

    @Override
    protected void initData() {
        vm.loadExchangeLimit();
    }

    private AmountInputWatcher amountInputWatcher;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (amountInputWatcher != null) {
            binding.etAmount.removeTextChangedListener(amountInputWatcher);
            amountInputWatcher.cleared();
            amountInputWatcher = null;
        }
    }

    /**
     * Detaches the watcher before popping so that text changes during teardown do not recompute
     * the expected amount.
     */
    public void back() {
        if (amountInputWatcher != null) {
            binding.etAmount.removeTextChangedListener(amountInputWatcher);
            amountInputWatcher = null;
        }

        FragmentManager fm = requireActivity().getSupportFragmentManager();
        // Posts an empty bundle under the "exchange" key on the activity's fragment manager, so
        // any listener registered there learns the screen closed.
        fm.setFragmentResult("exchange", new Bundle());
        fm.popBackStack();
    }

    /**
     * A static class holding only a weak reference, so the watcher attached to the EditText does
     * not keep the fragment alive.
     */
    private static class AmountInputWatcher implements TextWatcher {
        private final WeakReference<ExchangeFragment> fragmentRef;

        public AmountInputWatcher(ExchangeFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        public void cleared() {
            fragmentRef.clear();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                String originText = s.toString().trim();
                // An emptied input returns here, so the last expected amount stays on screen.
                if (originText.isEmpty()) {
                    return;
                }
                //处理小数超过2位
                int dotIndex = originText.indexOf(".");
                // This counts the dot plus the decimals. For example, "12.345" gives dotIndex 2
                // and length 6, so 4 > 3 and the text is cut to "12.34". Without a dot the check
                // is skipped by dotIndex >= 0.
                int partialLength = originText.length() - dotIndex;
                if (dotIndex >= 0 && partialLength > 3) {
                    originText = originText.substring(0, dotIndex + 3);
                    if (fragmentRef.get() != null) {
                        // setText runs afterTextChanged again with the shortened text before this
                        // call continues with its own copy.
                        fragmentRef.get().binding.etAmount.setText(originText);
                        fragmentRef.get().binding.etAmount.setSelection(originText.length());
                    }
                }
                //处理保留两位小数时，以0结尾
                if (dotIndex >= 0 && originText.endsWith("00")) {
                    originText = originText.substring(0, originText.length() - 1);
                    if (fragmentRef.get() != null) {
                        fragmentRef.get().binding.etAmount.setText(originText);
                        fragmentRef.get().binding.etAmount.setSelection(originText.length());
                    }
                }

                if (fragmentRef.get() != null) {
                    // The expected diamonds are the amount divided by the rate, for example "500"
                    // at rate 100 shows 5. Text that does not parse, such as ".", throws and is
                    // only logged, which leaves the previous figure.
                    float result = Float.parseFloat(originText.trim());
                    result = result / fragmentRef.get().rate;
                    String formatted = GuessBetManager.getDecimalFormat().format(result);
                    fragmentRef.get().binding.tvExpectedAmount.setText(formatted);
                }
            } catch (Exception e) {
                Log.e("GuessExchange", "afterTextChanged: ", e);
            }
        }
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return binding.placeholder;
    }
}
