/*
 * Gives typed access to the views of activity_my_member_layout, whose root is a FrameLayout. Its
 * children are a FragmentContainerView, a back ImageView, an ImageFilterView, a RelativeLayout
 * header, two RecyclerViews and two TextViews. inflate produces the tree and calls bind, which
 * looks up the eight ids in order and returns a binding only when all are present. Otherwise bind
 * throws with the resource name of the first missing id.
 */
package com.yb.ballworld.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.user.R;

public final class ActivityMyMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by fragment_container_task; the binding holds only the container, and which fragment
   * fills it is decided by the host.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerTask;

  @NonNull
  public final ImageView ivBack;

  /**
   * ImageFilterView comes from the AndroidX ConstraintLayout utilities, so that dependency must be
   * present for this binding to compile.
   */
  @NonNull
  public final ImageFilterView ivKedu;

  @NonNull
  public final TextView more;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvBenefitsList;

  @NonNull
  public final RecyclerView rvGally;

  @NonNull
  public final TextView tvDangqianjingyanzhi;

  /**
   * Called only from bind after every lookup has succeeded, so no argument reaches here as null.
   */
  private ActivityMyMemberLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainerTask, @NonNull ImageView ivBack,
      @NonNull ImageFilterView ivKedu, @NonNull TextView more, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvBenefitsList, @NonNull RecyclerView rvGally,
      @NonNull TextView tvDangqianjingyanzhi) {
    this.rootView = rootView;
    this.fragmentContainerTask = fragmentContainerTask;
    this.ivBack = ivBack;
    this.ivKedu = ivKedu;
    this.more = more;
    this.rlTop = rlTop;
    this.rvBenefitsList = rvBenefitsList;
    this.rvGally = rvGally;
    this.tvDangqianjingyanzhi = tvDangqianjingyanzhi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a view is missing the exception comes after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyMemberLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // The fragment container is checked first, so a layout missing it reports
      // fragment_container_task even if later ids are absent too.
      id = R.id.fragment_container_task;
      FragmentContainerView fragmentContainerTask = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerTask == null) {
        break missingId;
      }

      // This lookup uses R.id.ivBack in camel case while most others use underscores; the spelling
      // must match the layout's id exactly.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_kedu;
      ImageFilterView ivKedu = ViewBindings.findChildViewById(rootView, id);
      if (ivKedu == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_benefits_list;
      RecyclerView rvBenefitsList = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefitsList == null) {
        break missingId;
      }

      id = R.id.rv_gally;
      RecyclerView rvGally = ViewBindings.findChildViewById(rootView, id);
      if (rvGally == null) {
        break missingId;
      }

      id = R.id.tv_dangqianjingyanzhi;
      TextView tvDangqianjingyanzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDangqianjingyanzhi == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all eight lookups succeed, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new ActivityMyMemberLayoutBinding((FrameLayout) rootView, fragmentContainerTask, ivBack,
          ivKedu, more, rlTop, rvBenefitsList, rvGally, tvDangqianjingyanzhi);
    }
    // Resolves the id left from the first failed step into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
