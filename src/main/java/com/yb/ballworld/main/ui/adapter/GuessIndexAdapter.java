/*
 * Binds one row per betting play type for a single match, each row showing a Chu column and a Ji
 * column of odds cells, with an optional draw cell in each. convert uses the match passed to
 * setMatchInfo to pick draw visibility and team names. handleChuUi and handleJiUi then fill, lock
 * or unlock the cells, and addItemClickListener wires each cell to post a BettingRequest, or to
 * open login when no user is signed in. An odds change briefly restyles a cell; a delayed
 * ResetOddsUiAction restores it, and the pending action is kept in the cell's tag_first so that a
 * newer change can cancel it.
 */
package com.yb.ballworld.main.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.skin.support.content.res.SkinCompatResources;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.main.R;
import com.yb.ballworld.baselib.data.live.data.entity.BettingRequest;
import com.yb.ballworld.baselib.data.live.data.entity.DetailsIndexItem;
import com.yb.ballworld.baselib.helper.span.TextSpanHelper;
import com.yb.ballworld.common.manager.LoginManager;
import com.yb.ballworld.main.manager.GuessBetManager;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.widget.PowerImageLoader;
import com.yb.ballworld.widget.PowerTextView;
import com.yb.ballworld.widget.TwoTextView;

import java.lang.ref.WeakReference;
import java.util.Collections;

/**
 * Item types 0 and 1 share the two-column layout and type 2 uses the three-column one; the draw
 * cells are treated as optional, since every use of them is null-checked.
 */
public class GuessIndexAdapter extends BaseMultiItemQuickAdapter<DetailsIndexItem, BaseViewHolder> {

    /**
     * Stays null until setMatchInfo is called. While it is null, team names are not set, draw
     * visibility is left alone, every odds cell ends up locked, and bet requests carry no sport or
     * match id.
     */
    private MatchItemBean matchInfo;

    /**
     * Shared by both team text views; each createImageLoader call returns a new PowerImageLoader
     * whose default drawable is the league placeholder.
     */
    private PowerTextView.ImageLoaderFactory imageLoaderFactory = new PowerTextView.ImageLoaderFactory() {
        @Override
        public PowerTextView.ImageLoader createImageLoader() {
            PowerImageLoader imageLoader = new PowerImageLoader();
            imageLoader.setDefaultDrawableRes(com.yb.ballworld.baselib.R.drawable.common_placeholder_league);
            return imageLoader;
        }
    };

    public GuessIndexAdapter() {
        // Starts with an empty list; rows come later through the base adapter's data methods.
        super(Collections.emptyList());
        addItemType(0, R.layout.layout_guess_index_two_col);
        addItemType(1, R.layout.layout_guess_index_two_col);
        addItemType(2, R.layout.layout_guess_index_three_col);
    }

    /**
     * No refresh is triggered here, so rows that are already bound keep the previous match's state
     * until they are bound again.
     */
    public void setMatchInfo(MatchItemBean matchInfo) {
        this.matchInfo = matchInfo;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsIndexItem item, int position) {
        ImageView ivDoOpenOrClose = helper.getView(R.id.ivDoOpenOrClose);
        PowerTextView tvHomeTeam = helper.getView(R.id.tvHomeTeam);
        PowerTextView tvAwayTeam = helper.getView(R.id.tvAwayTeam);
        TextView tvIndexValue = helper.getView(R.id.tvIndexValue);
        TextView tvChu = helper.getView(R.id.tvChu);
        TwoTextView odvHomeChu = helper.getView(R.id.odvHomeChu);
        TwoTextView odvAwayChu = helper.getView(R.id.odvAwayChu);
        TwoTextView odvDrawChu = helper.getView(R.id.odvDrawChu);
        TextView tvJi = helper.getView(R.id.tvJi);
        TwoTextView odvHomeJi = helper.getView(R.id.odvHomeJi);
        TwoTextView odvAwayJi = helper.getView(R.id.odvAwayJi);
        TwoTextView odvDrawJi = helper.getView(R.id.odvDrawJi);
        View divider = helper.getView(R.id.divider);

        tvAwayTeam.setImageLoaderFactory(imageLoaderFactory);
        tvHomeTeam.setImageLoaderFactory(imageLoaderFactory);
        if (matchInfo != null) {
            // String.valueOf allows sportId to be compared as text whatever its field type; "1"
            // shows both draw cells, "2" hides them, and any other value leaves them as the
            // previous binding left them.
            if (String.valueOf(matchInfo.sportId).equals("1")) {
                if (odvDrawChu != null) odvDrawChu.setVisibility(View.VISIBLE);
                if (odvDrawJi != null)  odvDrawJi.setVisibility(View.VISIBLE);
            } else if (String.valueOf(matchInfo.sportId).equals("2")) {
                if (odvDrawChu != null) odvDrawChu.setVisibility(View.GONE);
                if (odvDrawJi != null) odvDrawJi.setVisibility(View.GONE);
            }
        }
        tvIndexValue.setTypeface(TextSpanHelper.getNewNumberFontTypeface());
        helper.setText(R.id.tvPlayType, item.playName);

        // Ji and Chu are handled independently; each locks its own cells when item.data is null.
        handleJiUi(odvHomeJi, odvAwayJi, odvDrawJi, item);
        handleChuUi(odvHomeChu, odvAwayChu, odvDrawChu, item);

        //add itemClick
        if (item.data != null) {
            // Every "-" is removed, so an ovalue of "-0.5" is shown as "0.5"; a null or empty
            // ovalue shows "-".
            if (!TextUtils.isEmpty(item.data.ovalue)) {
                tvIndexValue.setText(item.data.ovalue.replace("-", ""));
            } else {
                tvIndexValue.setText("-");
            }
            // Either type id of a pair wires both columns. Chu cells always get the ORIGINAL id
            // and Ji cells the LIVE id, so a Chu click on a live-concede row still sends
            // TYPE_ID_ORIGINAL_CONCEDE. Passing null content clears any listener left on a
            // recycled cell; for concede rows that applies to the draw cells.
            switch (item.data.getTypeId()) {
                case GuessBetManager.TYPE_ID_ORIGINAL_CONCEDE:
                case GuessBetManager.TYPE_ID_LIVE_CONCEDE:
                    //让球
                    //主队 - 让球
                    addItemClickListener(odvHomeChu, "主队", "让球", GuessBetManager.TYPE_ID_ORIGINAL_CONCEDE, item.data.getOvalue());
                    //客队 - 让球
                    addItemClickListener(odvAwayChu, "客队", "让球", GuessBetManager.TYPE_ID_ORIGINAL_CONCEDE, item.data.getOvalue());
                    //平 - 让球
                    addItemClickListener(odvDrawChu, null, null, null, null);
                    //主队 - 让球
                    addItemClickListener(odvHomeJi, "主队", "让球", GuessBetManager.TYPE_ID_LIVE_CONCEDE, item.data.getOvalue());
                    //客队 - 让球
                    addItemClickListener(odvAwayJi, "客队", "让球", GuessBetManager.TYPE_ID_LIVE_CONCEDE, item.data.getOvalue());
                    //平 - 让球
                    addItemClickListener(odvDrawJi, null, null, null, null);
                    break;
                // Win rows are the only case that makes the draw cells clickable, one per column.
                case GuessBetManager.TYPE_ID_ORIGINAL_WIN:
                case GuessBetManager.TYPE_ID_LIVE_WIN:
                    //独赢
                    //独赢 - 胜
                    addItemClickListener(odvHomeChu, "胜", "独赢", GuessBetManager.TYPE_ID_ORIGINAL_WIN, item.data.getOvalue());
                    //独赢 - 负
                    addItemClickListener(odvAwayChu, "负", "独赢", GuessBetManager.TYPE_ID_ORIGINAL_WIN, item.data.getOvalue());
                    //独赢 - 平
                    addItemClickListener(odvDrawChu, "平", "独赢", GuessBetManager.TYPE_ID_ORIGINAL_WIN, item.data.getOvalue());
                    //独赢 - 胜
                    addItemClickListener(odvHomeJi, "胜", "独赢", GuessBetManager.TYPE_ID_LIVE_WIN, item.data.getOvalue());
                    //独赢 - 负
                    addItemClickListener(odvAwayJi, "负", "独赢", GuessBetManager.TYPE_ID_LIVE_WIN, item.data.getOvalue());
                    //独赢 - 平
                    addItemClickListener(odvDrawJi, "平", "独赢", GuessBetManager.TYPE_ID_LIVE_WIN, item.data.getOvalue());

                    break;
                // Over/under rows use only home and away cells; the draw cells have their
                // listeners cleared.
                case GuessBetManager.TYPE_ID_ORIGINAL_OU:
                case GuessBetManager.TYPE_ID_LIVE_OU:
                    //大小球
                    //大小球 - 大
                    addItemClickListener(odvHomeChu, "大", "大小球", GuessBetManager.TYPE_ID_ORIGINAL_OU, item.data.getOvalue());
                    //大小球 - 小
                    addItemClickListener(odvAwayChu, "小", "大小球", GuessBetManager.TYPE_ID_ORIGINAL_OU, item.data.getOvalue());
                    //大小球 - 平局
                    addItemClickListener(odvDrawChu, null, null, null, null);
                    //大小球 - 大
                    addItemClickListener(odvHomeJi, "大", "大小球", GuessBetManager.TYPE_ID_LIVE_OU, item.data.getOvalue());
                    //大小球 - 小
                    addItemClickListener(odvAwayJi, "小", "大小球", GuessBetManager.TYPE_ID_LIVE_OU, item.data.getOvalue());
                    //大小球 - 平局
                    addItemClickListener(odvDrawJi, null, null, null, null);
                    break;
                // Unknown type ids clear all six listeners, so no cell can start a bet.
                default:
                    //other - 主队
                    addItemClickListener(odvHomeChu, null, null, null, null);
                    //other - 客队
                    addItemClickListener(odvAwayChu, null, null, null, null);
                    //other - 平
                    addItemClickListener(odvDrawChu, null, null, null, null);
                    //other - 主队
                    addItemClickListener(odvHomeJi, null, null, null, null);
                    //other - 客队
                    addItemClickListener(odvAwayJi, null, null, null, null);
                    //other - 平
                    addItemClickListener(odvDrawJi, null, null, null, null);
                    break;
            }
        }

        // The host logo goes on the right of the home name and the guest logo on the left of the
        // away name.
        if (matchInfo != null) {
            tvHomeTeam.setDrawableRight(matchInfo.hostTeamLogo);
            tvHomeTeam.setText(matchInfo.getHostTeamFullName());
            tvAwayTeam.setDrawableLeft(matchInfo.guestTeamLogo);
            tvAwayTeam.setText(matchInfo.getGuestTeamFullName());
        }

        // The collapsed state lives only in view visibility: tvHomeTeam being visible means the
        // row is expanded, so a click hides every content view and swaps the icon, and the next
        // click restores them.
        ivDoOpenOrClose.setOnClickListener(v -> {
            if (tvHomeTeam.getVisibility() == View.VISIBLE) {
                ivDoOpenOrClose.setImageDrawable(SkinCompatResources.getDrawable(ivDoOpenOrClose.getContext(), R.drawable.guess_close));
                tvHomeTeam.setVisibility(View.GONE);
                tvAwayTeam.setVisibility(View.GONE);
                tvIndexValue.setVisibility(View.GONE);
                tvChu.setVisibility(View.GONE);
                odvHomeChu.setVisibility(View.GONE);
                odvAwayChu.setVisibility(View.GONE);
                if (odvDrawChu != null) odvDrawChu.setVisibility(View.GONE);
                tvJi.setVisibility(View.GONE);
                odvHomeJi.setVisibility(View.GONE);
                odvAwayJi.setVisibility(View.GONE);
                if (odvDrawJi != null) odvDrawJi.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            } else {
                ivDoOpenOrClose.setImageDrawable(SkinCompatResources.getDrawable(ivDoOpenOrClose.getContext(), R.drawable.guess_open));
                tvHomeTeam.setVisibility(View.VISIBLE);
                tvAwayTeam.setVisibility(View.VISIBLE);
                tvIndexValue.setVisibility(View.VISIBLE);
                tvChu.setVisibility(View.VISIBLE);
                odvHomeChu.setVisibility(View.VISIBLE);
                odvAwayChu.setVisibility(View.VISIBLE);
                // The draw cells stay hidden for sport "2", as convert left them.
                boolean draw = matchInfo == null || !String.valueOf(matchInfo.sportId).equals("2");
                if (odvDrawChu != null && draw) odvDrawChu.setVisibility(View.VISIBLE);
                tvJi.setVisibility(View.VISIBLE);
                odvHomeJi.setVisibility(View.VISIBLE);
                odvAwayJi.setVisibility(View.VISIBLE);
                if (odvDrawJi != null && draw) odvDrawJi.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * A null itemContent only removes the listener and leaves older tags in place. Otherwise the
     * bet fields are stored as view tags, and the listener reads them back from the clicked view
     * when the click happens.
     */
    private void addItemClickListener(TwoTextView view, String itemContent, String playType, String typeId, String value) {
        if (view == null) return;
        if (itemContent == null) {
            view.setOnClickListener(null);
        } else {
            view.setTag(R.id.tag_second, itemContent);
            view.setTag(R.id.tag_third, playType);
            view.setTag(R.id.tag_fourth, typeId);
            view.setTag(R.id.tag_fifth, value);
            // A new listener replaces the previous one on every bind. Without a logged-in user the
            // click only opens login, and no request is built.
            view.setOnClickListener(v -> {
                if (!isLogin()) {
                    toLogin(v);
                    return;
                }
                if (v instanceof TwoTextView) {
                    TwoTextView tiv = (TwoTextView) v;
                    BettingRequest request = new BettingRequest();
                    request.setBettingItem((String) tiv.getTag(R.id.tag_second));
                    request.setOddsIndex((String) tiv.getTag(R.id.tag_fifth));
                    // The odds come from the cell's second text at click time, so they are
                    // whatever handleChuUi or handleJiUi last wrote there.
                    request.setOdds(tiv.getText2());
                    request.setPlayType((String) tiv.getTag(R.id.tag_third));
                    request.setTypeId((String) tiv.getTag(R.id.tag_fourth));
                    // Sport and match ids are read from matchInfo when the click happens, not when
                    // the row was bound.
                    if (matchInfo != null) {
                        request.setSportId(matchInfo.getSportId());
                        request.setMatchId(matchInfo.getMatchId());
                    }
                    // The request is published on the KEY_GUESS_BET channel for any observer of
                    // BettingRequest on that key.
                    LiveEventBus.get("KEY_GUESS_BET", BettingRequest.class).post(request);
                }
            });
        }
    }

    /**
     * Labels are chosen in priority order: live over/under gets fixed labels, even if value2 is
     * present; otherwise a non-empty value2 gives signed handicap labels; otherwise live win gives
     * three labels; anything else clears the home and away labels.
     */
    private void handleJiUi(TwoTextView odvHomeJi, TwoTextView odvAwayJi, TwoTextView odvDrawJi, DetailsIndexItem item) {
        if (item.data == null) {
            odvHomeJi.lock();
            odvAwayJi.lock();
            if (odvDrawJi != null) {
                odvDrawJi.lock();
            }
            return;
        }
        if(GuessBetManager.TYPE_ID_LIVE_OU.equals(item.data.getTypeId())){
            //大小球
            odvHomeJi.setText1("大");
            odvAwayJi.setText1("小");
        }else if (!TextUtils.isEmpty(item.data.getValue2())) {
            String homeOvalue = item.data.getOvalue();
            // Sign rule: "0.5" becomes "+0.5", while "-0.5" and "0" stay as they are.
            homeOvalue = (homeOvalue.contains("-") || homeOvalue.equals("0")) ? homeOvalue : "+" + homeOvalue;
            odvHomeJi.setText1(homeOvalue);
            String awayOvalue = item.data.getValue2();
            awayOvalue = (awayOvalue.contains("-") || awayOvalue.equals("0")) ? awayOvalue : "+" + awayOvalue;
            odvAwayJi.setText1(awayOvalue);
        }else if (GuessBetManager.TYPE_ID_LIVE_WIN.equals(item.data.getTypeId())){
            //独赢
            odvHomeJi.setText1("主胜");
            odvAwayJi.setText1("客胜");
            if (odvDrawJi != null) {
                odvDrawJi.setText1("平");
            }
        }else {
            odvHomeJi.setText1(null);
            odvAwayJi.setText1(null);
        }
        // Ji cells unlock only when matchStatus is 2 and Chu cells only when it is 1, so at most
        // one column is open at a time. Each cell also needs its own value; a missing value locks
        // just that cell.
        if (matchInfo != null && matchInfo.matchStatus == 2 && item.data.valueForType1 != null) {
            odvHomeJi.unLock();
            String curHomeValue = item.data.getValueForType1ForEurope();
            odvHomeJi.setText2(curHomeValue);
            doOddsUi(odvHomeJi, item.data.getHomeOddsChange());
        } else {
            odvHomeJi.lock();
        }

        if (matchInfo != null && matchInfo.matchStatus == 2 && item.data.valueForType2 != null) {
            odvAwayJi.unLock();
            String curAwayValue = item.data.getValueForType2ForEurope();
            odvAwayJi.setText2(curAwayValue);
            doOddsUi(odvAwayJi, item.data.getAwayOddsChange());
        } else {
            odvAwayJi.lock();
        }
        if (odvDrawJi != null) {
            // The draw cell reads getValueForTypeX directly, while home and away use the ForEurope
            // getters.
            if (matchInfo != null && matchInfo.matchStatus == 2 && item.data.valueForTypeX != null) {
                odvDrawJi.unLock();
                String curValuex = item.data.getValueForTypeX();
                odvDrawJi.setText2(curValuex);
                doOddsUi(odvDrawJi, item.data.getDrawOddsChange());
            } else {
                odvDrawJi.lock();
            }
        }
    }

    /**
     * Mirrors handleJiUi, but for the ORIGINAL type ids and gated on matchStatus 1.
     */
    private void handleChuUi(TwoTextView odvHomeChu, TwoTextView odvAwayChu, TwoTextView odvDrawChu, DetailsIndexItem item) {
        if (item.data == null) {
            odvHomeChu.lock();
            odvAwayChu.lock();
            if (odvDrawChu != null) {
                odvDrawChu.lock();
            }
            return;
        }
        //大小球
        if(GuessBetManager.TYPE_ID_ORIGINAL_OU.equals(item.data.getTypeId())){
            odvHomeChu.setText1("大");
            odvAwayChu.setText1("小");

        }else if (!TextUtils.isEmpty(item.data.getValue2())) {
            String homeOvalue = item.data.getOvalue();
            String awayOvalue = item.data.getValue2();
            // Same sign rule as the Ji column: "1.25" shows as "+1.25", while "0" and negative
            // values stay unchanged.
            homeOvalue = (homeOvalue.contains("-") || homeOvalue.equals("0")) ? homeOvalue : "+" + homeOvalue;
            awayOvalue = (awayOvalue.contains("-") || awayOvalue.equals("0")) ? awayOvalue : "+" + awayOvalue;
            odvHomeChu.setText1(homeOvalue);
            odvAwayChu.setText1(awayOvalue);
        }else if (GuessBetManager.TYPE_ID_ORIGINAL_WIN.equals(item.data.getTypeId())){
            //独赢
            odvHomeChu.setText1("主胜");
            odvAwayChu.setText1("客胜");
            if (odvDrawChu != null) {
                odvDrawChu.setText1("平");
            }
        }else {
            odvHomeChu.setText1(null);
            odvAwayChu.setText1(null);
        }
        if (matchInfo != null && matchInfo.matchStatus == 1 && item.data.valueForType1 != null) {
            odvHomeChu.unLock();
            String curHomeValue = item.data.getValueForType1ForEurope();
            odvHomeChu.setText2(curHomeValue);
            doOddsUi(odvHomeChu, item.data.getHomeOddsChange());
        } else {
            odvHomeChu.lock();
        }

        if (matchInfo != null && matchInfo.matchStatus == 1 && item.data.valueForType2 != null) {
            odvAwayChu.unLock();
            String curAwayValue = item.data.getValueForType2ForEurope();
            odvAwayChu.setText2(curAwayValue);
            doOddsUi(odvAwayChu, item.data.getAwayOddsChange());
        } else {
            odvAwayChu.lock();
        }
        if (odvDrawChu != null) {
            if (matchInfo != null && matchInfo.matchStatus == 1 && item.data.valueForTypeX != null) {
                odvDrawChu.unLock();
                String curValuex = item.data.getValueForTypeX();
                odvDrawChu.setText2(curValuex);
                doOddsUi(odvDrawChu, item.data.getDrawOddsChange());
            } else {
                odvDrawChu.lock();
            }
        }

    }

    /**
     * 1 means the odds went up and -1 means they went down; 0 and any other value change nothing,
     * so the cell keeps its current style, including any reset still pending.
     */
    private void doOddsUi(TwoTextView odvOds, int oddsState) {
        switch (oddsState) {
            default:
            case 0:
                break;
            case 1:
                //赔率上升了
                doOddsUpUI(odvOds);
                break;
            case -1:
                //赔率降了
                doOddsDownUI(odvOds);
                break;

        }
    }

    /**
     * 赔率上扬，价高
     */
    private void doOddsUpUI(TwoTextView odvOds) {
        //先移除上次未执行的ResetOddsUiAction对象
        Object tagRunnable = odvOds.getTag(R.id.tag_first);
        // A reset posted by an earlier change is cancelled first; otherwise it could fire early
        // and wipe this new highlight before its full delay.
        if (tagRunnable instanceof GuessIndexAdapter.ResetOddsUiAction) {
            odvOds.removeCallbacks((GuessIndexAdapter.ResetOddsUiAction) tagRunnable);
        }
        odvOds.setTextColor2(R.color.odds_up, false);
        odvOds.setRightDrawable(R.drawable.odds_up, false);
        odvOds.setBackgroundResource(R.drawable.bg_corners5_fad6d6);
        GuessIndexAdapter.ResetOddsUiAction resetOddsUiAction = new GuessIndexAdapter.ResetOddsUiAction(odvOds);
        // After GuessBetManager.UI_RESET_TIME milliseconds the cell goes back to the normal style.
        // The new action is stored in tag_first so the next change on this cell can cancel it.
        odvOds.postDelayed(resetOddsUiAction, GuessBetManager.UI_RESET_TIME);
        odvOds.setTag(R.id.tag_first, resetOddsUiAction);
    }

    /**
     * 赔率下降，价格低
     */
    private void doOddsDownUI(TwoTextView odvOds) {
        //先移除上次未执行的ResetOddsUiAction对象
        Object tagRunnable = odvOds.getTag(R.id.tag_first);
        // Same cancel, restyle and reschedule steps as the up case, using the down colour, icon
        // and background.
        if (tagRunnable instanceof GuessIndexAdapter.ResetOddsUiAction) {
            odvOds.removeCallbacks((GuessIndexAdapter.ResetOddsUiAction) tagRunnable);
        }
        odvOds.setTextColor2(R.color.odds_down, false);
        odvOds.setRightDrawable(R.drawable.odds_down, false);
        odvOds.setBackgroundResource(R.drawable.bg_corners5_d2ebda);
        GuessIndexAdapter.ResetOddsUiAction resetOddsUiAction = new GuessIndexAdapter.ResetOddsUiAction(odvOds);
        odvOds.postDelayed(resetOddsUiAction, GuessBetManager.UI_RESET_TIME);
        odvOds.setTag(R.id.tag_first, resetOddsUiAction);
    }

    /**
     * Applies the same normal style that ResetOddsUiAction restores, but immediately.
     */
    private void doOddsNormalUI(TwoTextView odvOds) {
        odvOds.setTextColor2(R.color.skin_74829B_99ffffff, false);
        odvOds.setRightDrawable(0, false);
        odvOds.setBackgroundResource(R.drawable.bg_corners_b6bfd1);
    }

    /**
     * Static and holding only a weak reference, so a pending post does not keep the cell strongly
     * reachable through the adapter; if the cell has been collected, run does nothing.
     */
    private static class ResetOddsUiAction implements Runnable {

        private WeakReference<TwoTextView> oddsViewRef;

        public ResetOddsUiAction(TwoTextView odvOds) {
            oddsViewRef = new WeakReference<>(odvOds);
        }

        @Override
        public void run() {
            try {
                if (oddsViewRef == null || oddsViewRef.get() == null) return;
                TwoTextView odvOds = oddsViewRef.get();
                odvOds.setTextColor2(R.color.skin_74829B_99ffffff, false);
                odvOds.setRightDrawable(0, false);
                odvOds.setBackgroundResource(R.drawable.bg_corners_b6bfd1);
            } catch (Exception e) {
                Log.e("ResetOddsUiAction", "run() error ", e);
            }
        }
    }

    /**
     * A user counts as logged in whenever LoginManager returns non-null user info.
     */
    private boolean isLogin() {
        return LoginManager.getUserInfo() != null;
    }
    /**
     * The cell's context must be an Activity because it is cast to one; the login screen is opened
     * for a result with request code 3000.
     */
    private void toLogin(View view) {
        ARouter.getInstance()
                .build("/USER/LoginRegisterActivity")
                .navigation((Activity) view.getContext(), 3000);
    }
}
