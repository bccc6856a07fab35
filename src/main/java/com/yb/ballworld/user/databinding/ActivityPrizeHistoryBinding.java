/*
 * Holds typed references for activity_prize_history: a LinearLayout root with a CommonTitleBar and
 * a FrameLayout container. inflate builds the tree and hands it to bind. bind finds both ids in
 * order and either returns the binding or throws a NullPointerException naming the first id it
 * could not find.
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

public final class ActivityPrizeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  /**
   * Found by fl_container; it is non-null whenever a binding exists, because bind refuses to
   * construct one otherwise.
   */
  @NonNull
  public final FrameLayout flContainer;

  private ActivityPrizeHistoryBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPrizeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container or set it as content
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrizeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, while attachment is left to the
    // flag below.
    View root = inflater.inflate(R.layout.activity_prize_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrizeHistoryBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.commonTitleBar;
      CommonTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // Both lookups succeeded; rootView is cast to LinearLayout, which throws ClassCastException
      // if the layout root is another type.
      return new ActivityPrizeHistoryBinding((LinearLayout) rootView, commonTitleBar,
          flContainer);
    }
    // With commonTitleBar checked first, a tree missing both ids yields a message naming
    // commonTitleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
