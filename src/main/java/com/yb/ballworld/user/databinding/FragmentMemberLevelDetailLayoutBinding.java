/*
 * Wraps the fragment_member_level_detail_layout resource, exposing its content container,
 * placeholder, two RecyclerViews, title text and tv_to_detial image as final fields. inflate
 * creates the view tree and defers to bind, which resolves the six views by id in a fixed order.
 * It constructs the binding only if every one exists, and otherwise throws with the first absent
 * id. The root is held privately as a RelativeLayout and returned from getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.user.R;

public final class FragmentMemberLevelDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RecyclerView rvDataLeft;

  @NonNull
  public final RecyclerView rvDataRight;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tvToDetial;

  private FragmentMemberLevelDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentView, @NonNull PlaceholderView placeholder,
      @NonNull RecyclerView rvDataLeft, @NonNull RecyclerView rvDataRight, @NonNull TextView title,
      @NonNull ImageView tvToDetial) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.placeholder = placeholder;
    this.rvDataLeft = rvDataLeft;
    this.rvDataRight = rvDataRight;
    this.title = title;
    this.tvToDetial = tvToDetial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberLevelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters for the root, so its layout_*
    // attributes are dropped and the container it is later added to applies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberLevelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here but is not attached to; addView below does that,
    // so attachToParent true with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.fragment_member_level_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberLevelDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the constructor with id naming that view; if contentView and
    // placeholder exist but rv_dataLeft does not, the remaining three are never searched.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.rv_dataLeft;
      RecyclerView rvDataLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvDataLeft == null) {
        break missingId;
      }

      id = R.id.rv_dataRight;
      RecyclerView rvDataRight = ViewBindings.findChildViewById(rootView, id);
      if (rvDataRight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_to_detial;
      ImageView tvToDetial = ViewBindings.findChildViewById(rootView, id);
      if (tvToDetial == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root passed to bind throws
      // ClassCastException here.
      return new FragmentMemberLevelDetailLayoutBinding((RelativeLayout) rootView, contentView,
          placeholder, rvDataLeft, rvDataRight, title, tvToDetial);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // text points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
