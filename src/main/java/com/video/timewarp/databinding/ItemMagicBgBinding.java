/*
 * Binds the item_magic_bg layout to typed fields: the ConstraintLayout root, two
 * BorderedTopRoundedFrameLayout containers, a ShapeableImageView, two AppCompatImageViews and a
 * text view. inflate builds the tree and delegates to bind. bind takes clItem straight from the
 * root, then resolves the other six ids in order and throws with the name of the first one not
 * found.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.video.timewarp.widget.BorderedTopRoundedFrameLayout;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ItemMagicBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it from the root itself rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final BorderedTopRoundedFrameLayout flImageContainer;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final AppCompatImageView ivMagicVideoNum;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final BorderedTopRoundedFrameLayout lvLoading;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemMagicBgBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull BorderedTopRoundedFrameLayout flImageContainer, @NonNull ShapeableImageView icon,
      @NonNull AppCompatImageView ivMagicVideoNum, @NonNull AppCompatImageView ivPro,
      @NonNull BorderedTopRoundedFrameLayout lvLoading, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.flImageContainer = flImageContainer;
    this.icon = icon;
    this.ivMagicVideoNum = ivMagicVideoNum;
    this.ivPro = ivPro;
    this.lvLoading = lvLoading;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMagicBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMagicBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_magic_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMagicBgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // No null check is needed here. rootView is non-null by contract, so clItem can only fail
      // through a ClassCastException if the root is not a ConstraintLayout. Since id is not yet
      // set at this point, such a failure never reaches the throw below.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.fl_image_container;
      BorderedTopRoundedFrameLayout flImageContainer = (BorderedTopRoundedFrameLayout) ViewFinder.findViewById(R.id.fl_image_container, rootView);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = (ShapeableImageView) ViewFinder.findViewById(R.id.icon, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_magic_video_num;
      AppCompatImageView ivMagicVideoNum = (AppCompatImageView) ViewFinder.findViewById(R.id.iv_magic_video_num, rootView);
      if (ivMagicVideoNum == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      AppCompatImageView ivPro = (AppCompatImageView) ViewFinder.findViewById(R.id.iv_pro, rootView);
      if (ivPro == null) {
        break missingId;
      }

      // Here lvLoading is a BorderedTopRoundedFrameLayout, while ItemMediaBinding binds the same
      // R.id.lvLoading as a LottieAnimationView. The view type behind one id therefore depends on
      // which layout is bound.
      id = R.id.lvLoading;
      BorderedTopRoundedFrameLayout lvLoading = (BorderedTopRoundedFrameLayout) ViewFinder.findViewById(R.id.lvLoading, rootView);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewFinder.findViewById(R.id.tv_name, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clItem, and both casts act on the
      // same view.
      return new ItemMagicBgBinding((ConstraintLayout) rootView, clItem, flImageContainer, icon,
          ivMagicVideoNum, ivPro, lvLoading, tvName);
    }
    // id holds the last id assigned before the break. For example, it is R.id.tv_name when every
    // earlier lookup succeeded but tv_name was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
