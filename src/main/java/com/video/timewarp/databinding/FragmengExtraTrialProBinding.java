/*
 * Gives typed access to the views of the fragmeng_extra_trial_pro layout, among them a media
 * PlayerView, a Lottie animation, a card used as the continue control, a scrollable terms text and
 * several price and date text views. Callers either inflate the layout through one of the two
 * inflate overloads or bind a view that is already inflated, and both paths end in bind. bind
 * resolves each required id under the root in a fixed order; if a lookup comes back null it stops
 * and throws an exception naming that id, otherwise it returns a holder whose fields never change.
 * The included top-space layout is exposed as its own nested binding.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmengExtraTrialProBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to ConstraintLayout and exposed through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnContinue;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final PlayerView freeTrialVideoView;

  @NonNull
  public final AppCompatImageView ivRight;

  /**
   * Like newOverlayView and oldOverlayView, this is typed as a plain View because bind stores the
   * lookup result without a cast, so any widget class with this id satisfies it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LottieAnimationView lvProBtn;

  @NonNull
  public final View newOverlayView;

  /**
   * This field is the binding of the included layout, built in bind from the view found under
   * R.id.notch, not a View; reach that layout's children through this object.
   */
  @NonNull
  public final LayoutTopspaceBinding notch;

  @NonNull
  public final View oldOverlayView;

  @NonNull
  public final NestedScrollView termsScrollView;

  @NonNull
  public final AppCompatTextView termsTv;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvDaysFree;

  @NonNull
  public final AppCompatTextView tvExpirationDate;

  @NonNull
  public final AppCompatTextView tvExtraTrial;

  @NonNull
  public final AppCompatTextView tvFullAccess;

  @NonNull
  public final AppCompatTextView tvLicense;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvToday;

  @NonNull
  public final AppCompatTextView tvTrialPrice;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument for
   * null first.
   */
  private FragmengExtraTrialProBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnContinue, @NonNull AppCompatImageView close,
      @NonNull FrameLayout flLoading, @NonNull PlayerView freeTrialVideoView,
      @NonNull AppCompatImageView ivRight, @NonNull View line,
      @NonNull LottieAnimationView lvProBtn, @NonNull View newOverlayView,
      @NonNull LayoutTopspaceBinding notch, @NonNull View oldOverlayView,
      @NonNull NestedScrollView termsScrollView, @NonNull AppCompatTextView termsTv,
      @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvDaysFree,
      @NonNull AppCompatTextView tvExpirationDate, @NonNull AppCompatTextView tvExtraTrial,
      @NonNull AppCompatTextView tvFullAccess, @NonNull AppCompatTextView tvLicense,
      @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvToday,
      @NonNull AppCompatTextView tvTrialPrice) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.close = close;
    this.flLoading = flLoading;
    this.freeTrialVideoView = freeTrialVideoView;
    this.ivRight = ivRight;
    this.line = line;
    this.lvProBtn = lvProBtn;
    this.newOverlayView = newOverlayView;
    this.notch = notch;
    this.oldOverlayView = oldOverlayView;
    this.termsScrollView = termsScrollView;
    this.termsTv = termsTv;
    this.tvContinue = tvContinue;
    this.tvDaysFree = tvDaysFree;
    this.tvExpirationDate = tvExpirationDate;
    this.tvExtraTrial = tvExtraTrial;
    this.tvFullAccess = tvFullAccess;
    this.tvLicense = tvLicense;
    this.tvOldPrice = tvOldPrice;
    this.tvToday = tvToday;
    this.tvTrialPrice = tvTrialPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmengExtraTrialProBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so no parent layout params apply and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmengExtraTrialProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives layout params suited to that container but
    // returns the inflated root rather than the parent. The explicit addView then attaches it, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragmeng_extra_trial_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmengExtraTrialProBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order below, and each sets id first. Breaking out leaves id pointing at
    // the missing view and skips every later lookup.
    missingId: {
      id = R.id.btn_continue;
      // A null result from ViewFinder.findView is treated as the view being absent from the
      // layout.
      CardView btnContinue = (CardView) ViewFinder.findView(R.id.btn_continue, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewFinder.findView(R.id.close, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = (FrameLayout) ViewFinder.findView(R.id.fl_loading, rootView);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.free_trial_video_view;
      PlayerView freeTrialVideoView = (PlayerView) ViewFinder.findView(R.id.free_trial_video_view, rootView);
      if (freeTrialVideoView == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = (AppCompatImageView) ViewFinder.findView(R.id.iv_right, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewFinder.findView(R.id.line, rootView);
      if (line == null) {
        break missingId;
      }

      id = R.id.lv_pro_btn;
      LottieAnimationView lvProBtn = (LottieAnimationView) ViewFinder.findView(R.id.lv_pro_btn, rootView);
      if (lvProBtn == null) {
        break missingId;
      }

      id = R.id.new_overlay_view;
      View newOverlayView = ViewFinder.findView(R.id.new_overlay_view, rootView);
      if (newOverlayView == null) {
        break missingId;
      }

      id = R.id.notch;
      // The include is first checked as a plain View, so a missing include is reported under
      // R.id.notch before any nested binding exists.
      View notch = ViewFinder.findView(R.id.notch, rootView);
      if (notch == null) {
        break missingId;
      }
      // The nested binding is created only after the null check passes, and it goes to the
      // constructor in place of the raw view.
      LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

      id = R.id.old_overlay_view;
      View oldOverlayView = ViewFinder.findView(R.id.old_overlay_view, rootView);
      if (oldOverlayView == null) {
        break missingId;
      }

      id = R.id.terms_scroll_view;
      NestedScrollView termsScrollView = (NestedScrollView) ViewFinder.findView(R.id.terms_scroll_view, rootView);
      if (termsScrollView == null) {
        break missingId;
      }

      id = R.id.terms_tv;
      AppCompatTextView termsTv = (AppCompatTextView) ViewFinder.findView(R.id.terms_tv, rootView);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = (AppCompatTextView) ViewFinder.findView(R.id.tv_continue, rootView);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_days_free;
      AppCompatTextView tvDaysFree = (AppCompatTextView) ViewFinder.findView(R.id.tv_days_free, rootView);
      if (tvDaysFree == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      AppCompatTextView tvExpirationDate = (AppCompatTextView) ViewFinder.findView(R.id.tv_expiration_date, rootView);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_extra_trial;
      AppCompatTextView tvExtraTrial = (AppCompatTextView) ViewFinder.findView(R.id.tv_extra_trial, rootView);
      if (tvExtraTrial == null) {
        break missingId;
      }

      id = R.id.tv_full_access;
      AppCompatTextView tvFullAccess = (AppCompatTextView) ViewFinder.findView(R.id.tv_full_access, rootView);
      if (tvFullAccess == null) {
        break missingId;
      }

      id = R.id.tv_license;
      AppCompatTextView tvLicense = (AppCompatTextView) ViewFinder.findView(R.id.tv_license, rootView);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      AppCompatTextView tvOldPrice = (AppCompatTextView) ViewFinder.findView(R.id.tv_old_price, rootView);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_today;
      AppCompatTextView tvToday = (AppCompatTextView) ViewFinder.findView(R.id.tv_today, rootView);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_trial_price;
      AppCompatTextView tvTrialPrice = (AppCompatTextView) ViewFinder.findView(R.id.tv_trial_price, rootView);
      if (tvTrialPrice == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is raised here even though every lookup succeeded.
      return new FragmengExtraTrialProBinding((ConstraintLayout) rootView, btnContinue, close,
          flLoading, freeTrialVideoView, ivRight, line, lvProBtn, newOverlayView, binding_notch,
          oldOverlayView, termsScrollView, termsTv, tvContinue, tvDaysFree, tvExpirationDate,
          tvExtraTrial, tvFullAccess, tvLicense, tvOldPrice, tvToday, tvTrialPrice);
    }
    // This is reached only through a break. For example, if tv_old_price is absent while all
    // earlier views exist, id is R.id.tv_old_price and the message ends with that id's
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
