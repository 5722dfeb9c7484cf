/*
 * Binds the fragment_create_image_loading layout, which has an ad container, a back button, a
 * progress bar with its text, a switching loading message and an included notch layout. Inflating
 * passes the root to bind, which looks up eleven ids in order, casts each one to its widget type,
 * and builds the object only when all of them are present. The notch view is not stored directly.
 * It is wrapped in its own LayoutTopspaceBinding, so callers reach the included layout's views
 * through that nested binding. A missing id ends binding with an exception that names it.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.video.timewarp.widget.CustomTextSwitcher;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentCreateImageLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivCorporate;

  @NonNull
  public final CardView layoutAd;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final ConstraintLayout loadingContent;

  /**
   * Holds a nested binding rather than a View, so the children of the included layout are typed
   * through it.
   */
  @NonNull
  public final LayoutTopspaceBinding notch;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as the app's CustomTextSwitcher, so the layout must declare that class under
   * tv_loading_message or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextSwitcher tvLoadingMessage;

  @NonNull
  public final AppCompatTextView tvProgress;

  private FragmentCreateImageLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ad, @NonNull AppCompatImageView ivBack,
      @NonNull ShapeableImageView ivCorporate, @NonNull CardView layoutAd,
      @NonNull LinearLayout llProgress, @NonNull ConstraintLayout loadingContainer,
      @NonNull ConstraintLayout loadingContent, @NonNull LayoutTopspaceBinding notch,
      @NonNull ProgressBar progress, @NonNull CustomTextSwitcher tvLoadingMessage,
      @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivBack = ivBack;
    this.ivCorporate = ivCorporate;
    this.layoutAd = layoutAd;
    this.llProgress = llProgress;
    this.loadingContainer = loadingContainer;
    this.loadingContent = loadingContent;
    this.notch = notch;
    this.progress = progress;
    this.tvLoadingMessage = tvLoadingMessage;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateImageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the result is detached and the caller adds
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateImageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so parent only shapes the root's layout
    // params; addView below does the attaching and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_create_image_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateImageLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break out of this block, it holds the id
    // that returned null; later ids are not checked.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = (FrameLayout) ViewFinder.findView(id, rootView);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_corporate;
      ShapeableImageView ivCorporate = (ShapeableImageView) ViewFinder.findView(id, rootView);
      if (ivCorporate == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      CardView layoutAd = (CardView) ViewFinder.findView(id, rootView);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = (LinearLayout) ViewFinder.findView(id, rootView);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.loading_container;
      ConstraintLayout loadingContainer = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loading_content;
      ConstraintLayout loadingContent = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.notch;
      View notch = ViewFinder.findView(id, rootView);
      if (notch == null) {
        break missingId;
      }
      // Built as soon as the notch view is found; the constructor receives this binding in the
      // notch slot, not the raw view.
      LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewFinder.findView(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_loading_message;
      CustomTextSwitcher tvLoadingMessage = (CustomTextSwitcher) ViewFinder.findView(id, rootView);
      if (tvLoadingMessage == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvProgress == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; this cast is the only type check on it and
      // runs last.
      return new FragmentCreateImageLoadingBinding((ConstraintLayout) rootView, ad, ivBack,
          ivCorporate, layoutAd, llProgress, loadingContainer, loadingContent, binding_notch,
          progress, tvLoadingMessage, tvProgress);
    }
    // Converts the failing id to its resource name so the NullPointerException message identifies
    // the view, such as one ending in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
