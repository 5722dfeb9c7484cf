/*
 * Binds the item_result_trend_video layout: a ConstraintLayout root with a thumbnail image, a
 * try-now row and its text, a Lottie loading animation and a media3 PlayerView. inflate creates
 * the view tree and passes its root to bind. bind resolves the five children in field order and
 * stops at the first one missing. Every field is final and non-null in a returned binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ItemResultTrendVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final LinearLayout llTryNow;

  @NonNull
  public final LottieAnimationView lvLoading;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatTextView tvTryNow;

  private ItemResultTrendVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivThumb, @NonNull LinearLayout llTryNow,
      @NonNull LottieAnimationView lvLoading, @NonNull PlayerView playerView,
      @NonNull AppCompatTextView tvTryNow) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.llTryNow = llTryNow;
    this.lvLoading = lvLoading;
    this.playerView = playerView;
    this.tvTryNow = tvTryNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultTrendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultTrendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the manual addView below runs when
    // attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_result_trend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultTrendVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before searching. For example, if lvLoading is absent, ivThumb and
      // llTryNow are found, the break leaves id as R.id.lvLoading, and playerView and tvTryNow are
      // never looked up.
      id = R.id.ivThumb;
      AppCompatImageView ivThumb = ViewFinder.findChildViewById(R.id.ivThumb, rootView);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.llTryNow;
      LinearLayout llTryNow = ViewFinder.findChildViewById(R.id.llTryNow, rootView);
      if (llTryNow == null) {
        break missingId;
      }

      id = R.id.lvLoading;
      LottieAnimationView lvLoading = ViewFinder.findChildViewById(R.id.lvLoading, rootView);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewFinder.findChildViewById(R.id.playerView, rootView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvTryNow;
      AppCompatTextView tvTryNow = ViewFinder.findChildViewById(R.id.tvTryNow, rootView);
      if (tvTryNow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ItemResultTrendVideoBinding((ConstraintLayout) rootView, ivThumb, llTryNow,
          lvLoading, playerView, tvTryNow);
    }
    // Only a break reaches here, so id names the failed lookup, and getResourceName makes it
    // readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
