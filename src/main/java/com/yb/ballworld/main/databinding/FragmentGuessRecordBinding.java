/*
 * Binds the fragment_guess_record layout: a ConstraintLayout root holding background and divider
 * views, a placeholder, a refresh layout wrapping a RecyclerView, two SelectorView controls and a
 * Selector. inflate builds the layout and passes its root to bind. bind looks up all eight ids
 * below the root in order and throws an exception naming the first one it cannot find, so a
 * returned binding always holds all eight views.
 */
package com.yb.ballworld.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.widget.Selector;
import com.yb.ballworld.common.widget.SelectorView;
import com.yb.ballworld.main.R;

public final class FragmentGuessRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg1;

  @NonNull
  public final View divider1;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RecyclerView rv;

  /**
   * In this layout the refresh layout is a descendant found by its own id. It is not the root,
   * unlike in FragmentGuessBinding.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SelectorView svSettled;

  @NonNull
  public final SelectorView svUnsettled;

  /**
   * switchNum is typed as Selector, while svSettled and svUnsettled are typed as SelectorView. A
   * view of the wrong class under one of these ids fails with a ClassCastException, not with the
   * missing-id error.
   */
  @NonNull
  public final Selector switchNum;

  private FragmentGuessRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
      @NonNull View divider1, @NonNull PlaceholderView placeholder, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull SelectorView svSettled,
      @NonNull SelectorView svUnsettled, @NonNull Selector switchNum) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.divider1 = divider1;
    this.placeholder = placeholder;
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.svSettled = svSettled;
    this.svUnsettled = svUnsettled;
    this.switchNum = switchNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuessRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuessRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind gets the layout root. Attaching is done afterwards by
    // hand, and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_guess_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuessRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in the same order as the fields are declared. The reported id is
    // always the earliest missing one in that order. For example, if both rv and svSettled are
    // absent, the error names rv.
    missingId: {
      id = R.id.bg1;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.svSettled;
      SelectorView svSettled = ViewBindings.findChildViewById(rootView, id);
      if (svSettled == null) {
        break missingId;
      }

      id = R.id.svUnsettled;
      SelectorView svUnsettled = ViewBindings.findChildViewById(rootView, id);
      if (svUnsettled == null) {
        break missingId;
      }

      id = R.id.switchNum;
      Selector switchNum = ViewBindings.findChildViewById(rootView, id);
      if (switchNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has succeeded. A root
      // of another class throws a ClassCastException here.
      return new FragmentGuessRecordBinding((ConstraintLayout) rootView, bg1, divider1, placeholder,
          rv, smartRefreshLayout, svSettled, svUnsettled, switchNum);
    }
    // getResourceName converts the failing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
