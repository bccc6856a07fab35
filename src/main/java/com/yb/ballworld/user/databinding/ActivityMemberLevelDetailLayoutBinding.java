/*
 * Binds the activity_member_level_detail_layout tree, whose root is a LinearLayout, to typed
 * references for its title bar and a FrameLayout container. inflate creates the tree and hands it
 * to bind, which looks up both children and either returns the binding or throws naming the first
 * absent id.
 */
package com.yb.ballworld.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;

public final class ActivityMemberLevelDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  /**
   * Found by fl_container; once an instance exists this is never null, because bind refuses to
   * construct one without it.
   */
  @NonNull
  public final FrameLayout flContainer;

  private ActivityMemberLevelDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBar commonTitleBar, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberLevelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberLevelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root the parent's
    // layout params; attaching is left to the flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_member_level_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberLevelDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.commonTitleBar;
      CommonTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      // commonTitleBar is checked first, so when both ids are missing the error names
      // commonTitleBar.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      return new ActivityMemberLevelDetailLayoutBinding((LinearLayout) rootView, commonTitleBar,
          flContainer);
    }
    // Converts the numeric id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
