/*
 * Binds the fragment_extra_trial_pro_bottom layout to typed fields for its buttons, texts, images
 * and Lottie animation views. Both inflate overloads build the tree and hand it to bind. bind
 * looks up thirteen required child ids in a fixed order and wraps the notch view in its own
 * LayoutTopspaceBinding. Only when every lookup succeeds does it construct the binding, whose
 * fields are final and set once. The root must be a ConstraintLayout, because bind casts it for
 * getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentExtraTrialProBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CardView btnContinue;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final LottieAnimationView freeTrialLottie;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LottieAnimationView lvProBtn;

  /**
   * Holds a nested binding, not a raw View: bind wraps the view found under id notch with
   * LayoutTopspaceBinding.bind.
   */
  @NonNull
  public final LayoutTopspaceBinding notch;

  /**
   * Typed as a plain View, so bind applies no cast and any view class under top_layout is
   * accepted.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvLicense;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes every argument after its null checks.
   * The arguments are positional and several share a type: four AppCompatTextViews, two
   * AppCompatImageViews and two LottieAnimationViews. The call in bind must keep this order, or
   * views would be swapped without a compile error.
   */
  private FragmentExtraTrialProBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull CardView btnContinue,
      @NonNull FrameLayout flLoading, @NonNull LottieAnimationView freeTrialLottie,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivRight,
      @NonNull LottieAnimationView lvProBtn, @NonNull LayoutTopspaceBinding notch,
      @NonNull View topLayout, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvLicense,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnContinue = btnContinue;
    this.flLoading = flLoading;
    this.freeTrialLottie = freeTrialLottie;
    this.ivClose = ivClose;
    this.ivRight = ivRight;
    this.lvProBtn = lvProBtn;
    this.notch = notch;
    this.topLayout = topLayout;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
    this.tvLicense = tvLicense;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtraTrialProBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtraTrialProBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done explicitly afterwards, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_extra_trial_pro_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup ends the scan, so ids after it are never looked up. A view that is found
   * but has the wrong class fails its cast with a ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public static FragmentExtraTrialProBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      CardView btnContinue = (CardView) ViewFinder.findView(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = (FrameLayout) ViewFinder.findView(id, rootView);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.free_trial_lottie;
      LottieAnimationView freeTrialLottie = (LottieAnimationView) ViewFinder.findView(id, rootView);
      if (freeTrialLottie == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lv_pro_btn;
      LottieAnimationView lvProBtn = (LottieAnimationView) ViewFinder.findView(id, rootView);
      if (lvProBtn == null) {
        break missingId;
      }

      id = R.id.notch;
      View notch = ViewFinder.findView(id, rootView);
      if (notch == null) {
        break missingId;
      }
      // The nested binding is built as soon as notch is found, before the remaining ids are
      // checked. If a later id is missing, this binding is dropped when the exception is thrown.
      LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

      id = R.id.top_layout;
      View topLayout = ViewFinder.findView(id, rootView);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_license;
      AppCompatTextView tvLicense = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout; any other root class
      // throws a ClassCastException here.
      return new FragmentExtraTrialProBottomBinding((ConstraintLayout) rootView, bottomLayout,
          btnContinue, flLoading, freeTrialLottie, ivClose, ivRight, lvProBtn, binding_notch,
          topLayout, tvContent, tvContinue, tvLicense, tvTitle);
    }
    // Example: if tv_license is absent but every earlier id is found, id equals R.id.tv_license.
    // The message then ends with that resource's name in the package:id/tv_license form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
