/*
 * Wraps the fragment_prize_history_layout resource, exposing a placeholder, the rcv_integral list,
 * a SmartRefreshLayout and four tv_integral_* text views as final fields. Inflation goes through
 * bind, which resolves these seven views by id in declaration order and returns a binding only
 * when none is missing. If one is missing, it throws with the name of the first missing id.
 * getRoot returns the LinearLayout root, which this class keeps privately.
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
import com.yb.ballworld.user.R;

public final class FragmentPrizeHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final RecyclerView rcvIntegral;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvIntegralIntegral;

  @NonNull
  public final TextView tvIntegralLose;

  @NonNull
  public final TextView tvIntegralTeam;

  @NonNull
  public final TextView tvIntegralWin;

  private FragmentPrizeHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PlaceholderView placeholderView, @NonNull RecyclerView rcvIntegral,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvIntegralIntegral,
      @NonNull TextView tvIntegralLose, @NonNull TextView tvIntegralTeam,
      @NonNull TextView tvIntegralWin) {
    this.rootView = rootView;
    this.placeholderView = placeholderView;
    this.rcvIntegral = rcvIntegral;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvIntegralIntegral = tvIntegralIntegral;
    this.tvIntegralLose = tvIntegralLose;
    this.tvIntegralTeam = tvIntegralTeam;
    this.tvIntegralWin = tvIntegralWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrizeHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater gives the root no layout parameters, so the container it is
    // later added to supplies default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrizeHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent;
    // attaching is done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prize_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrizeHistoryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups run in a row, each able to leave this block early; with placeholderView,
    // rcv_integral and smartRefreshLayout found but tv_integral_integral absent, id holds
    // R.id.tv_integral_integral when the block exits.
    missingId: {
      id = R.id.placeholderView;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.rcv_integral;
      RecyclerView rcvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rcvIntegral == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_integral_integral;
      TextView tvIntegralIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_lose;
      TextView tvIntegralLose = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralLose == null) {
        break missingId;
      }

      id = R.id.tv_integral_team;
      TextView tvIntegralTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTeam == null) {
        break missingId;
      }

      id = R.id.tv_integral_win;
      TextView tvIntegralWin = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralWin == null) {
        break missingId;
      }

      // All seven views exist here; the cast to LinearLayout fails with ClassCastException if bind
      // was given a root of another type.
      return new FragmentPrizeHistoryLayoutBinding((LinearLayout) rootView, placeholderView,
          rcvIntegral, smartRefreshLayout, tvIntegralIntegral, tvIntegralLose, tvIntegralTeam,
          tvIntegralWin);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
