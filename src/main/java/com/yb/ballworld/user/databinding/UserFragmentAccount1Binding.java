/*
 * Binds the user_fragment_account1 layout to typed fields so callers reach its views without
 * repeated id lookups. A caller either inflates through one of the two inflate overloads, which
 * both finish by calling bind, or passes an already inflated root straight to bind. bind looks up
 * each child id in a fixed order and stops at the first id that is not found, throwing with that
 * id's resource name. Otherwise it hands every found view to the private constructor. All fields
 * are final and set once, and getRoot returns the same root view that bind received.
 */
package com.yb.ballworld.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.widget.ScrollListenerView;
import com.yb.ballworld.common.widget.STCircleImageView;
import com.yb.ballworld.user.R;

/**
 * Holds the root plus all 41 looked-up child views; an instance exists only after bind found every
 * one, so no field is ever null.
 */
public final class UserFragmentAccount1Binding implements ViewBinding {
  /**
   * The view passed to bind, kept as a ConstraintLayout because bind casts it to that type;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view found under rootView with the matching id, typed by the
   * cast that bind applies when it assigns the lookup result.
   */
  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChangeskin;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Declared as STCircleImageView rather than a plain ImageView, so the view under ivUserHeader in
   * the layout must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final STCircleImageView ivUserHeader;

  @NonNull
  public final ImageView ivUserWealth;

  @NonNull
  public final ImageView ivWallteBg;

  @NonNull
  public final LinearLayout llMiddleLayout;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final ConstraintLayout rlFuncLayout;

  @NonNull
  public final ConstraintLayout rlMe;

  @NonNull
  public final ScrollListenerView scrollAccountFragment;

  @NonNull
  public final RelativeLayout tvActivityCenter;

  /**
   * Typed ImageView while several neighbouring tv fields are TextView or layouts; bind's
   * assignment casts the view found under tv_adviser, so changing that view's type in the layout
   * needs this field's type changed too.
   */
  @NonNull
  public final ImageView tvAdviser;

  /**
   * A LinearLayout, as are tvMyMaterial, tvMyOrder and tvRechargeConsumption, so code that uses
   * them as TextView will not compile.
   */
  @NonNull
  public final LinearLayout tvApply;

  @NonNull
  public final RelativeLayout tvCommonProblem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFanNum;

  @NonNull
  public final TextView tvFanTititle;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFollowTititle;

  @NonNull
  public final TextView tvIntegralType;

  @NonNull
  public final RelativeLayout tvLoudspeakerHostory;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvMessageTititle;

  @NonNull
  public final RelativeLayout tvMyBrowseHistroy;

  @NonNull
  public final RelativeLayout tvMyCollect;

  @NonNull
  public final LinearLayout tvMyMaterial;

  @NonNull
  public final LinearLayout tvMyOrder;

  @NonNull
  public final RelativeLayout tvMyPrivateMessage;

  @NonNull
  public final RelativeLayout tvMyPublish;

  @NonNull
  public final RelativeLayout tvOnlineCustomer;

  @NonNull
  public final LinearLayout tvRechargeConsumption;

  @NonNull
  public final TextView tvUserIntegral;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletType;

  @NonNull
  public final RelativeLayout tvWealthLevel;

  /**
   * Typed only as View, so any view class under view_ball_diamond satisfies bind; the same holds
   * for viewBallTicket and viewHasMes01.
   */
  @NonNull
  public final View viewBallDiamond;

  @NonNull
  public final View viewBallTicket;

  @NonNull
  public final View viewHasMes01;

  private UserFragmentAccount1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRecharge, @NonNull ImageView ivArrow, @NonNull ImageView ivChangeskin,
      @NonNull ImageView ivSetting, @NonNull STCircleImageView ivUserHeader,
      @NonNull ImageView ivUserWealth, @NonNull ImageView ivWallteBg,
      @NonNull LinearLayout llMiddleLayout, @NonNull LinearLayout llTop2,
      @NonNull ConstraintLayout rlFuncLayout, @NonNull ConstraintLayout rlMe,
      @NonNull ScrollListenerView scrollAccountFragment, @NonNull RelativeLayout tvActivityCenter,
      @NonNull ImageView tvAdviser, @NonNull LinearLayout tvApply,
      @NonNull RelativeLayout tvCommonProblem, @NonNull TextView tvDesc, @NonNull TextView tvFanNum,
      @NonNull TextView tvFanTititle, @NonNull TextView tvFollowNum,
      @NonNull TextView tvFollowTititle, @NonNull TextView tvIntegralType,
      @NonNull RelativeLayout tvLoudspeakerHostory, @NonNull TextView tvMessageNum,
      @NonNull TextView tvMessageTititle, @NonNull RelativeLayout tvMyBrowseHistroy,
      @NonNull RelativeLayout tvMyCollect, @NonNull LinearLayout tvMyMaterial,
      @NonNull LinearLayout tvMyOrder, @NonNull RelativeLayout tvMyPrivateMessage,
      @NonNull RelativeLayout tvMyPublish, @NonNull RelativeLayout tvOnlineCustomer,
      @NonNull LinearLayout tvRechargeConsumption, @NonNull TextView tvUserIntegral,
      @NonNull TextView tvUsername, @NonNull TextView tvWallet, @NonNull TextView tvWalletType,
      @NonNull RelativeLayout tvWealthLevel, @NonNull View viewBallDiamond,
      @NonNull View viewBallTicket, @NonNull View viewHasMes01) {
    // Plain assignments with no checks, because every null test already happened in bind.
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.ivArrow = ivArrow;
    this.ivChangeskin = ivChangeskin;
    this.ivSetting = ivSetting;
    this.ivUserHeader = ivUserHeader;
    this.ivUserWealth = ivUserWealth;
    this.ivWallteBg = ivWallteBg;
    this.llMiddleLayout = llMiddleLayout;
    this.llTop2 = llTop2;
    this.rlFuncLayout = rlFuncLayout;
    this.rlMe = rlMe;
    this.scrollAccountFragment = scrollAccountFragment;
    this.tvActivityCenter = tvActivityCenter;
    this.tvAdviser = tvAdviser;
    this.tvApply = tvApply;
    this.tvCommonProblem = tvCommonProblem;
    this.tvDesc = tvDesc;
    this.tvFanNum = tvFanNum;
    this.tvFanTititle = tvFanTititle;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowTititle = tvFollowTititle;
    this.tvIntegralType = tvIntegralType;
    this.tvLoudspeakerHostory = tvLoudspeakerHostory;
    this.tvMessageNum = tvMessageNum;
    this.tvMessageTititle = tvMessageTititle;
    this.tvMyBrowseHistroy = tvMyBrowseHistroy;
    this.tvMyCollect = tvMyCollect;
    this.tvMyMaterial = tvMyMaterial;
    this.tvMyOrder = tvMyOrder;
    this.tvMyPrivateMessage = tvMyPrivateMessage;
    this.tvMyPublish = tvMyPublish;
    this.tvOnlineCustomer = tvOnlineCustomer;
    this.tvRechargeConsumption = tvRechargeConsumption;
    this.tvUserIntegral = tvUserIntegral;
    this.tvUsername = tvUsername;
    this.tvWallet = tvWallet;
    this.tvWalletType = tvWalletType;
    this.tvWealthLevel = tvWealthLevel;
    this.viewBallDiamond = viewBallDiamond;
    this.viewBallTicket = viewBallTicket;
    this.viewHasMes01 = viewHasMes01;
  }

  /**
   * Returns the exact view given to bind, or the one built by inflate, with ConstraintLayout as a
   * narrower return type than the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build LayoutParams from and the
   * root's layout_ attributes are not applied; the caller must add the view to a container itself.
   */
  @NonNull
  public static UserFragmentAccount1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static UserFragmentAccount1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from the parent while still returning the inflated root itself; with true, LayoutInflater
    // would return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.user_fragment_account1, parent, false);
    // Attaching by hand after inflation keeps root as the value handed to bind; addView appends it
    // as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so when it throws, root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; rootView must be a ConstraintLayout, and every id below
   * must be found under it with a matching view type, or this method throws.
   */
  @NonNull
  public static UserFragmentAccount1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Leaving this labeled block by break is the only way to reach the throw below, because a full
    // pass returns from inside it.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the id that
      // failed; the lookup order therefore decides which id gets reported when several are absent.
      id = R.id.btn_recharge;
      // findChildViewById returns null for an absent id; its generic result is cast to TextView at
      // this assignment, so a view of another type throws ClassCastException instead of reaching
      // the break.
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        // Stops at the first missing view; views already found are dropped along with the block.
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        // Example: when btn_recharge is present but ivArrow is absent, id still holds R.id.ivArrow
        // as this break leaves the block, so the exception names that id and no later lookup runs.
        break missingId;
      }

      id = R.id.iv_changeskin;
      ImageView ivChangeskin = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeskin == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivUserHeader;
      STCircleImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.iv_user_wealth;
      ImageView ivUserWealth = ViewBindings.findChildViewById(rootView, id);
      if (ivUserWealth == null) {
        break missingId;
      }

      id = R.id.iv_wallte_bg;
      ImageView ivWallteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWallteBg == null) {
        break missingId;
      }

      id = R.id.ll_middle_layout;
      LinearLayout llMiddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleLayout == null) {
        break missingId;
      }

      id = R.id.ll_top2;
      LinearLayout llTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.id.rl_func_layout;
      ConstraintLayout rlFuncLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFuncLayout == null) {
        break missingId;
      }

      id = R.id.rl_me;
      ConstraintLayout rlMe = ViewBindings.findChildViewById(rootView, id);
      if (rlMe == null) {
        break missingId;
      }

      id = R.id.scroll_account_fragment;
      ScrollListenerView scrollAccountFragment = ViewBindings.findChildViewById(rootView, id);
      if (scrollAccountFragment == null) {
        break missingId;
      }

      id = R.id.tv_activity_center;
      RelativeLayout tvActivityCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCenter == null) {
        break missingId;
      }

      id = R.id.tv_adviser;
      ImageView tvAdviser = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviser == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      LinearLayout tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_common_problem;
      RelativeLayout tvCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonProblem == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fan_num;
      TextView tvFanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFanNum == null) {
        break missingId;
      }

      id = R.id.tv_fan_tititle;
      TextView tvFanTititle = ViewBindings.findChildViewById(rootView, id);
      if (tvFanTititle == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_tititle;
      TextView tvFollowTititle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTititle == null) {
        break missingId;
      }

      id = R.id.tv_integral_type;
      TextView tvIntegralType = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralType == null) {
        break missingId;
      }

      id = R.id.tv_loudspeaker_hostory;
      RelativeLayout tvLoudspeakerHostory = ViewBindings.findChildViewById(rootView, id);
      if (tvLoudspeakerHostory == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_message_tititle;
      TextView tvMessageTititle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTititle == null) {
        break missingId;
      }

      id = R.id.tv_my_browse_histroy;
      RelativeLayout tvMyBrowseHistroy = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBrowseHistroy == null) {
        break missingId;
      }

      id = R.id.tv_my_collect;
      RelativeLayout tvMyCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCollect == null) {
        break missingId;
      }

      id = R.id.tv_my_material;
      LinearLayout tvMyMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMaterial == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      LinearLayout tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_my_private_message;
      RelativeLayout tvMyPrivateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPrivateMessage == null) {
        break missingId;
      }

      id = R.id.tv_my_publish;
      RelativeLayout tvMyPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPublish == null) {
        break missingId;
      }

      id = R.id.tv_online_customer;
      RelativeLayout tvOnlineCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCustomer == null) {
        break missingId;
      }

      id = R.id.tv_recharge_consumption;
      LinearLayout tvRechargeConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeConsumption == null) {
        break missingId;
      }

      id = R.id.tv_user_integral;
      TextView tvUserIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntegral == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_wallet_type;
      TextView tvWalletType = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletType == null) {
        break missingId;
      }

      id = R.id.tv_wealth_level;
      RelativeLayout tvWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthLevel == null) {
        break missingId;
      }

      id = R.id.view_ball_diamond;
      View viewBallDiamond = ViewBindings.findChildViewById(rootView, id);
      if (viewBallDiamond == null) {
        break missingId;
      }

      id = R.id.view_ball_ticket;
      View viewBallTicket = ViewBindings.findChildViewById(rootView, id);
      if (viewBallTicket == null) {
        break missingId;
      }

      id = R.id.viewHasMes01;
      // Last check; getting past it means all 41 lookups succeeded.
      View viewHasMes01 = ViewBindings.findChildViewById(rootView, id);
      if (viewHasMes01 == null) {
        break missingId;
      }

      // rootView is cast here rather than earlier, so a root that is not a ConstraintLayout passes
      // every lookup and then throws ClassCastException at this point.
      return new UserFragmentAccount1Binding((ConstraintLayout) rootView, btnRecharge, ivArrow,
          ivChangeskin, ivSetting, ivUserHeader, ivUserWealth, ivWallteBg, llMiddleLayout, llTop2,
          rlFuncLayout, rlMe, scrollAccountFragment, tvActivityCenter, tvAdviser, tvApply,
          tvCommonProblem, tvDesc, tvFanNum, tvFanTititle, tvFollowNum, tvFollowTititle,
          tvIntegralType, tvLoudspeakerHostory, tvMessageNum, tvMessageTititle, tvMyBrowseHistroy,
          tvMyCollect, tvMyMaterial, tvMyOrder, tvMyPrivateMessage, tvMyPublish, tvOnlineCustomer,
          tvRechargeConsumption, tvUserIntegral, tvUsername, tvWallet, tvWalletType, tvWealthLevel,
          viewBallDiamond, viewBallTicket, viewHasMes01);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so catch blocks for other exception types will not intercept
    // it; the message carries the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
