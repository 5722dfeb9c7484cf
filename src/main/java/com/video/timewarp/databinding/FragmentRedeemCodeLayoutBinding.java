/*
 * Gives typed access to the views of the redeem code layout: an input field, submit and not-now
 * buttons, two Lottie animation views, and the input and loading containers. Both inflate methods
 * end in bind, which finds each of the seven child views by id and throws a NullPointerException
 * naming the first one missing. A returned binding therefore has every field set.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentRedeemCodeLayoutBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here. bind casts the passed view to it, so a different root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText etRedeemCode;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final LinearLayoutCompat llRedeemLoading;

  @NonNull
  public final LottieAnimationView loadingSuccess;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final AppCompatTextView notNowBtn;

  @NonNull
  public final AppCompatTextView submitBtn;

  private FragmentRedeemCodeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText etRedeemCode, @NonNull LinearLayoutCompat llInput,
      @NonNull LinearLayoutCompat llRedeemLoading, @NonNull LottieAnimationView loadingSuccess,
      @NonNull LottieAnimationView loadingView, @NonNull AppCompatTextView notNowBtn,
      @NonNull AppCompatTextView submitBtn) {
    this.rootView = rootView;
    this.etRedeemCode = etRedeemCode;
    this.llInput = llInput;
    this.llRedeemLoading = llRedeemLoading;
    this.loadingSuccess = loadingSuccess;
    this.loadingView = loadingView;
    this.notNowBtn = notNowBtn;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment; the caller places getRoot in
   * a container itself.
   */
  @NonNull
  public static FragmentRedeemCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the return value is the layout root. The parent, when
    // given, only supplies layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_redeem_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemCodeLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.et_redeem_code;
      // Lookups follow field order, so if both et_redeem_code and submit_btn are absent, the error
      // names et_redeem_code.
      AppCompatEditText etRedeemCode = (AppCompatEditText) ViewFinder.findChildView(id, rootView);
      if (etRedeemCode == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayoutCompat llInput = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_redeem_loading;
      LinearLayoutCompat llRedeemLoading = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (llRedeemLoading == null) {
        break missingId;
      }

      id = R.id.loading_success;
      LottieAnimationView loadingSuccess = (LottieAnimationView) ViewFinder.findChildView(id, rootView);
      if (loadingSuccess == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LottieAnimationView loadingView = (LottieAnimationView) ViewFinder.findChildView(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.not_now_btn;
      AppCompatTextView notNowBtn = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (notNowBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatTextView submitBtn = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed; this layout has no nested binding.
      return new FragmentRedeemCodeLayoutBinding((FrameLayout) rootView, etRedeemCode, llInput,
          llRedeemLoading, loadingSuccess, loadingView, notNowBtn, submitBtn);
    }
    // The message uses the full resource name and not the integer id, so it can be matched to the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
