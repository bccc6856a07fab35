/*
 * Binds the layout_bet_type_selector layout, a ConstraintLayout root holding a PowerTextView and
 * two TextViews. inflate builds the layout unattached, optionally adds it to the parent, and then
 * calls bind. bind looks up the three ids in order and throws an exception naming the first one it
 * cannot find.
 */
package com.yb.ballworld.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.main.R;
import com.yb.ballworld.widget.PowerTextView;

public final class LayoutBetTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ptvType must be a PowerTextView. A plain view under this id fails the assignment in bind with
   * a ClassCastException.
   */
  @NonNull
  public final PowerTextView ptvType;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSelectUnit;

  private LayoutBetTypeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull PowerTextView ptvType, @NonNull TextView tvNumber, @NonNull TextView tvSelectUnit) {
    this.rootView = rootView;
    this.ptvType = ptvType;
    this.tvNumber = tvNumber;
    this.tvSelectUnit = tvSelectUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBetTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBetTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand, and only when requested, so bind always receives
    // the layout root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_bet_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBetTypeSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is ptvType, tvNumber, tvSelectUnit. The id left in id after a failed lookup
    // is the one reported below.
    missingId: {
      id = R.id.ptvType;
      PowerTextView ptvType = ViewBindings.findChildViewById(rootView, id);
      if (ptvType == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSelectUnit;
      TextView tvSelectUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUnit == null) {
        break missingId;
      }

      // This line is reached only after all three lookups have succeeded. The root must be a
      // ConstraintLayout, or the cast throws a ClassCastException.
      return new LayoutBetTypeSelectorBinding((ConstraintLayout) rootView, ptvType, tvNumber,
          tvSelectUnit);
    }
    // getResourceName gives the readable package:type/name form of the missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
