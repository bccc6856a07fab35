/*
 * Wraps the LinearLayout root of layout_guess_header and exposes no child views, so getRoot is the
 * binding's only accessor. inflate creates the tree and passes it to bind, which checks the root
 * for null and casts it.
 */
package com.yb.ballworld.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yb.ballworld.main.R;

public final class LayoutGuessHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutGuessHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guess_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuessHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, a null root would otherwise reach the cast,
    // which accepts null, and produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutGuessHeaderBinding((LinearLayout) rootView);
  }
}
