/*
 * Binds the item_media layout to typed fields: three AppCompatImageViews and a LottieAnimationView
 * under a ConstraintLayout root. inflate builds the tree and hands the root to bind. bind resolves
 * ivImage, ivPlay, ivPro and lvLoading in order and throws with the resource name of the first one
 * that is missing.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPro;

  /**
   * This is the same R.id.lvLoading as in ItemMagicBgBinding but typed as a LottieAnimationView
   * here, so the id alone does not fix the view type.
   */
  @NonNull
  public final LottieAnimationView lvLoading;

  private ItemMediaBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivPro,
      @NonNull LottieAnimationView lvLoading) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.ivPro = ivPro;
    this.lvLoading = lvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns this layout's root rather than parent, which is
    // what bind expects. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = (AppCompatImageView) ViewFinder.findViewById(R.id.ivImage, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = (AppCompatImageView) ViewFinder.findViewById(R.id.ivPlay, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPro;
      AppCompatImageView ivPro = (AppCompatImageView) ViewFinder.findViewById(R.id.ivPro, rootView);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.lvLoading;
      // A null lookup result passes the cast and is caught by the check below; only a view of
      // another type throws at the cast.
      LottieAnimationView lvLoading = (LottieAnimationView) ViewFinder.findViewById(R.id.lvLoading, rootView);
      if (lvLoading == null) {
        break missingId;
      }

      return new ItemMediaBinding((ConstraintLayout) rootView, ivImage, ivPlay, ivPro, lvLoading);
    }
    // For example, if ivPlay is absent, id was last set to R.id.ivPlay. The message then names
    // ivPlay, and ivPro and lvLoading are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
