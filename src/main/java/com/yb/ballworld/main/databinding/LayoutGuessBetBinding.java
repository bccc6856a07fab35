/*
 * Binds the views of the layout_guess_bet layout, whose root is a ScrollView, to typed final
 * fields, so callers reach its EditText, ImageView, LinearLayout, TextView and PowerTextView
 * children and two BetTypeSelector widgets without doing their own lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each of the twenty-five required children
 * by id and calls the private constructor only when all of them are found. If an id is absent,
 * bind throws a NullPointerException naming that id rather than returning a partial binding, so
 * every public field is non-null once an instance exists.
 */
package com.yb.ballworld.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.main.R;
import com.yb.ballworld.main.widget.BetTypeSelector;
import com.yb.ballworld.widget.PowerTextView;

/**
 * One instance belongs to one inflated view tree; every field is final and set only by the
 * constructor, so a binding never mixes views from two trees.
 */
public final class LayoutGuessBetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView btnAllIn;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final PowerTextView tvAwayTeam;

  @NonNull
  public final TextView tvBetIndexValue;

  @NonNull
  public final TextView tvBetOdds;

  @NonNull
  public final TextView tvBetPayment;

  @NonNull
  public final TextView tvBetTeam;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChuOrJi;

  @NonNull
  public final PowerTextView tvDoBet;

  @NonNull
  public final TextView tvExpectedAmount;

  @NonNull
  public final PowerTextView tvHomeTeam;

  @NonNull
  public final PowerTextView tvLeagueName;

  @NonNull
  public final TextView tvPlayType;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTicketBetTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final PowerTextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final BetTypeSelector vQiuDiamond;

  @NonNull
  public final BetTypeSelector vQiuTicket;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, which
   * has already checked every argument for null.
   */
  private LayoutGuessBetBinding(@NonNull ScrollView rootView, @NonNull View bg,
      @NonNull TextView btnAllIn, @NonNull View divider, @NonNull EditText etAmount,
      @NonNull ImageView ivChange, @NonNull LinearLayout llChange, @NonNull PowerTextView tvAwayTeam,
      @NonNull TextView tvBetIndexValue, @NonNull TextView tvBetOdds, @NonNull TextView tvBetPayment,
      @NonNull TextView tvBetTeam, @NonNull TextView tvChange, @NonNull TextView tvChuOrJi,
      @NonNull PowerTextView tvDoBet, @NonNull TextView tvExpectedAmount,
      @NonNull PowerTextView tvHomeTeam, @NonNull PowerTextView tvLeagueName,
      @NonNull TextView tvPlayType, @NonNull TextView tvScore, @NonNull TextView tvTicketBetTip,
      @NonNull TextView tvTip, @NonNull PowerTextView tvTitle, @NonNull TextView tvUnit,
      @NonNull BetTypeSelector vQiuDiamond, @NonNull BetTypeSelector vQiuTicket) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnAllIn = btnAllIn;
    this.divider = divider;
    this.etAmount = etAmount;
    this.ivChange = ivChange;
    this.llChange = llChange;
    this.tvAwayTeam = tvAwayTeam;
    this.tvBetIndexValue = tvBetIndexValue;
    this.tvBetOdds = tvBetOdds;
    this.tvBetPayment = tvBetPayment;
    this.tvBetTeam = tvBetTeam;
    this.tvChange = tvChange;
    this.tvChuOrJi = tvChuOrJi;
    this.tvDoBet = tvDoBet;
    this.tvExpectedAmount = tvExpectedAmount;
    this.tvHomeTeam = tvHomeTeam;
    this.tvLeagueName = tvLeagueName;
    this.tvPlayType = tvPlayType;
    this.tvScore = tvScore;
    this.tvTicketBetTip = tvTicketBetTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.vQiuDiamond = vQiuDiamond;
    this.vQiuTicket = vQiuTicket;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuessBetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuessBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params that match the parent's type, while
    // false keeps the returned view as the layout's own root, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.layout_guess_bet, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. Adding the view here instead of through
      // the inflater keeps root pointing at the inflated view rather than at parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuessBetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field declaration order and stop at the first miss. For example, if both
    // tvScore and tvTip are absent, the search stops at tvScore, id holds R.id.tvScore, and the
    // message reads "Missing required view with ID: <package>:id/tvScore".
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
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

      id = R.id.ivChange;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      PowerTextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvBetIndexValue;
      TextView tvBetIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBetIndexValue == null) {
        break missingId;
      }

      id = R.id.tvBetOdds;
      TextView tvBetOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvBetOdds == null) {
        break missingId;
      }

      id = R.id.tvBetPayment;
      TextView tvBetPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvBetPayment == null) {
        break missingId;
      }

      id = R.id.tvBetTeam;
      TextView tvBetTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTeam == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvChuOrJi;
      TextView tvChuOrJi = ViewBindings.findChildViewById(rootView, id);
      if (tvChuOrJi == null) {
        break missingId;
      }

      id = R.id.tvDoBet;
      PowerTextView tvDoBet = ViewBindings.findChildViewById(rootView, id);
      if (tvDoBet == null) {
        break missingId;
      }

      id = R.id.tvExpectedAmount;
      TextView tvExpectedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedAmount == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      PowerTextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      PowerTextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvPlayType;
      TextView tvPlayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayType == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTicketBetTip;
      TextView tvTicketBetTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketBetTip == null) {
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

      id = R.id.vQiuDiamond;
      BetTypeSelector vQiuDiamond = ViewBindings.findChildViewById(rootView, id);
      if (vQiuDiamond == null) {
        break missingId;
      }

      id = R.id.vQiuTicket;
      BetTypeSelector vQiuTicket = ViewBindings.findChildViewById(rootView, id);
      if (vQiuTicket == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The cast assumes the passed view is
      // the ScrollView root; any other view type throws ClassCastException here.
      return new LayoutGuessBetBinding((ScrollView) rootView, bg, btnAllIn, divider, etAmount,
          ivChange, llChange, tvAwayTeam, tvBetIndexValue, tvBetOdds, tvBetPayment, tvBetTeam,
          tvChange, tvChuOrJi, tvDoBet, tvExpectedAmount, tvHomeTeam, tvLeagueName, tvPlayType,
          tvScore, tvTicketBetTip, tvTip, tvTitle, tvUnit, vQiuDiamond, vQiuTicket);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the exception names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
