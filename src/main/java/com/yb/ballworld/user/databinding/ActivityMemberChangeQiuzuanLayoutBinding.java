/*
 * Holds typed references to the views of the activity_member_change_qiuzuan_layout tree, so
 * callers can reach them without their own findViewById lookups. A caller gets an instance from
 * one of the inflate methods, which build the tree and pass it to bind, or calls bind directly on
 * a tree it already has. bind looks up every required child id in a fixed order and either returns
 * a fully populated binding or throws. As a result, every public field is set once in the
 * constructor and is never null afterwards, and the root is exposed through getRoot as a
 * RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.widget.CommonEditText;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.ui.member.weight.gally.MemAmountView;

/**
 * Implements the AndroidX ViewBinding contract, whose one required method getRoot returns the top
 * view; the class is final and its constructor private, so instances come only from bind.
 */
public final class ActivityMemberChangeQiuzuanLayoutBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to RelativeLayout, so a tree whose root is another
   * type fails in bind with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the id btn_change; like every field below, it refers to a descendant of rootView that
   * bind has already confirmed exists.
   */
  @NonNull
  public final TextView btnChange;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final CommonEditText etInput;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  /**
   * Typed as MemAmountView, so the layout must declare that class for tv_blance; the generic
   * lookup result is cast at its assignment in bind, and a mismatched type would throw
   * ClassCastException there.
   */
  @NonNull
  public final MemAmountView tvBlance;

  @NonNull
  public final MemAmountView tvBlance1;

  @NonNull
  public final TextView tvCoute2;

  @NonNull
  public final TextView tvCouter;

  @NonNull
  public final TextView tvCouter3;

  @NonNull
  public final TextView tvLimitFlow;

  @NonNull
  public final TextView tvLimitFlow1;

  @NonNull
  public final TextView tvLimitFlow2;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView v1;

  @NonNull
  public final TextView v2;

  @NonNull
  public final TextView v3;

  /**
   * Only bind calls this, after it has checked that every argument is non-null; the constructor
   * itself stores the references without checking.
   */
  private ActivityMemberChangeQiuzuanLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnChange, @NonNull CommonTitleBar commonTitleBar,
      @NonNull CommonEditText etInput, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layoutCode, @NonNull TextView title, @NonNull TextView title1,
      @NonNull MemAmountView tvBlance, @NonNull MemAmountView tvBlance1,
      @NonNull TextView tvCoute2, @NonNull TextView tvCouter, @NonNull TextView tvCouter3,
      @NonNull TextView tvLimitFlow, @NonNull TextView tvLimitFlow1,
      @NonNull TextView tvLimitFlow2, @NonNull TextView tvRate, @NonNull TextView tvTip,
      @NonNull TextView v1, @NonNull TextView v2, @NonNull TextView v3) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.commonTitleBar = commonTitleBar;
    this.etInput = etInput;
    this.ivArrow = ivArrow;
    this.layoutCode = layoutCode;
    this.title = title;
    this.title1 = title1;
    this.tvBlance = tvBlance;
    this.tvBlance1 = tvBlance1;
    this.tvCoute2 = tvCoute2;
    this.tvCouter = tvCouter;
    this.tvCouter3 = tvCouter3;
    this.tvLimitFlow = tvLimitFlow;
    this.tvLimitFlow1 = tvLimitFlow1;
    this.tvLimitFlow2 = tvLimitFlow2;
    this.tvRate = tvRate;
    this.tvTip = tvTip;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  /**
   * Returns the stored root as is, so a caller that inflated without a parent must attach this
   * view itself, for example as activity content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityMemberChangeQiuzuanLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberChangeQiuzuanLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attachToRoot false, so the inflater can build layout params
    // that match the parent's type, while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.activity_member_change_qiuzuan_layout, parent, false);
    // Attaching by hand happens before bind; when attachToParent is true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Checks all 20 child ids in declaration order and stops at the first one that findChildViewById
   * cannot find among rootView's descendants; when all are present it casts rootView and builds
   * the binding.
   */
  @NonNull
  public static ActivityMemberChangeQiuzuanLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still names the view that failed;
      // for example, if et_input is absent, btn_change and commonTitleBar pass and the message
      // reports et_input.
      id = R.id.btn_change;
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.commonTitleBar;
      CommonTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.et_input;
      CommonEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tv_blance;
      MemAmountView tvBlance = ViewBindings.findChildViewById(rootView, id);
      if (tvBlance == null) {
        break missingId;
      }

      id = R.id.tv_blance1;
      MemAmountView tvBlance1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBlance1 == null) {
        break missingId;
      }

      id = R.id.tv_coute2;
      TextView tvCoute2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoute2 == null) {
        break missingId;
      }

      id = R.id.tv_couter;
      TextView tvCouter = ViewBindings.findChildViewById(rootView, id);
      if (tvCouter == null) {
        break missingId;
      }

      id = R.id.tv_couter3;
      TextView tvCouter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouter3 == null) {
        break missingId;
      }

      id = R.id.tv_limit_flow;
      TextView tvLimitFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitFlow == null) {
        break missingId;
      }

      id = R.id.tv_limit_flow1;
      TextView tvLimitFlow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitFlow1 == null) {
        break missingId;
      }

      id = R.id.tv_limit_flow2;
      TextView tvLimitFlow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitFlow2 == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      TextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      TextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded; the cast of rootView is unchecked, so a root
      // that is not a RelativeLayout throws ClassCastException here.
      return new ActivityMemberChangeQiuzuanLayoutBinding((RelativeLayout) rootView, btnChange,
          commonTitleBar, etInput, ivArrow, layoutCode, title, title1, tvBlance, tvBlance1,
          tvCoute2, tvCouter, tvCouter3, tvLimitFlow, tvLimitFlow1, tvLimitFlow2, tvRate, tvTip,
          v1, v2, v3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind get no compile-time
    // warning; the message ends with the full resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
