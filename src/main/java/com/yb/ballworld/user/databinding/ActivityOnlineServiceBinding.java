/*
 * Binds the activity_online_service layout, rooted at a LinearLayout, to its one required child, a
 * CommonTitleBar. inflate creates the tree and passes it to bind, which looks up that one id and
 * throws when it is absent.
 */
package com.yb.ballworld.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;

public final class ActivityOnlineServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  private ActivityOnlineServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBar commonTitleBar) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_online_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineServiceBinding bind(@NonNull View rootView) {
    // With only one view to find, bind checks it directly instead of using a labeled block; the id
    // is kept in a local so the error can name it.
    int id = R.id.commonTitleBar;
    CommonTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
    if (commonTitleBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout root is a LinearLayout; another root type throws
    // ClassCastException.
    return new ActivityOnlineServiceBinding((LinearLayout) rootView, commonTitleBar);
  }
}
