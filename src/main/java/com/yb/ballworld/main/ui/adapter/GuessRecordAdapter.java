/*
 * Binds each betting record into one row of layout_guess_record for a BaseQuickAdapter list.
 * convert fills the order number and time, a sport icon, the match teams and score, a play-type
 * line, the pick with its odds, the stake, and a result line whose text, color and flag depend on
 * the settle status. Unsettled bets on matches whose status equals MATCH_STATUS_UN get an enabled
 * cancel button. Such a button carries the BettingInfo under tag_first and uses the listener
 * passed to setOnCancelOrderListener, so that listener must be set before rows bind.
 */
package com.yb.ballworld.main.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.skin.support.content.res.SkinCompatResources;
import com.yb.ballworld.baselib.data.live.data.entity.BettingInfo;
import com.yb.ballworld.baselib.data.live.data.entity.Match;
import com.yb.ballworld.baselib.helper.span.TextSpanHelper;
import com.yb.ballworld.baselib.utils.StringParser;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.manager.GuessBetManager;
import com.yb.ballworld.widget.PowerTextView;
import com.yb.ballworld.widget.TwoTextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Collections;

public class GuessRecordAdapter extends BaseQuickAdapter<BettingInfo, BaseViewHolder> {

    /**
     * At most two decimals with trailing zeros dropped, using DecimalFormat's default half-even
     * rounding, so 12.50 shows as 12.5 and 30.00 as 30.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Stays null until setOnCancelOrderListener is called; while null, enableCancel still enables
     * and colors the button but attaches no click handler.
     */
    private View.OnClickListener onCancelOrderListener;

    public GuessRecordAdapter() {
        // The adapter starts with no rows; records are supplied later through the base adapter's
        // data methods.
        super(R.layout.layout_guess_record, Collections.EMPTY_LIST);
    }

    public void setOnCancelOrderListener(View.OnClickListener listener) {
        onCancelOrderListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, BettingInfo item, int pos) {
        helper.setText(R.id.tvNumber, "订单号：" + item.getBettingNo());
        helper.setText(R.id.tvOrderCreatedTime, item.getBettingTime());
        PowerTextView tvLeagueName = helper.getView(R.id.tvLeagueName);
        TextView tvScore = helper.getView(R.id.tvScore);
        PowerTextView tvHomeTeam = helper.getView(R.id.tvHomeTeam);
        PowerTextView tvAwayTeam = helper.getView(R.id.tvAwayTeam);
        TwoTextView tvPlayType = helper.getView(R.id.tvPlayType);
        TwoTextView tvPlayOdds = helper.getView(R.id.tvPlayOdds);
        TwoTextView tvBetAmount = helper.getView(R.id.tvBetAmount);
        TwoTextView tvPlayResult = helper.getView(R.id.tvPlayResult);
        ImageView ivResult = helper.getView(R.id.ivResult);
        TextView tvCancelOrder = helper.getView(R.id.tvCancelOrder);
        tvScore.setTypeface(TextSpanHelper.getNewNumberFontTypeface());
        ViewGroup.LayoutParams scoreParams = tvScore.getLayoutParams();
        // sportId is compared through its string form, so "1" gets the football icon and a 44dp
        // score box, and "2" gets the basketball icon and a wider 56dp box.
        if (String.valueOf(item.getSportId()).equals("1")) {
            tvLeagueName.setDrawableLeft(SkinCompatResources.getDrawable(tvLeagueName.getContext(), R.drawable.bet_football));
            scoreParams.width = tvScore.getResources().getDimensionPixelSize(R.dimen.dp_44);
            tvScore.setLayoutParams(scoreParams);
        } else if (String.valueOf(item.getSportId()).equals("2")) {
            tvLeagueName.setDrawableLeft(SkinCompatResources.getDrawable(tvLeagueName.getContext(), R.drawable.bet_basketball));
            scoreParams.width = tvScore.getResources().getDimensionPixelSize(R.dimen.dp_56);
            tvScore.setLayoutParams(scoreParams);
        }
        if (item.getMatch() != null) {
            Match match = item.getMatch();
            tvScore.setText(match.getHomeTeamScore() + "-" + match.getAwayTeamScore());
            tvHomeTeam.setDrawableRight(match.getHomeTeamLogo());
            tvHomeTeam.setText(match.getHomeTeamName());
            tvAwayTeam.setDrawableLeft(match.getAwayTeamLogo());
            tvAwayTeam.setText(match.getAwayTeamName());
            if (match.getTournament() != null) {
                tvLeagueName.setText(match.getTournament().getCnName());
            }
        }
        switch (item.getTypeId()) {
            case GuessBetManager.TYPE_ID_ORIGINAL_CONCEDE:
            case GuessBetManager.TYPE_ID_LIVE_CONCEDE:
                tvPlayType.setText1("全场让球");
                // The handicap index must be non-null here, because contains is called on it. When
                // the pick is the away side ("客队"), the text is first passed through
                // StringParser.reverseNumber.
                String index = item.getOddsIndex();
                if ("客队".equals(item.getBettingItem())) {
                    index = StringParser.reverseNumber(index);
                }
                // A "+" is added only to nonzero values without a minus sign, so "0.5" shows as
                // "+0.5", while "-0.5" and "0" are shown unchanged.
                if (!index.contains("-") && !index.equals("0")) {
                    tvPlayType.setText2("+" + index);
                } else {
                    tvPlayType.setText2(index);
                }
                break;
            case GuessBetManager.TYPE_ID_ORIGINAL_WIN://独赢
            case GuessBetManager.TYPE_ID_LIVE_WIN:
                tvPlayType.setText1("全场独赢");
                tvPlayType.setText2(null);
                break;
            case GuessBetManager.TYPE_ID_ORIGINAL_OU://大小
            case GuessBetManager.TYPE_ID_LIVE_OU:
                tvPlayType.setText1("全场大/小");
                tvPlayType.setText2(item.getOddsIndex());
                break;
            default:
                tvPlayType.setText1(null);
                tvPlayType.setText2(null);
                break;
        }
        // A switch on a String throws on null, so every record needs a betting item. Home or win
        // picks show as home win, away or loss picks show as away win, and any other item shows
        // its raw text.
        switch (item.getBettingItem()) {
            case "主队":
            case "胜":
                tvPlayOdds.setText1("主胜");
                break;
            case "客队":
            case "负":
                tvPlayOdds.setText1("客胜");
                break;
            default:
                tvPlayOdds.setText1(item.getBettingItem());
                break;
        }
        // Odds must be non-null; the same value also drives the potential-win sums below.
        tvPlayOdds.setText2("@ " + item.getOdds().toString());
        tvBetAmount.setText2(item.getBettingAmountString());
        // TextUtils.equals is null-safe, so a record with no settle status reaches the final else
        // branch.
        if (TextUtils.equals(item.getSettleStatus(), GuessBetManager.SETTLE_STATUS_ED)) {//已结算
            ivResult.setVisibility(View.VISIBLE);
            tvCancelOrder.setVisibility(View.GONE);
            // The click handler is cleared because this holder may earlier have shown an
            // unsettled, cancellable bet.
            tvCancelOrder.setOnClickListener(null);
            // The sign of the settled amount picks the color and the flag: positive means a win,
            // negative a loss, and exactly zero a draw.
            if (item.getSettleAmount() > 0) {
                tvPlayResult.setTextColor2(R.color.odds_up, false);
                ivResult.setImageResource(R.drawable.flag_win);
            } else if (item.getSettleAmount() < 0) {
                tvPlayResult.setTextColor2(R.color.odds_down, false);
                ivResult.setImageResource(R.drawable.flag_lose);
            } else {
                tvPlayResult.setTextColor2(R.color.skin_505B71_ccffffff, false);
                ivResult.setImageResource(R.drawable.flag_draw);
            }
            tvPlayResult.setText1("输赢");
            tvPlayResult.setText2(StringParser.floatToString(item.getSettleAmount()));
        } else if (TextUtils.equals(item.getSettleStatus(), GuessBetManager.SETTLE_STATUS_UN)) {//未结算
            ivResult.setVisibility(View.GONE);
            tvCancelOrder.setVisibility(View.VISIBLE);
            if (TextUtils.equals(item.getMatchStatus(), GuessBetManager.MATCH_STATUS_UN)) {
                enableCancel(tvCancelOrder, item);
            } else {
                disableCancel(tvCancelOrder);
            }
            tvPlayResult.setTextColor2(R.color.odds_up, false);
            tvPlayResult.setText1("可赢");
            // Potential win is the net profit, stake × (odds − 1). For example, 100 at odds 1.85
            // gives 100 × 0.85 = 85, shown as "+85".
            BigDecimal potentialWin = item.getBettingAmount().multiply(item.getOdds().subtract(BigDecimal.ONE));
            tvPlayResult.setText2("+" + decimalFormat.format(potentialWin));
        } else {
            ivResult.setVisibility(View.GONE);
            tvCancelOrder.setVisibility(View.GONE);
            disableCancel(tvCancelOrder);
            tvPlayResult.setTextColor2(R.color.odds_up, false);
            tvPlayResult.setText1("可赢");
            BigDecimal potentialWin = item.getBettingAmount().multiply(item.getOdds().subtract(BigDecimal.ONE));
            tvPlayResult.setText2("+" + decimalFormat.format(potentialWin));
        }
        // A bettingType of 1 gets the diamond icon; every other value gets the ticket icon.
        if (item.getBettingType() == 1) {
            tvPlayResult.setLeftDrawable(R.drawable.record_diamond);
        } else {
            tvPlayResult.setLeftDrawable(R.drawable.record_ticket);
        }
    }

    /**
     * The record is tagged only when a listener exists, so the tag and the handler are always set
     * together.
     */
    private void enableCancel(TextView tvCancelOrder, BettingInfo item) {
        tvCancelOrder.setEnabled(true);
        if (onCancelOrderListener != null) {
            tvCancelOrder.setTag(R.id.tag_first, item);
            tvCancelOrder.setOnClickListener(onCancelOrderListener);
        }
        tvCancelOrder.setTextColor(SkinCompatResources.getColor(tvCancelOrder.getContext(), R.color.colo_67B6FF));
    }

    /**
     * The listener is removed as well as the view being disabled, so the grayed button cannot fire
     * for a recycled row.
     */
    private void disableCancel(TextView tvCancelOrder) {
        tvCancelOrder.setOnClickListener(null);
        tvCancelOrder.setTextColor(SkinCompatResources.getColor(tvCancelOrder.getContext(), R.color.skin_9BA7BD_66ffffff));
        tvCancelOrder.setEnabled(false);
    }
}
