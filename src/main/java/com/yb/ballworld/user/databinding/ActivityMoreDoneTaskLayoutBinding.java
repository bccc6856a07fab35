/*
 * Wraps the activity_more_done_task_layout tree, rooted at a LinearLayout, in typed references to
 * a title bar, a RecyclerView, a PlaceholderView, a SmartRefreshLayout and four TextViews. The
 * inflate methods create the tree and pass it to bind. bind resolves the eight child ids in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find. Every field is therefore set exactly once and stays non-null for the
 * binding's lifetime.
 */
package com.yb.ballworld.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;

public final class ActivityMoreDoneTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  /**
   * Found by list_done_task; the binding only holds the reference, so adapters and layout managers
   * are set up by whoever uses this binding.
   */
  @NonNull
  public final RecyclerView listDoneTask;

  @NonNull
  public final PlaceholderView placeholderView;

  /**
   * Held here only as a reference; refresh and load-more listeners are attached outside this
   * class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvJingyanzhi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind, once all eight lookups have returned non-null views.
   */
  private ActivityMoreDoneTaskLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBar commonTitleBar, @NonNull RecyclerView listDoneTask,
      @NonNull PlaceholderView placeholderView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvJingyanzhi, @NonNull TextView tvName, @NonNull TextView tvStyle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.listDoneTask = listDoneTask;
    this.placeholderView = placeholderView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvJingyanzhi = tvJingyanzhi;
    this.tvName = tvName;
    this.tvStyle = tvStyle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreDoneTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreDoneTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_done_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after attachToParent was true, the root is already a child of the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMoreDoneTaskLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.commonTitleBar;
      CommonTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.list_done_task;
      RecyclerView listDoneTask = ViewBindings.findChildViewById(rootView, id);
      if (listDoneTask == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // Lookups run in declaration order, so with placeholderView present but smartRefreshLayout
      // absent, the message names smartRefreshLayout.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_jingyanzhi;
      TextView tvJingyanzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvJingyanzhi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type; a different root throws
      // ClassCastException after all lookups have passed.
      return new ActivityMoreDoneTaskLayoutBinding((LinearLayout) rootView, commonTitleBar,
          listDoneTask, placeholderView, smartRefreshLayout, tvJingyanzhi, tvName, tvStyle, tvTime);
    }
    // Turns the id kept from the failed step into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
