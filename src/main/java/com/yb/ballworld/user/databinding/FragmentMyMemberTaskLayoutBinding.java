/*
 * Wraps the fragment_my_member_task_layout resource, exposing its two task lists, the
 * MyHorizontalScrollView, a placeholder, the TabSelector and the tv_more text as final fields.
 * Both inflate overloads end in bind, which looks the six views up by id one after another and
 * builds the binding only once all are found. The first absent view aborts binding with an
 * exception naming it. getRoot hands back the LinearLayoutCompat root.
 */
package com.yb.ballworld.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.widget.MyHorizontalScrollView;
import com.yb.ballworld.common.widget.TabSelector;
import com.yb.ballworld.user.R;

public final class FragmentMyMemberTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView listDoneTask;

  @NonNull
  public final RecyclerView listUndoTask;

  @NonNull
  public final MyHorizontalScrollView myHs;

  @NonNull
  public final PlaceholderView placeholderView2;

  @NonNull
  public final TabSelector tabSelector;

  @NonNull
  public final TextView tvMore;

  private FragmentMyMemberTaskLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView listDoneTask, @NonNull RecyclerView listUndoTask,
      @NonNull MyHorizontalScrollView myHs, @NonNull PlaceholderView placeholderView2,
      @NonNull TabSelector tabSelector, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.listDoneTask = listDoneTask;
    this.listUndoTask = listUndoTask;
    this.myHs = myHs;
    this.placeholderView2 = placeholderView2;
    this.tabSelector = tabSelector;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMemberTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root that is attached to nothing and built without parent layout parameters, so the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMemberTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent instead of the layout root;
    // keeping attach off and calling addView afterwards means bind always receives the inflated
    // root.
    View root = inflater.inflate(R.layout.fragment_my_member_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMemberTaskLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks stop at the first null, so for a layout lacking both my_hs and tab_selector the
    // error names my_hs, which is searched first.
    missingId: {
      id = R.id.list_done_task;
      RecyclerView listDoneTask = ViewBindings.findChildViewById(rootView, id);
      if (listDoneTask == null) {
        break missingId;
      }

      id = R.id.list_undo_task;
      RecyclerView listUndoTask = ViewBindings.findChildViewById(rootView, id);
      if (listUndoTask == null) {
        break missingId;
      }

      id = R.id.my_hs;
      MyHorizontalScrollView myHs = ViewBindings.findChildViewById(rootView, id);
      if (myHs == null) {
        break missingId;
      }

      id = R.id.placeholderView2;
      PlaceholderView placeholderView2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView2 == null) {
        break missingId;
      }

      id = R.id.tab_selector;
      TabSelector tabSelector = ViewBindings.findChildViewById(rootView, id);
      if (tabSelector == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast to LinearLayoutCompat, so
      // binding a view of another type throws ClassCastException.
      return new FragmentMyMemberTaskLayoutBinding((LinearLayoutCompat) rootView, listDoneTask,
          listUndoTask, myHs, placeholderView2, tabSelector, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
