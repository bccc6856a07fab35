/*
 * Wraps the fragments_rights_layout resource, whose one required child is the list_problem
 * RecyclerView. inflate builds the tree, and bind looks that list up by id. bind returns a binding
 * holding the LinearLayout root and the list, or throws with the id's resource name when the list
 * is absent.
 */
package com.yb.ballworld.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.user.R;

public final class FragmentsRightsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listProblem;

  private FragmentsRightsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listProblem) {
    this.rootView = rootView;
    this.listProblem = listProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentsRightsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentsRightsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragments_rights_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsRightsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, id can only name list_problem when the block is left early, so that is
    // the only name the error can report.
    missingId: {
      id = R.id.list_problem;
      RecyclerView listProblem = ViewBindings.findChildViewById(rootView, id);
      if (listProblem == null) {
        break missingId;
      }

      return new FragmentsRightsLayoutBinding((LinearLayout) rootView, listProblem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
