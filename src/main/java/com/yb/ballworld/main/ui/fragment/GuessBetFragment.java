/*
 * Shows a bet slip for the single BettingRequest passed in the arguments. It loads the user's
 * balances, the match details and the current odds through GuessVM, and renders each result as its
 * LiveData observer fires. The odds result also writes the latest odds back into the shared
 * request, so what is submitted matches what is shown. The user picks diamonds or tickets as the
 * currency; betType, ticketBalance and diamondBalance are shared by the click handlers. The amount
 * is checked before vm.bet is called. A successful bet closes the slip through the
 * "KEY_GUESS_BET_CLOSE" event.
 */
package com.yb.ballworld.main.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.skin.support.content.res.SkinCompatResources;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.live.data.entity.BettingRequest;
import com.yb.ballworld.baselib.data.live.data.entity.DetailsIndexItem;
import com.yb.ballworld.baselib.helper.span.TextSpanHelper;
import com.yb.ballworld.baselib.utils.StringParser;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.utils.OnMultiClickListener;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.databinding.LayoutGuessBetBinding;
import com.yb.ballworld.main.manager.GuessBetManager;
import com.yb.ballworld.main.vm.GuessVM;
import com.yb.ballworld.score.data.MatchItemBean;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class GuessBetFragment extends BaseFragment {
    /**
     * Currency codes; the current one is copied into the request by setBettingType when a bet is
     * submitted.
     */
    private static final int BET_TYPE_DIAMOND = 1, BET_TYPE_TICKET = 2;
    /**
     * Prefix put before every odds value written to tvBetOdds; the amount watcher strips it again
     * before parsing the odds as a number.
     */
    private static final String ODDS_PRE = "@ ";
    private static final String DIAMOND_UNIT = "个", TICKET_UNIT = "张";
    /**
     * Balances at or above this are shown in units of ten thousand, so 25000 is displayed as
     * "2.50" with a "万" unit.
     */
    private static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);
    private LayoutGuessBetBinding binding;
    private GuessVM vm;
    private BettingRequest request;
    private int betType = BET_TYPE_DIAMOND;
    /**
     * Refreshed by the userPointData observer and read by the all-in button; it starts at 0 until
     * user info arrives.
     */
    private int ticketBalance = 0;
    /**
     * Kept as the server's string so the all-in button can copy it into the input unchanged.
     */
    private String diamondBalance = "0";
    private FragmentManager supportFragmentManager;
    /**
     * Held in a field so onDestroy can detach it and clear its weak reference.
     */
    private AmountInputWatcher amountInputWatcher;

    /**
     * The request is stored under "betting", the same key getIntentData reads back.
     */
    public static GuessBetFragment getInstance(BettingRequest request) {
        GuessBetFragment fragment = new GuessBetFragment();
        Bundle args = new Bundle();
        args.putParcelable("betting", request);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View viewBindRootView() {
        binding = LayoutGuessBetBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        Bundle args = getArguments();
        if (args != null) {
            // If there are no arguments, request stays null, and initView and initData dereference
            // it without a check.
            request = args.getParcelable("betting");
        }
    }

    @Override
    protected void initVM() {
        super.initVM();
        vm = getViewModel(GuessVM.class);
    }

    @Override
    protected void initData() {
        vm.updateUserInfo();
        vm.setMatchId(String.valueOf(request.getMatchId()), true);
        // The answer arrives in the indexResult observer, which replaces the odds shown and the
        // odds stored in the request.
        vm.queryOdds();
    }

    @Override
    protected void initView() {
        binding.tvTitle.setOnClickListener(v -> LiveEventBus.get("KEY_GUESS_BET_CLOSE").post(true));
        // The three original-line type ids are marked "[初]"; any other type id is marked "[即]".
        switch (request.getTypeId()) {
            case GuessBetManager.TYPE_ID_ORIGINAL_CONCEDE:
            case GuessBetManager.TYPE_ID_ORIGINAL_WIN:
            case GuessBetManager.TYPE_ID_ORIGINAL_OU:
                binding.tvChuOrJi.setText("[初]");
                break;
            default:
                binding.tvChuOrJi.setText("[即]");
                break;
        }
        // An unrecognised play type leaves tvPlayType with its layout text.
        switch (request.getPlayType()) {
            case "让球":
                binding.tvPlayType.setText("全场让球");
                break;
            case "大小球":
                binding.tvPlayType.setText("全场大/小");
                break;
            case "独赢":
                binding.tvPlayType.setText("全场独赢");
                break;
            default:
                break;
        }
        // This raw value from the request is shown until indexResult replaces it with an "@
        // "-prefixed value.
        binding.tvBetOdds.setText(request.getOdds());
        binding.vQiuDiamond.setText("球钻");
        binding.vQiuDiamond.setUnit(DIAMOND_UNIT);
        binding.vQiuTicket.setText("球票");
        binding.vQiuTicket.setUnit(TICKET_UNIT);
        selectQiuDiamond();
        binding.vQiuDiamond.setOnClickListener(view -> {
            selectQiuDiamond();
        });
        binding.vQiuTicket.setOnClickListener(view -> {
            selectQiuTicket();
        });
        // Fills the input with the whole balance of the selected currency, which also fires the
        // amount watcher.
        binding.btnAllIn.setOnClickListener(view -> {
            if (betType == BET_TYPE_DIAMOND) {
                binding.etAmount.setText(diamondBalance);
            } else {
                binding.etAmount.setText(String.valueOf(ticketBalance));
            }
        });
        amountInputWatcher = new AmountInputWatcher(this);
        binding.etAmount.setTypeface(TextSpanHelper.getNewNumberFontTypeface());
        binding.tvScore.setTypeface(TextSpanHelper.getNewNumberFontTypeface());
        binding.tvBetIndexValue.setTypeface(TextSpanHelper.getNewNumberFontTypeface());
        binding.tvBetOdds.setTypeface(TextSpanHelper.getNewNumberFontTypeface());
        binding.tvExpectedAmount.setTypeface(TextSpanHelper.getNewNumberFontTypeface());
        binding.etAmount.addTextChangedListener(amountInputWatcher);
        binding.tvDoBet.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String etAmountString = binding.etAmount.getText().toString().trim();
                // Both currencies are rejected below 10. For tickets the multiple-of-100 check
                // below then rules out anything under 100.
                float etAmount = StringParser.toFloat(etAmountString);
                if (etAmount < 10) {
                    showToast("投注额必须10以上");
                    return;
                }
                // Set before the amount so the request carries a matching type and amount.
                request.setBettingType(betType);
                if (betType == BET_TYPE_DIAMOND) {
                    showDialogLoading("进行中");
                    // Diamonds are sent times 100, as the exact decimal in plain digits. Entering
                    // 12.5 sends "1250".
                    request.setBettingAmount(StringParser.mul(etAmountString, "100"));
                } else {
                    // A float remainder, so 250 is rejected and 300 is accepted.
                    if (etAmount % 100 != 0) {
                        showToast("球票只能按照100的整数倍投注");
                        return;
                    }
                    showDialogLoading("进行中");
                    // Tickets are sent exactly as typed, without the ×100 scaling used for
                    // diamonds.
                    request.setBettingAmount(etAmountString);
                }
                // The outcome is handled by the betResult observer, which stops the loading dialog
                // started above.
                vm.bet(request);
            }
        });
        supportFragmentManager = requireActivity().getSupportFragmentManager();
        // Registered on the activity's fragment manager under "exchange" and tied to this
        // fragment's lifecycle. A result from ExchangeFragment reloads user info, which refreshes
        // both balances.
        supportFragmentManager.setFragmentResultListener("exchange", this, (requestKey, result) -> {
            //兑换成功，刷点球数量
            vm.updateUserInfo();
        });
        // Only enabled while diamonds are selected (canChange/cantChange). It replaces the
        // layout_live_bet container and adds the change to the back stack, so Back returns to this
        // slip.
        binding.llChange.setOnClickListener(view -> {
            ExchangeFragment exchangeFragment = ExchangeFragment.getInstance();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in, 0, 0, 0);
            transaction.replace(R.id.layout_live_bet, exchangeFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        });
        // The span offsets depend on this exact text. The 18-character string is grey overall, and
        // ranges 8–11 and 12–15 colour the two "100" substrings. Changing the wording requires new
        // offsets.
        SpannableString ticketBetTip = new SpannableString("球票投注额只能为100或100的倍数");
        ticketBetTip.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(getContext(), R.color.skin_9BA7BD_66FFFFFF)), 0, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ticketBetTip.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(getContext(), R.color.colo_67B6FF)), 8, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ticketBetTip.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(getContext(), R.color.colo_67B6FF)), 12, 15, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvTicketBetTip.setText(ticketBetTip);
    }

    /**
     * Runs 1000 ms after a successful bet, hiding the dialog and posting the same close event as
     * the title tap.
     */
    private void finishBet() {
        hideDialogLoading();
        LiveEventBus.get("KEY_GUESS_BET_CLOSE", Boolean.class).post(true);
    }

    /**
     * Static, and holds the fragment only through a WeakReference, so the EditText listener does
     * not keep the fragment reachable. Every access re-checks get() for null.
     */
    private static class AmountInputWatcher implements TextWatcher {
        private final WeakReference<GuessBetFragment> fragmentRef;

        public AmountInputWatcher(GuessBetFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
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
            // Any failure in parsing the input or the odds text (for example a lone "." or odds
            // not yet numeric) is logged, and the expected amount keeps its last value.
            try {
                String originText = s.toString().trim();
                if (originText.isEmpty()) {
                    return;
                }
                // lastIdx counts the dot plus the digits after it. Input counts as over when it
                // has more than inputMax decimals: "12.345" gives idx 2, lastIdx 4 > 3, and is cut
                // to "12.34". Without a dot, idx is -1 and nothing is cut.
                int inputMax = 2;
                int idx = originText.indexOf(".");
                int lastIdx = originText.length() - idx;
                boolean over = idx >= 0 && (lastIdx > (inputMax + 1));
                if (over) {
                    originText = originText.substring(0, idx + (inputMax + 1));
                    if (fragmentRef.get() != null) {
                        // Calling setText here fires this watcher again with the shortened text;
                        // that nested pass sees a valid value. The cursor is then moved to the
                        // end.
                        fragmentRef.get().binding.etAmount.setText(originText);
                        fragmentRef.get().binding.etAmount.setSelection(originText.length());
                    }
                }
                // With a decimal point, a trailing "00" loses one zero: "5.00" becomes "5.0",
                // which no longer matches on the re-entered pass.
                if (idx >= 0 && originText.endsWith("00")) {
                    originText = originText.substring(0, originText.length() - 1);
                    if (fragmentRef.get() != null) {
                        fragmentRef.get().binding.etAmount.setText(originText);
                        fragmentRef.get().binding.etAmount.setSelection(originText.length());
                    }
                }
                if (fragmentRef.get() != null) {
                    // Expected winnings are stake × (odds − 1). Typing 100 with "@ 1.85" gives 100
                    // × 0.85 ≈ 85, computed in float and formatted by GuessBetManager's
                    // DecimalFormat.
                    float amount = Float.parseFloat(originText.trim()) * (Float.parseFloat(fragmentRef.get().binding.tvBetOdds.getText().toString().replace(ODDS_PRE, "").trim()) - 1);
                    String expectedAmount = GuessBetManager.getDecimalFormat().format(amount);
                    fragmentRef.get().binding.tvExpectedAmount.setText(expectedAmount);
                }
            } catch (Exception e) {
                Log.e("GuessBet", "afterTextChanged: ", e);
            }
        }
    }

    @Override
    protected void bindEvent() {
        vm.userPointData.observe(this, data -> {
            if (data == null) {
                return;
            }
            try {
                // Tickets of 10000 or more are shown in 万张, truncated to two decimals: 123456 →
                // 12.3456 → "12.34". Smaller counts are shown whole with the 张 unit.
                ticketBalance = data.getIntegralAmount();
                float wanticket = ticketBalance / 10000f;
                if (wanticket >= 1) {
                    binding.vQiuTicket.setUnit("万张");
                    // Built from the float's string form so setScale truncates the digits that the
                    // float prints.
                    BigDecimal wanTicket = new BigDecimal(String.valueOf(wanticket));
                    wanTicket = wanTicket.setScale(2, RoundingMode.DOWN);
                    binding.vQiuTicket.setTextNumber(wanTicket.toString());
                } else {
                    binding.vQiuTicket.setUnit(TICKET_UNIT);
                    binding.vQiuTicket.setTextNumber(String.valueOf(ticketBalance));
                }
                // If BigDecimal cannot parse this value it throws, and the catch below absorbs it.
                // The ticket view has already been updated by then.
                diamondBalance = data.getValidBalance();
                BigDecimal diamondDecimal = new BigDecimal(diamondBalance);
                if (diamondDecimal.compareTo(TEN_THOUSAND) >= 0) {
                    // 25000 diamonds show as "2.50" 万个; below the threshold, 123.456 shows as
                    // "123.45" 个. Both round down.
                    diamondDecimal = diamondDecimal.divide(TEN_THOUSAND, 2, RoundingMode.DOWN);
                    binding.vQiuDiamond.setTextNumber(diamondDecimal.toString());
                    binding.vQiuDiamond.setUnit("万个");
                } else {
                    diamondDecimal = diamondDecimal.setScale(2, RoundingMode.DOWN);
                    binding.vQiuDiamond.setTextNumber(diamondDecimal.toString());
                    binding.vQiuDiamond.setUnit(DIAMOND_UNIT);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        vm.betResult.observe(this, result -> {
            try {
                // A result is acted on only while the loading dialog exists. On success the dialog
                // shows the success icon and text, and finishBet follows after 1000 ms; on failure
                // the dialog closes and the error message is toasted.
                if (getLoadingDialog() != null && getLoadingDialog().get() != null) {
                    getLoadingDialog().get().stopAnim();
                    if (result.isSuccessed()) {
                        getLoadingDialog().get().getLoadingIv().setImageResource(R.drawable.success_tip);
                        getLoadingDialog().get().getContentTv().setText("成功");
                        getLoadingDialog().get().getContentTv().postDelayed(this::finishBet, 1000);
                    } else {
                        hideDialogLoading();
                        showToast(result.getErrorMsg());
                    }
                }
            } catch (Exception e) {
                Log.e("GuessBet", "bindEvent: ", e);
            }
        });
        // Picks one entry from the odds list at a fixed position per play type. An unknown play
        // type ends here without changing anything.
        vm.indexResult.observe(this, result -> {
            if (result.isSuccessed()) {
                List<DetailsIndexItem> items = result.getData();
                DetailsIndexItem indexItem = null;
                switch (request.getPlayType()) {
                    case "让球":
                        indexItem = items.get(GuessBetManager.FULL_CONCEDE_INDEX);
                        break;
                    case "大小球":
                        indexItem = items.get(GuessBetManager.FULL_OU_INDEX);
                        break;
                    case "独赢":
                        indexItem = items.get(GuessBetManager.FULL_WIN_INDEX);
                        break;
                    default:
                        break;
                }
                if (indexItem == null) {
                    return;
                }
                // Home handicaps get a "+" unless they are negative or "0": "0.5" shows "+0.5" and
                // "-0.5" stays. The display uses the Europe odds getter, while the request
                // receives the valueForType1 field and getOvalue as its index. Items not listed in
                // this switch change nothing.
                switch (request.getBettingItem()) {
                    case "主队":
                    case "大":
                        if (request.getBettingItem().equals("主队")) {
                            String homeOvalue = indexItem.data.getOvalue();
                            if (!homeOvalue.contains("-") && !homeOvalue.equals("0")) {
                                homeOvalue = "+" + homeOvalue;
                            }
                            binding.tvBetIndexValue.setText(homeOvalue);
                        } else {
                            binding.tvBetIndexValue.setText(indexItem.data.getOvalue());
                        }
                        binding.tvBetOdds.setText(String.format("%s%s", ODDS_PRE, indexItem.data.getValueForType1ForEurope()));
                        request.setOddsIndex(indexItem.data.getOvalue());
                        request.setOdds(indexItem.data.valueForType1);
                        break;
                    case "客队":
                    case "小":
                        if (request.getBettingItem().equals("客队")) {
                            // The away side displays value2, but the request's odds index is still
                            // taken from getOvalue below.
                            String awayOvalue = indexItem.data.getValue2();
                            if (!awayOvalue.contains("-") && !awayOvalue.equals("0")) {
                                awayOvalue = "+" + awayOvalue;
                            }
                            binding.tvBetIndexValue.setText(awayOvalue);
                        } else {
                            binding.tvBetIndexValue.setText(indexItem.data.getOvalue());
                        }
                        binding.tvBetOdds.setText(String.format("%s%s", ODDS_PRE, indexItem.data.getValueForType2ForEurope()));
                        request.setOddsIndex(indexItem.data.getOvalue());
                        request.setOdds(indexItem.data.valueForType2);
                        break;
                    // Draw, win and lose set only the odds, never an odds index.
                    case "平":
                        binding.tvBetIndexValue.setText("平");
                        binding.tvBetOdds.setText(String.format("%s%s", ODDS_PRE, indexItem.data.getValueForTypeX()));
                        request.setOdds(indexItem.data.valueForTypeX);
                        break;
                    case "胜":
                        binding.tvBetIndexValue.setText("胜");
                        binding.tvBetOdds.setText(String.format("%s%s", ODDS_PRE, indexItem.data.getValueForType1ForEurope()));
                        request.setOdds(indexItem.data.valueForType1);
                        break;
                    case "负":
                        binding.tvBetIndexValue.setText("负");
                        binding.tvBetOdds.setText(String.format("%s%s", ODDS_PRE, indexItem.data.getValueForType2ForEurope()));
                        request.setOdds(indexItem.data.valueForType2);
                        break;
                }
            } else {
                showToast(result.getErrorMsg());
            }
        });
        // Fills the match header. A sportId of 1 shows the football icon and 2 the basketball
        // icon; any other value sets no icon.
        vm.matchData.observe(this, result -> {
            if (result.isSuccessed()) {
                MatchItemBean data = vm.matchData.getData();
                if (data == null) {
                    return;
                }
                binding.tvLeagueName.setText(data.getLeagueName());
                if (String.valueOf(data.sportId).equals("1")) {
                    binding.tvLeagueName.setDrawableLeft(SkinCompatResources.getDrawable(getContext(), R.drawable.bet_football));
                } else if (String.valueOf(data.sportId).equals("2")) {
                    binding.tvLeagueName.setDrawableLeft(SkinCompatResources.getDrawable(getContext(), R.drawable.bet_basketball));
                }
                binding.tvHomeTeam.setDrawableRight(data.hostTeamLogo);
                binding.tvHomeTeam.setText(data.getHostTeamFullName());
                binding.tvAwayTeam.setDrawableLeft(data.guestTeamLogo);
                binding.tvAwayTeam.setText(data.getGuestTeamFullName());
                // Host score first, for example "2-1".
                binding.tvScore.setText(new StringBuilder(String.valueOf(data.getHostTeamScore())).append("-").append(data.getGuestTeamScore()));
                // Home and win bets name the host team, away and lose bets name the guest team,
                // and a draw clears the label. Any other item, such as over/under, shows the item
                // text itself.
                switch (request.getBettingItem()) {
                    case "主队":
                    case "胜":
                        binding.tvBetTeam.setText(data.getHostTeamFullName());
                        break;
                    case "客队":
                    case "负":
                        binding.tvBetTeam.setText(data.getGuestTeamFullName());
                        break;
                    case "平":
                        binding.tvBetTeam.setText("");
                        break;
                    default:
                        binding.tvBetTeam.setText(request.getBettingItem());
                        break;
                }
            }
        });
    }

    /**
     * Switches to diamonds: highlights that option, dims tickets, enables the exchange entry,
     * hides the ticket tip and sets the hint.
     */
    private void selectQiuDiamond() {
        betType = BET_TYPE_DIAMOND;
        binding.vQiuDiamond.select(R.drawable.qiuzhuan_selected, R.color.colo_67B6FF, R.color.color_67B6FF, R.drawable.bg_bet_payment);
        unSelectQiuTicket();
        canChange();
        binding.tvUnit.setText("钻石");
        binding.tvTicketBetTip.setVisibility(View.GONE);
        binding.etAmount.setHint("10-500");
    }

    private void unSelectQiuDiamond() {
        binding.vQiuDiamond.select(R.drawable.qiuzhuan_unselected, R.color.skin_new_text_2c2a29_e6ffffff, R.color.skin_9ba7bd_66ffffff, R.drawable.bg_bet_payment_unselected);
        cantChange();
        binding.tvTicketBetTip.setVisibility(View.GONE);
    }

    /**
     * unSelectQiuDiamond also hides the ticket tip and disables the exchange entry, so making the
     * tip visible has to come after that call.
     */
    private void selectQiuTicket() {
        betType = BET_TYPE_TICKET;
        binding.vQiuTicket.select(R.drawable.qiupiao_selected, R.color.colo_67B6FF, R.color.color_67B6FF, R.drawable.bg_bet_payment);
        unSelectQiuDiamond();
        binding.tvUnit.setText("球票");
        binding.tvTicketBetTip.setVisibility(View.VISIBLE);
        binding.etAmount.setHint("最小投注额100");
    }

    private void unSelectQiuTicket() {
        binding.vQiuTicket.select(R.drawable.qiupiao_unselected, R.color.skin_new_text_2c2a29_e6ffffff, R.color.skin_9ba7bd_66ffffff, R.drawable.bg_bet_payment_unselected);
    }

    /**
     * Makes the exchange entry tappable and styles it as active; cantChange below is its exact
     * reverse.
     */
    private void canChange() {
        binding.llChange.setEnabled(true);
        binding.ivChange.setImageResource(R.drawable.go_change);
        binding.tvChange.setTextColor(SkinCompatResources.getColor(getContext(), R.color.color_67B6FF));
        binding.llChange.setBackgroundResource(R.drawable.bg_bet_payment);
    }

    private void cantChange() {
        binding.llChange.setEnabled(false);
        binding.ivChange.setImageResource(R.drawable.go_change_not);
        binding.tvChange.setTextColor(SkinCompatResources.getColor(getContext(), R.color.skin_9ba7bd_66ffffff));
        binding.llChange.setBackgroundResource(R.drawable.bg_bet_payment_unselected);
    }

    @Override
    public void onDestroy() {
        // The watcher is detached and its reference cleared before super, so typing can no longer
        // reach this fragment.
        binding.etAmount.removeTextChangedListener(amountInputWatcher);
        amountInputWatcher.cleared();
        super.onDestroy();
    }
}
