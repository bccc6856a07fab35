/*
 * Binds the fragment_live_guess layout, a LinearLayout root that holds a Selector and an
 * UnScrollViewPager. Callers reach it through inflate, which builds the layout and passes the root
 * on, or through bind on an existing tree. bind throws an exception naming the first of the two
 * ids it cannot find.
 */
package com.yb.ballworld.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.widget.UnScrollViewPager;
import com.yb.ballworld.common.widget.Selector;
import com.yb.ballworld.main.R;

public final class FragmentLiveGuessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Selector selector;

  @NonNull
  public final UnScrollViewPager vpGuess;

  private FragmentLiveGuessBinding(@NonNull LinearLayout rootView, @NonNull Selector selector,
      @NonNull UnScrollViewPager vpGuess) {
    this.rootView = rootView;
    this.selector = selector;
    this.vpGuess = vpGuess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the LinearLayout root rather than the
    // parent. Attaching is done by hand only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_guess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGuessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // selector is looked up before vpGuess. If neither is found, the exception names selector.
    missingId: {
      id = R.id.selector;
      Selector selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.vpGuess;
      UnScrollViewPager vpGuess = ViewBindings.findChildViewById(rootView, id);
      if (vpGuess == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of any other class throws a ClassCastException
      // here, after both lookups have succeeded.
      return new FragmentLiveGuessBinding((LinearLayout) rootView, selector, vpGuess);
    }
    // The failing id is turned into its package:type/name form before being concatenated into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
