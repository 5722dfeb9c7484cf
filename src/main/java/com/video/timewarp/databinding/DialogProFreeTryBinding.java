/*
 * Binds the dialog_pro_free_try layout, a ConstraintLayout root with a Lottie animation view and a
 * CustomTextSwitcher title, to two final fields. inflate creates the layout and passes its root to
 * bind. bind looks up lottie_view and then tv_title and throws, naming whichever is absent first.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.video.timewarp.widget.CustomTextSwitcher;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class DialogProFreeTryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * The tv_title id here holds a CustomTextSwitcher rather than a text view; bind casts to that
   * class, so the layout must keep it under this id.
   */
  @NonNull
  public final CustomTextSwitcher tvTitle;

  private DialogProFreeTryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull CustomTextSwitcher tvTitle) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProFreeTryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProFreeTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; parent, if given, only supplies layout parameters
    // until the add below.
    View root = inflater.inflate(R.layout.dialog_pro_free_try, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProFreeTryBinding bind(@NonNull View rootView) {
    int id;
    // lottie_view is checked first, so a layout missing both views reports lottie_view; id keeps
    // the failing id for the message after the block.
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) ViewFinder.find(id, rootView);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextSwitcher tvTitle = (CustomTextSwitcher) ViewFinder.find(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Both views were found; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new DialogProFreeTryBinding((ConstraintLayout) rootView, lottieView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
