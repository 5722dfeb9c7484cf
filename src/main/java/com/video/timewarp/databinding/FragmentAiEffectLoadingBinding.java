/*
 * Bundles the views of fragment_ai_effect_loading into one holder: a picture comparison view, a
 * back icon, a message text, a mask view, an image view and a circular progress view, two of them
 * from this app's widget package. inflate hands the inflated root to bind, which resolves each id
 * in turn and then either constructs the holder or throws an exception naming the first id whose
 * lookup returned null. Fields are final and assigned only in the private constructor, so a holder
 * never changes which views it points at.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.widget.CircleProgressView;
import com.video.timewarp.widget.ComparePicturesView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

/**
 * View binding for the AI effect loading screen layout.
 */
public final class FragmentAiEffectLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComparePicturesView cpView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView loadingMessage;

  /**
   * This is a plain View because bind stores the lookup without a cast, so any view class with id
   * mask_bg fits.
   */
  @NonNull
  public final View maskBg;

  @NonNull
  public final AppCompatImageView oldPhoto;

  /**
   * The field is typed as the app's CircleProgressView, and the cast in bind throws
   * ClassCastException if the layout uses another class under this id.
   */
  @NonNull
  public final CircleProgressView progress;

  private FragmentAiEffectLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComparePicturesView cpView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView loadingMessage, @NonNull View maskBg,
      @NonNull AppCompatImageView oldPhoto, @NonNull CircleProgressView progress) {
    this.rootView = rootView;
    this.cpView = cpView;
    this.ivBack = ivBack;
    this.loadingMessage = loadingMessage;
    this.maskBg = maskBg;
    this.oldPhoto = oldPhoto;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiEffectLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so no parent layout params apply and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiEffectLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the inflated view rather than parent.
    // The branch below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_effect_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiEffectLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are checked from cp_view first to progress last, and the first null result breaks out
    // with id still set to that view's id.
    missingId: {
      id = R.id.cp_view;
      ComparePicturesView cpView = (ComparePicturesView) ViewFinder.findView(R.id.cp_view, rootView);
      if (cpView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findView(R.id.ivBack, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading_message;
      AppCompatTextView loadingMessage = (AppCompatTextView) ViewFinder.findView(R.id.loading_message, rootView);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.mask_bg;
      View maskBg = ViewFinder.findView(R.id.mask_bg, rootView);
      if (maskBg == null) {
        break missingId;
      }

      id = R.id.old_photo;
      AppCompatImageView oldPhoto = (AppCompatImageView) ViewFinder.findView(R.id.old_photo, rootView);
      if (oldPhoto == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = (CircleProgressView) ViewFinder.findView(R.id.progress, rootView);
      if (progress == null) {
        break missingId;
      }

      return new FragmentAiEffectLoadingBinding((ConstraintLayout) rootView, cpView, ivBack,
          loadingMessage, maskBg, oldPhoto, progress);
    }
    // For example, if loading_message is missing but cp_view and ivBack were found, id is
    // R.id.loading_message and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
