/*
 * Binds the views of the fragment_subscribe_pro layout to typed final fields so callers reach them
 * without their own lookups. Control runs inflate → bind → private constructor: inflate builds the
 * view tree, bind looks up 37 ids under the root in a fixed order, and the constructor stores what
 * bind found. Two of those ids, layout_weekly_subscribe and notch, are wrapped in their own
 * binding classes instead of being stored as raw views. A single absent id makes bind throw, so a
 * binding object only exists when every listed view was found.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentSubscribeProBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final CardView btnContinue;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FrameLayout flFree;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final AppCompatImageView icProMark1;

  @NonNull
  public final AppCompatImageView icProMark2;

  @NonNull
  public final AppCompatImageView icProMark3;

  @NonNull
  public final AppCompatImageView icProMark4;

  @NonNull
  public final AppCompatImageView ivBonusTooltip;

  @NonNull
  public final AppCompatImageView ivMonthlySelect;

  @NonNull
  public final AppCompatImageView ivQa;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivYearlySelect;

  /**
   * Holds the nested binding built from the layout_weekly_subscribe view, so that layout's own
   * children are reached through this object rather than through fields here.
   */
  @NonNull
  public final LayoutWeeklySubscribeBinding layoutWeeklySubscribe;

  @NonNull
  public final LinearLayout llMonthly;

  @NonNull
  public final LinearLayout llYearly;

  @NonNull
  public final LottieAnimationView lvProBtn;

  @NonNull
  public final View markBg;

  @NonNull
  public final ConstraintLayout markLayout;

  /**
   * Holds the nested binding built from the notch view; like layoutWeeklySubscribe, it wraps the
   * view instead of storing it.
   */
  @NonNull
  public final LayoutTopspaceBinding notch;

  @NonNull
  public final LottieAnimationView proBg;

  @NonNull
  public final AppCompatTextView proTitle;

  @NonNull
  public final View saveBg;

  @NonNull
  public final NestedScrollView termsScrollView;

  @NonNull
  public final AppCompatTextView termsTv;

  @NonNull
  public final AppCompatTextView tvBgPrice;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvLicense;

  @NonNull
  public final AppCompatTextView tvMonthly;

  @NonNull
  public final AppCompatTextView tvMonthlyPrice;

  @NonNull
  public final AppCompatTextView tvNewEffects;

  @NonNull
  public final AppCompatTextView tvNoAds;

  @NonNull
  public final AppCompatTextView tvVideoUpdated;

  @NonNull
  public final AppCompatTextView tvYearly;

  @NonNull
  public final AppCompatTextView tvYearlyPrice;

  private FragmentSubscribeProBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull CardView btnContinue, @NonNull ConstraintLayout clBottom,
      @NonNull AppCompatImageView close, @NonNull FrameLayout flFree,
      @NonNull FrameLayout flLoading, @NonNull AppCompatImageView icProMark1,
      @NonNull AppCompatImageView icProMark2, @NonNull AppCompatImageView icProMark3,
      @NonNull AppCompatImageView icProMark4, @NonNull AppCompatImageView ivBonusTooltip,
      @NonNull AppCompatImageView ivMonthlySelect, @NonNull AppCompatImageView ivQa,
      @NonNull AppCompatImageView ivRight, @NonNull AppCompatImageView ivYearlySelect,
      @NonNull LayoutWeeklySubscribeBinding layoutWeeklySubscribe, @NonNull LinearLayout llMonthly,
      @NonNull LinearLayout llYearly, @NonNull LottieAnimationView lvProBtn,
      @NonNull View markBg, @NonNull ConstraintLayout markLayout,
      @NonNull LayoutTopspaceBinding notch, @NonNull LottieAnimationView proBg,
      @NonNull AppCompatTextView proTitle, @NonNull View saveBg,
      @NonNull NestedScrollView termsScrollView, @NonNull AppCompatTextView termsTv,
      @NonNull AppCompatTextView tvBgPrice, @NonNull AppCompatTextView tvContinue,
      @NonNull AppCompatTextView tvLicense, @NonNull AppCompatTextView tvMonthly,
      @NonNull AppCompatTextView tvMonthlyPrice, @NonNull AppCompatTextView tvNewEffects,
      @NonNull AppCompatTextView tvNoAds, @NonNull AppCompatTextView tvVideoUpdated,
      @NonNull AppCompatTextView tvYearly, @NonNull AppCompatTextView tvYearlyPrice) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnContinue = btnContinue;
    this.clBottom = clBottom;
    this.close = close;
    this.flFree = flFree;
    this.flLoading = flLoading;
    this.icProMark1 = icProMark1;
    this.icProMark2 = icProMark2;
    this.icProMark3 = icProMark3;
    this.icProMark4 = icProMark4;
    this.ivBonusTooltip = ivBonusTooltip;
    this.ivMonthlySelect = ivMonthlySelect;
    this.ivQa = ivQa;
    this.ivRight = ivRight;
    this.ivYearlySelect = ivYearlySelect;
    this.layoutWeeklySubscribe = layoutWeeklySubscribe;
    this.llMonthly = llMonthly;
    this.llYearly = llYearly;
    this.lvProBtn = lvProBtn;
    this.markBg = markBg;
    this.markLayout = markLayout;
    this.notch = notch;
    this.proBg = proBg;
    this.proTitle = proTitle;
    this.saveBg = saveBg;
    this.termsScrollView = termsScrollView;
    this.termsTv = termsTv;
    this.tvBgPrice = tvBgPrice;
    this.tvContinue = tvContinue;
    this.tvLicense = tvLicense;
    this.tvMonthly = tvMonthly;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvNewEffects = tvNewEffects;
    this.tvNoAds = tvNoAds;
    this.tvVideoUpdated = tvVideoUpdated;
    this.tvYearly = tvYearly;
    this.tvYearlyPrice = tvYearlyPrice;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the view inflated from
   * fragment_subscribe_pro when the binding comes from inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent, and the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentSubscribeProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static FragmentSubscribeProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent supplies only layout params here; attaching
    // is done by hand below so that bind still receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_subscribe_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an already inflated fragment_subscribe_pro tree, for example one inflated
   * elsewhere, and returns a binding or throws; it never returns null.
   */
  @NonNull
  public static FragmentSubscribeProBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The success path returns from inside this block, so the code after it runs only when a break
    // has left id holding the id of the view that was not found.
    missingId: {
      // The id is assigned before each lookup so that a break on the null check carries exactly
      // the id that failed.
      id = R.id.bottom;
      View bottom = ViewFinder.find(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      CardView btnContinue = ViewFinder.find(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewFinder.find(id, rootView);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewFinder.find(id, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.fl_free;
      FrameLayout flFree = ViewFinder.find(id, rootView);
      if (flFree == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewFinder.find(id, rootView);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.ic_pro_mark_1;
      AppCompatImageView icProMark1 = ViewFinder.find(id, rootView);
      if (icProMark1 == null) {
        break missingId;
      }

      id = R.id.ic_pro_mark_2;
      AppCompatImageView icProMark2 = ViewFinder.find(id, rootView);
      if (icProMark2 == null) {
        break missingId;
      }

      id = R.id.ic_pro_mark_3;
      AppCompatImageView icProMark3 = ViewFinder.find(id, rootView);
      if (icProMark3 == null) {
        break missingId;
      }

      id = R.id.ic_pro_mark_4;
      AppCompatImageView icProMark4 = ViewFinder.find(id, rootView);
      if (icProMark4 == null) {
        break missingId;
      }

      id = R.id.iv_bonus_tooltip;
      AppCompatImageView ivBonusTooltip = ViewFinder.find(id, rootView);
      if (ivBonusTooltip == null) {
        break missingId;
      }

      id = R.id.iv_monthly_select;
      AppCompatImageView ivMonthlySelect = ViewFinder.find(id, rootView);
      if (ivMonthlySelect == null) {
        break missingId;
      }

      id = R.id.iv_qa;
      AppCompatImageView ivQa = ViewFinder.find(id, rootView);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewFinder.find(id, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_yearly_select;
      AppCompatImageView ivYearlySelect = ViewFinder.find(id, rootView);
      if (ivYearlySelect == null) {
        break missingId;
      }

      id = R.id.layout_weekly_subscribe;
      // Looked up as a plain View; its typed children are resolved by
      // LayoutWeeklySubscribeBinding.bind on the next step.
      View layoutWeeklySubscribe = ViewFinder.find(id, rootView);
      if (layoutWeeklySubscribe == null) {
        break missingId;
      }
      // Runs right after the null check and before the later lookups, so any exception from the
      // nested bind ends this bind before the remaining views are checked.
      LayoutWeeklySubscribeBinding binding_layoutWeeklySubscribe = LayoutWeeklySubscribeBinding.bind(layoutWeeklySubscribe);

      id = R.id.ll_monthly;
      LinearLayout llMonthly = ViewFinder.find(id, rootView);
      if (llMonthly == null) {
        break missingId;
      }

      id = R.id.ll_yearly;
      LinearLayout llYearly = ViewFinder.find(id, rootView);
      if (llYearly == null) {
        break missingId;
      }

      id = R.id.lv_pro_btn;
      LottieAnimationView lvProBtn = ViewFinder.find(id, rootView);
      if (lvProBtn == null) {
        break missingId;
      }

      id = R.id.mark_bg;
      View markBg = ViewFinder.find(id, rootView);
      if (markBg == null) {
        break missingId;
      }

      id = R.id.mark_layout;
      ConstraintLayout markLayout = ViewFinder.find(id, rootView);
      if (markLayout == null) {
        break missingId;
      }

      id = R.id.notch;
      View notch = ViewFinder.find(id, rootView);
      if (notch == null) {
        break missingId;
      }
      // Same pattern as the weekly layout: the found view is handed to the nested binding, and
      // that wrapper is what reaches the constructor.
      LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

      id = R.id.pro_bg;
      LottieAnimationView proBg = ViewFinder.find(id, rootView);
      if (proBg == null) {
        break missingId;
      }

      id = R.id.pro_title;
      AppCompatTextView proTitle = ViewFinder.find(id, rootView);
      if (proTitle == null) {
        break missingId;
      }

      id = R.id.save_bg;
      View saveBg = ViewFinder.find(id, rootView);
      if (saveBg == null) {
        break missingId;
      }

      id = R.id.terms_scroll_view;
      NestedScrollView termsScrollView = ViewFinder.find(id, rootView);
      if (termsScrollView == null) {
        break missingId;
      }

      id = R.id.terms_tv;
      AppCompatTextView termsTv = ViewFinder.find(id, rootView);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.tv_bg_price;
      AppCompatTextView tvBgPrice = ViewFinder.find(id, rootView);
      if (tvBgPrice == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = ViewFinder.find(id, rootView);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_license;
      AppCompatTextView tvLicense = ViewFinder.find(id, rootView);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_monthly;
      AppCompatTextView tvMonthly = ViewFinder.find(id, rootView);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tv_monthly_price;
      AppCompatTextView tvMonthlyPrice = ViewFinder.find(id, rootView);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_new_effects;
      AppCompatTextView tvNewEffects = ViewFinder.find(id, rootView);
      if (tvNewEffects == null) {
        break missingId;
      }

      id = R.id.tv_no_ads;
      AppCompatTextView tvNoAds = ViewFinder.find(id, rootView);
      if (tvNoAds == null) {
        break missingId;
      }

      id = R.id.tv_video_updated;
      AppCompatTextView tvVideoUpdated = ViewFinder.find(id, rootView);
      if (tvVideoUpdated == null) {
        break missingId;
      }

      id = R.id.tv_yearly;
      AppCompatTextView tvYearly = ViewFinder.find(id, rootView);
      if (tvYearly == null) {
        break missingId;
      }

      id = R.id.tv_yearly_price;
      AppCompatTextView tvYearlyPrice = ViewFinder.find(id, rootView);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown even though all views were found. The two nested bindings are passed in place of
      // the raw views found for them.
      return new FragmentSubscribeProBinding((ConstraintLayout) rootView, bottom, btnContinue,
          clBottom, close, flFree, flLoading, icProMark1, icProMark2, icProMark3, icProMark4,
          ivBonusTooltip, ivMonthlySelect, ivQa, ivRight, ivYearlySelect, binding_layoutWeeklySubscribe,
          llMonthly, llYearly, lvProBtn, markBg, markLayout, binding_notch, proBg, proTitle,
          saveBg, termsScrollView, termsTv, tvBgPrice, tvContinue, tvLicense, tvMonthly,
          tvMonthlyPrice, tvNewEffects, tvNoAds, tvVideoUpdated, tvYearly, tvYearlyPrice);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, for
    // example ending in id/btn_continue. It throws Resources.NotFoundException if the id is not
    // known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported: if both bottom and btn_continue are
    // missing, the message names bottom, because that lookup runs first and breaks out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
