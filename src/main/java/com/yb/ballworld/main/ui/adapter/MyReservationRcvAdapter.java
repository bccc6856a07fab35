/*
 * Binds MatchInfo items into item_my_reservation rows. Each row shows the league, a time or status
 * label, team names and logos, scores, a reservation button, and a strip of anchor avatars. Taps
 * on tvReservation and layoutAnchors are registered as child clicks for the base adapter's
 * child-click listener. Sport type "2" puts the guest team on the left for both scores and names.
 * Because holders are recycled, convert first resets the date label, the score block and the
 * avatar strip, then applies the per-item state.
 */
package com.yb.ballworld.main.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.skin.support.content.res.SkinCompatResources;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.AnchorInfo2;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.MatchInfo;
import com.yb.ballworld.baselib.utils.AppUtils;
import com.yb.ballworld.baselib.utils.DefaultV;
import com.yb.ballworld.baselib.utils.StringParser;
import com.yb.ballworld.baselib.utils.SubStringUtil;
import com.yb.ballworld.common.utils.DisplayUtil;
import com.yb.ballworld.common.utils.ImgLoadUtil;
import com.yb.ballworld.common.utils.TimeUtil;
import com.yb.ballworld.common.widget.STCircleImageView;
import com.yb.ballworld.main.R;
import com.yb.ballworld.manager.VibratorManager;

import java.util.List;

public class MyReservationRcvAdapter extends BaseQuickAdapter<MatchInfo, BaseViewHolder> {

    /**
     * The given list becomes the adapter's backing data.
     */
    public MyReservationRcvAdapter(List<MatchInfo> list) {
        super(R.layout.item_my_reservation, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MatchInfo item, int position) {
        TextView tvLeague = holder.getView(R.id.tvLeague);
        TextView tvDate = holder.getView(R.id.tvDate);
        TextView tvReservation = holder.getView(R.id.tvReservation);
        TextView tvNameA = holder.getView(R.id.tvNameA);
        ImageView ivLogoA = holder.getView(R.id.ivLogoA);
        TextView tvNameB = holder.getView(R.id.tvNameB);
        ImageView ivLogoB = holder.getView(R.id.ivLogoB);
        TextView tvAnchorCount = holder.getView(R.id.tvAnchorCount);
        LinearLayout llAnchors = holder.getView(R.id.llAnchors);
        // Fake bold is applied through the paint on every bind, so it holds whatever the layout
        // declares.
        tvNameA.getPaint().setFakeBoldText(true);
        tvNameB.getPaint().setFakeBoldText(true);
//比分相关
        View llScore = holder.getView(R.id.layout_score);
        ImageView ivLeft = holder.getView(R.id.iv_left);
        TextView tvScoreA = holder.getView(R.id.tvScoreA);
        TextView tvScoreB = holder.getView(R.id.tvScoreB);
        View llIng = holder.getView(R.id.layout_ing);
        ImageView ivIng = holder.getView(R.id.iv_ing);

        // These ids are delivered through the base adapter's item-child-click callback; the
        // reservation view is also registered with VibratorManager.
        holder.addOnClickListener(R.id.tvReservation, R.id.layoutAnchors);
        VibratorManager.INSTANCE.addVibratorView(holder.getView(R.id.tvReservation));

//添加联赛
        tvLeague.setText(item.getLeagueName());
//更新时间
        tvDate.setText(DefaultV.stringV(TimeUtil.getStringByFormat(StringParser.toLong(item.getMatchTime()), "HH:mm"), item.getMatchTime()));
        // A reused row may come from a hidden or red status label, so the plain time look comes back first.
        tvDate.setVisibility(View.VISIBLE);
        // The status branches below may overwrite this color and text with a red label or a status
        // word.
        tvDate.setTextColor(SkinCompatResources.getColor(AppUtils.getContext(), R.color.reservation_text));
        String status = item.getStatus();
        // Both scores go through StringParser.toInt, so the views get an integer's decimal text
        // instead of the raw field.
        String hostTeamScore = "" + StringParser.toInt(item.getHostTeamScore());
        String guestTeamScore = "" + StringParser.toInt(item.getGuestTeamScore());
        //添加比分
        if ("2".equals(item.getSportType())) {
            // For sport type "2" the guest score goes on the left (A) and the host score on the
            // right, matching the name and logo swap further down.
            tvScoreA.setText(guestTeamScore);
            tvScoreB.setText(hostTeamScore);
        } else {
            tvScoreA.setText(hostTeamScore);
            tvScoreB.setText(guestTeamScore);
        }
        //赛况
        llScore.setVisibility(View.GONE);

        // A reserved match gets the un_yuyue3 background, the gray B6BFCE text and "已预约". An
        // unreserved match gets the yuyue3 background, the theme color and "预约".
        boolean isAppointment = item.isUserIsAppointment();
        tvReservation.setBackgroundResource(isAppointment ? R.drawable.ic_anchor_un_yuyue3 : R.drawable.ic_anchor_yuyue3);
        tvReservation.setTextColor(SkinCompatResources.getColor(AppUtils.getContext(), !isAppointment ? R.color.color_theme_color : R.color.colo_B6BFCE));
        tvReservation.setText(isAppointment ? "已预约" : "预约");


        // Status "1": status codes "40" to "43" replace the time with a red word. Any other code
        // keeps the formatted time. The reservation button stays visible, and the score and live
        // marker are hidden.
        if ("1".equals(status)) {
            String statusCode = item.getStatusCode();
            if ("40".equals(statusCode)) {
                tvDate.setTextColor(0xFFF26161);
                tvDate.setText("取消");
            } else if ("41".equals(statusCode)) {
                tvDate.setTextColor(0xFFF26161);
                tvDate.setText("延期");
            } else if ("42".equals(statusCode)) {
                tvDate.setTextColor(0xFFF26161);
                tvDate.setText("推迟");
            } else if ("43".equals(statusCode)) {
                tvDate.setTextColor(0xFFF26161);
                tvDate.setText("中断");
            }
            tvReservation.setVisibility(View.VISIBLE);
            llScore.setVisibility(View.GONE);
            llIng.setVisibility(View.GONE);
        } else if ("2".equals(status)) {
            tvDate.setVisibility(View.GONE);
            llIng.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.drawable.ic_live_ing_gif).into(ivIng);
            tvReservation.setVisibility(View.GONE);
            llScore.setVisibility(View.VISIBLE);
        } else if ("3".equals(status)) {
            tvDate.setText("完场");
            llIng.setVisibility(View.GONE);
            tvReservation.setVisibility(View.GONE);
            llScore.setVisibility(View.VISIBLE);
        } else if ("4".equals(status)) {
            tvDate.setTextColor(0xFFF26161);
            tvDate.setText("取消");
            llIng.setVisibility(View.GONE);
            tvReservation.setVisibility(View.VISIBLE);
            llScore.setVisibility(View.GONE);
        }

        // This uses the same sport type "2" swap as the scores, so side A always pairs its logo,
        // name and score.
        if ("2".equals(item.getSportType())) {
            ImgLoadUtil.loadWrapTeamLogo(mContext, item.getGuestTeamLogo(), ivLogoA);
            tvNameA.setText(SubStringUtil.subString(item.getGuestTeamName(), 7));
            ImgLoadUtil.loadWrapTeamLogo(mContext, item.getHostTeamLogo(), ivLogoB);
            tvNameB.setText(SubStringUtil.subString(item.getHostTeamName(), 7));
        } else {
            ImgLoadUtil.loadWrapTeamLogo(mContext, item.getHostTeamLogo(), ivLogoA);
            tvNameA.setText(SubStringUtil.subString(item.getHostTeamName(),7));
            ImgLoadUtil.loadWrapTeamLogo(mContext, item.getGuestTeamLogo(), ivLogoB);
            tvNameB.setText(SubStringUtil.subString(item.getGuestTeamName(), 7));
        }
        //设置主播的头像
        tvAnchorCount.setVisibility(View.INVISIBLE);
        tvAnchorCount.setText("");
        // Avatars are created on every bind, so old ones must be removed first, or recycled rows
        // would pile up avatars.
        llAnchors.removeAllViews();
        // The strip's own layout params are changed and set back. The right margin defaults to 0
        // and becomes 4dp only when the anchor count label is shown.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llAnchors.getLayoutParams();
        params.rightMargin = (int) mContext.getResources().getDimension(R.dimen.dp_0);
        llAnchors.setLayoutParams(params);

        // Each avatar is a 13dp square with a 1dp padding that shows bg_cir_st_circle around the
        // image.
        int itemWidth = (int) mContext.getResources().getDimension(R.dimen.dp_13);

        int avatarPadding = (int) mContext.getResources().getDimension(R.dimen.dp_1);

        // The first avatar has no left margin; later ones share layoutIvParams, whose margin is
        // 2dp, or −5dp for overlap when there are more than three anchors.
        LinearLayout.LayoutParams firstIvParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
        firstIvParams.leftMargin = 0;

        LinearLayout.LayoutParams layoutIvParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
        layoutIvParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.dp_2);
        // setGone with false hides layoutAnchors; it is shown again only when the anchor list is
        // non-empty.
        holder.setGone(R.id.layoutAnchors, false);
        //添加头像
        List<AnchorInfo2> anchors = item.getAnchors();
        if (anchors != null && !anchors.isEmpty()) {
            holder.setGone(R.id.layoutAnchors, true);

            int anchorSize = anchors.size();
            // With more than three anchors, only the first three avatars are drawn, overlapping by
            // 5dp, and the total is shown. For example, 5 anchors give three avatars and "5位主播",
            // with a 4dp right margin on the strip.
            if (anchorSize > 3) {
                layoutIvParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.dp_m_5);
                for (int i = 0; i < 3; i++) {
                    STCircleImageView ivCircle = new STCircleImageView(mContext);
                    ivCircle.setPadding(avatarPadding, avatarPadding, avatarPadding, avatarPadding);
                    ivCircle.setBackgroundResource(R.drawable.bg_cir_st_circle);
                    ivCircle.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImgLoadUtil.loadWrapAvatar(mContext, anchors.get(i).getHeadImageUrl(), ivCircle);
                    if (i == 0) {
                        ivCircle.setLayoutParams(firstIvParams);
                    } else {
                        ivCircle.setLayoutParams(layoutIvParams);
                    }
                    llAnchors.addView(ivCircle);
                }
                tvAnchorCount.setText(anchorSize + "位主播");
                tvAnchorCount.setVisibility(View.VISIBLE);
                params.rightMargin = (int) mContext.getResources().getDimension(R.dimen.dp_4);
                llAnchors.setLayoutParams(params);
            } else {
                // With one to three anchors, every avatar, the first included, uses the 2dp
                // margin, and the count label stays hidden and empty.
                layoutIvParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.dp_2);
                for (int i = 0; i < anchorSize; i++) {
                    STCircleImageView ivCircle = new STCircleImageView(mContext);
                    ivCircle.setPadding(avatarPadding, avatarPadding, avatarPadding, avatarPadding);
                    ivCircle.setBackgroundResource(R.drawable.bg_cir_st_circle);
                    ivCircle.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImgLoadUtil.loadWrapAvatar(mContext, anchors.get(i).getHeadImageUrl(), ivCircle);
                    ivCircle.setLayoutParams(layoutIvParams);
                    llAnchors.addView(ivCircle);
                }
                tvAnchorCount.setVisibility(View.INVISIBLE);
                tvAnchorCount.setText("");
                params.rightMargin = (int) mContext.getResources().getDimension(R.dimen.dp_0);
                llAnchors.setLayoutParams(params);
            }
        }
        // The cast assumes the row is attached to a RecyclerView. Every row gets 8dp side margins,
        // and only the first row drops the 4dp top gap.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (position == 0) {
            layoutParams.setMargins(DisplayUtil.dp2px(8), DisplayUtil.dp2px(0), DisplayUtil.dp2px(8), 0);
        } else {
            layoutParams.setMargins(DisplayUtil.dp2px(8), DisplayUtil.dp2px(4), DisplayUtil.dp2px(8), 0);
        }
        holder.itemView.setLayoutParams(layoutParams);

    }

}
