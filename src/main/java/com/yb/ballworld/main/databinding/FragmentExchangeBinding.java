/*
 * Binds the views of the fragment_exchange layout to typed public fields, so callers reach each
 * view without doing their own lookups. Callers get an instance in one of two ways: through
 * inflate, which builds the layout and hands its root to bind, or through bind on a view tree they
 * already hold. bind searches below the root for all twenty-three ids in a fixed order. It stops
 * at the first id it cannot find and throws an exception naming that id, so an instance exists
 * only when every child view was found. The root must be a ConstraintLayout, and getRoot returns
 * it.
 */
package com.yb.ballworld.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.widget.AmountView;
import com.yb.ballworld.widget.PowerTextView;

public final class FragmentExchangeBinding implements ViewBinding {
  /**
   * The private root is the same view that bind searched and cast, and getRoot is the only way it
   * is exposed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmountView avDiamond;

  @NonNull
  public final AmountView avTicket;

  @NonNull
  public final View bgEt;

  @NonNull
  public final TextView btnAllIn;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQiuDiamond;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final TextView tvAmountLimit;

  @NonNull
  public final TextView tvAmountTip;

  @NonNull
  public final PowerTextView tvDoChange;

  @NonNull
  public final TextView tvExpectedAmount;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvFlowTip;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateTip;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTimesTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final PowerTextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private FragmentExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull AmountView avDiamond,
      @NonNull AmountView avTicket, @NonNull View bgEt, @NonNull TextView btnAllIn,
      @NonNull View divider, @NonNull EditText etAmount, @NonNull ImageView ivBg,
      @NonNull ImageView ivQiuDiamond, @NonNull ImageView ivTo,
      @NonNull PlaceholderView placeholder, @NonNull TextView tvAmountLimit,
      @NonNull TextView tvAmountTip, @NonNull PowerTextView tvDoChange,
      @NonNull TextView tvExpectedAmount, @NonNull TextView tvFlow, @NonNull TextView tvFlowTip,
      @NonNull TextView tvRate, @NonNull TextView tvRateTip, @NonNull TextView tvTimes,
      @NonNull TextView tvTimesTip, @NonNull TextView tvTip, @NonNull PowerTextView tvTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.avDiamond = avDiamond;
    this.avTicket = avTicket;
    this.bgEt = bgEt;
    this.btnAllIn = btnAllIn;
    this.divider = divider;
    this.etAmount = etAmount;
    this.ivBg = ivBg;
    this.ivQiuDiamond = ivQiuDiamond;
    this.ivTo = ivTo;
    this.placeholder = placeholder;
    this.tvAmountLimit = tvAmountLimit;
    this.tvAmountTip = tvAmountTip;
    this.tvDoChange = tvDoChange;
    this.tvExpectedAmount = tvExpectedAmount;
    this.tvFlow = tvFlow;
    this.tvFlowTip = tvFlowTip;
    this.tvRate = tvRate;
    this.tvRateTip = tvRateTip;
    this.tvTimes = tvTimes;
    this.tvTimesTip = tvTimesTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout_ attributes have no parent to build
   * LayoutParams from until the caller adds the root somewhere.
   */
  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when the caller asks for it. Attaching inside inflate
    // would return the parent instead of the layout root, and bind must receive the root. Adding
    // the root by hand afterwards gives the same attached result.
    View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
    // When attachToParent is true, parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves the labeled block with id still holding the id that was not found,
    // and the code after the block reports it. For example, if etAmount is absent, the first five
    // lookups succeed, id equals R.id.etAmount, and the error names that id.
    missingId: {
      id = R.id.avDiamond;
      // The result type is inferred from the variable it is assigned to. A view found under this
      // id but of an incompatible class therefore fails with a ClassCastException at the
      // assignment, not through the missing-id path.
      AmountView avDiamond = ViewBindings.findChildViewById(rootView, id);
      if (avDiamond == null) {
        break missingId;
      }

      id = R.id.avTicket;
      AmountView avTicket = ViewBindings.findChildViewById(rootView, id);
      if (avTicket == null) {
        break missingId;
      }

      id = R.id.bgEt;
      View bgEt = ViewBindings.findChildViewById(rootView, id);
      if (bgEt == null) {
        break missingId;
      }

      id = R.id.btnAllIn;
      TextView btnAllIn = ViewBindings.findChildViewById(rootView, id);
      if (btnAllIn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivQiuDiamond;
      ImageView ivQiuDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivQiuDiamond == null) {
        break missingId;
      }

      id = R.id.ivTo;
      ImageView ivTo = ViewBindings.findChildViewById(rootView, id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tvAmountLimit;
      TextView tvAmountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLimit == null) {
        break missingId;
      }

      id = R.id.tvAmountTip;
      TextView tvAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTip == null) {
        break missingId;
      }

      id = R.id.tvDoChange;
      PowerTextView tvDoChange = ViewBindings.findChildViewById(rootView, id);
      if (tvDoChange == null) {
        break missingId;
      }

      id = R.id.tvExpectedAmount;
      TextView tvExpectedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedAmount == null) {
        break missingId;
      }

      id = R.id.tvFlow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tvFlowTip;
      TextView tvFlowTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowTip == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRateTip;
      TextView tvRateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTip == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tvTimesTip;
      TextView tvTimesTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesTip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PowerTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // This line is reached only when all twenty-three lookups succeeded. A root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new FragmentExchangeBinding((ConstraintLayout) rootView, avDiamond, avTicket, bgEt,
          btnAllIn, divider, etAmount, ivBg, ivQiuDiamond, ivTo, placeholder, tvAmountLimit,
          tvAmountTip, tvDoChange, tvExpectedAmount, tvFlow, tvFlowTip, tvRate, tvRateTip, tvTimes,
          tvTimesTip, tvTip, tvTitle, tvUnit);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
