/*
 * Holds typed references to the views of the promotion pro layout, so callers can reach them
 * without repeated lookups. Both inflate methods end in bind, which callers can also use on a view
 * that is already inflated. bind finds each required child by id, wraps the notch child in its own
 * LayoutTopspaceBinding, and passes everything to the private constructor. A child that cannot be
 * found stops binding with a NullPointerException naming its id, so an instance exists only when
 * every view was found. The fields are final and set once, so a binding stays tied to the view
 * tree it was built from.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.video.timewarp.widget.CountdownTimerView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

/**
 * Implements the AndroidX ViewBinding contract, so getRoot returns the top-level view that every
 * other field hangs off. Only bind creates instances, because the constructor is private.
 */
public final class FragmentPromotionProBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the given view to ConstraintLayout, so a root of any
   * other class throws a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final View bgMask;

  @NonNull
  public final CardView btnContinue;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final CountdownTimerView countdownTimerView;

  @NonNull
  public final AppCompatImageView ivMonthlySelect;

  @NonNull
  public final AppCompatImageView ivYearlySelect;

  @NonNull
  public final LinearLayout llMonthly;

  @NonNull
  public final LinearLayout llYearly;

  @NonNull
  public final LottieAnimationView lvProBtn;

  /**
   * A nested binding rather than a raw view: bind finds the child with the notch id and passes it
   * to LayoutTopspaceBinding.bind, so the notch's own children are reached through this object.
   */
  @NonNull
  public final LayoutTopspaceBinding notch;

  @NonNull
  public final NestedScrollView termsScrollView;

  @NonNull
  public final AppCompatTextView termsTv;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvLicense;

  @NonNull
  public final AppCompatTextView tvMonthlyPrice;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPromotionYearlyPrice;

  @NonNull
  public final AppCompatImageView yearlyLabel;

  /**
   * Only stores its arguments, because every null check has already happened in bind, its sole
   * caller.
   */
  private FragmentPromotionProBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView banner, @NonNull View bgMask, @NonNull CardView btnContinue,
      @NonNull ConstraintLayout clBottom, @NonNull AppCompatImageView close,
      @NonNull CountdownTimerView countdownTimerView, @NonNull AppCompatImageView ivMonthlySelect,
      @NonNull AppCompatImageView ivYearlySelect, @NonNull LinearLayout llMonthly,
      @NonNull LinearLayout llYearly, @NonNull LottieAnimationView lvProBtn,
      @NonNull LayoutTopspaceBinding notch, @NonNull NestedScrollView termsScrollView,
      @NonNull AppCompatTextView termsTv, @NonNull AppCompatTextView tvContinue,
      @NonNull AppCompatTextView tvLicense, @NonNull AppCompatTextView tvMonthlyPrice,
      @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvPromotionYearlyPrice,
      @NonNull AppCompatImageView yearlyLabel) {
    this.rootView = rootView;
    this.banner = banner;
    this.bgMask = bgMask;
    this.btnContinue = btnContinue;
    this.clBottom = clBottom;
    this.close = close;
    this.countdownTimerView = countdownTimerView;
    this.ivMonthlySelect = ivMonthlySelect;
    this.ivYearlySelect = ivYearlySelect;
    this.llMonthly = llMonthly;
    this.llYearly = llYearly;
    this.lvProBtn = lvProBtn;
    this.notch = notch;
    this.termsScrollView = termsScrollView;
    this.termsTv = termsTv;
    this.tvContinue = tvContinue;
    this.tvLicense = tvLicense;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPromotionYearlyPrice = tvPromotionYearlyPrice;
    this.yearlyLabel = yearlyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters that depend on a parent and is
   * left detached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentPromotionProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is always false here and is done by hand below, so the returned view is the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_promotion_pro, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from the matching layout. Lookups run in field order, so when
   * several views are missing the one reported is the first in that order, for example banner
   * before close.
   */
  @NonNull
  public static FragmentPromotionProBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with its id, which is reported below.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the error path with
    // id still holding the id of the view that failed.
    missingId: {
      id = R.id.banner;
      // Each found view is cast to its field's type, so a view of another class under the same id
      // throws a ClassCastException here rather than the missing-view error.
      AppCompatImageView banner = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_mask;
      View bgMask = ViewFinder.findChildView(id, rootView);
      if (bgMask == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      CardView btnContinue = (CardView) ViewFinder.findChildView(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.countdown_timer_view;
      CountdownTimerView countdownTimerView = (CountdownTimerView) ViewFinder.findChildView(id, rootView);
      if (countdownTimerView == null) {
        break missingId;
      }

      id = R.id.iv_monthly_select;
      AppCompatImageView ivMonthlySelect = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (ivMonthlySelect == null) {
        break missingId;
      }

      id = R.id.iv_yearly_select;
      AppCompatImageView ivYearlySelect = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (ivYearlySelect == null) {
        break missingId;
      }

      id = R.id.ll_monthly;
      LinearLayout llMonthly = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (llMonthly == null) {
        break missingId;
      }

      id = R.id.ll_yearly;
      LinearLayout llYearly = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (llYearly == null) {
        break missingId;
      }

      id = R.id.lv_pro_btn;
      LottieAnimationView lvProBtn = (LottieAnimationView) ViewFinder.findChildView(id, rootView);
      if (lvProBtn == null) {
        break missingId;
      }

      id = R.id.notch;
      View notch = ViewFinder.findChildView(id, rootView);
      if (notch == null) {
        break missingId;
      }
      // Runs only after the notch view is found. Nothing here catches what
      // LayoutTopspaceBinding.bind throws for the notch's inner views, so it leaves this method as
      // is.
      LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

      id = R.id.terms_scroll_view;
      NestedScrollView termsScrollView = (NestedScrollView) ViewFinder.findChildView(id, rootView);
      if (termsScrollView == null) {
        break missingId;
      }

      id = R.id.terms_tv;
      AppCompatTextView termsTv = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_license;
      AppCompatTextView tvLicense = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_monthly_price;
      AppCompatTextView tvMonthlyPrice = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      AppCompatTextView tvOldPrice = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_promotion_yearly_price;
      AppCompatTextView tvPromotionYearlyPrice = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tvPromotionYearlyPrice == null) {
        break missingId;
      }

      id = R.id.yearly_label;
      AppCompatImageView yearlyLabel = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (yearlyLabel == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root is cast, not looked up, because it
      // is the view passed in.
      return new FragmentPromotionProBinding((ConstraintLayout) rootView, banner, bgMask,
          btnContinue, clBottom, close, countdownTimerView, ivMonthlySelect, ivYearlySelect,
          llMonthly, llYearly, lvProBtn, binding_notch, termsScrollView, termsTv, tvContinue,
          tvLicense, tvMonthlyPrice, tvOldPrice, tvPromotionYearlyPrice, yearlyLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view, for example with a name ending in id/close, and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
