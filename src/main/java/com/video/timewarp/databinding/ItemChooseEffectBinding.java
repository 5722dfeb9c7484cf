/*
 * Wraps the views of one item_choose_effect row under a LinearLayout root, exposing its icon,
 * name, loading containers and three badge images as final fields. bind checks eight children in a
 * fixed order and constructs the binding only when all are present. The inflate overloads inflate
 * the layout and route through bind, so every path reaches the same checks. A missing child ends
 * in a NullPointerException carrying that child's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ItemChooseEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChooseIcon;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final AppCompatImageView ivAd;

  @NonNull
  public final AppCompatImageView ivNewEffect;

  @NonNull
  public final AppCompatImageView ivPro;

  /**
   * Typed CardView here, although ItemEffectAiStyleBinding casts its R.id.lvLoading to
   * LottieAnimationView. Each layout decides the class, and a mismatch shows up as
   * ClassCastException in bind.
   */
  @NonNull
  public final CardView lvLoading;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemChooseEffectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChooseIcon, @NonNull FrameLayout flLoading,
      @NonNull ShapeableImageView icon, @NonNull AppCompatImageView ivAd,
      @NonNull AppCompatImageView ivNewEffect, @NonNull AppCompatImageView ivPro,
      @NonNull CardView lvLoading, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.flChooseIcon = flChooseIcon;
    this.flLoading = flLoading;
    this.icon = icon;
    this.ivAd = ivAd;
    this.ivNewEffect = ivNewEffect;
    this.ivPro = ivPro;
    this.lvLoading = lvLoading;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LinearLayout root that bind casts. Passing
    // attachToParent through would return the parent instead.
    View root = inflater.inflate(R.layout.item_choose_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseEffectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id at the view that failed. For
    // example, if icon is absent, fl_choose_icon and flLoading have already passed and the message
    // names icon.
    missingId: {
      id = R.id.fl_choose_icon;
      FrameLayout flChooseIcon = (FrameLayout) ViewFinder.find(id, rootView);
      if (flChooseIcon == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = (FrameLayout) ViewFinder.find(id, rootView);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = (ShapeableImageView) ViewFinder.find(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      AppCompatImageView ivAd = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_new_effect;
      AppCompatImageView ivNewEffect = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivNewEffect == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      AppCompatImageView ivPro = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.lvLoading;
      CardView lvLoading = (CardView) ViewFinder.find(id, rootView);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // Only reached with all eight references non-null, which is what lets the fields be declared
      // @NonNull.
      return new ItemChooseEffectBinding((LinearLayout) rootView, flChooseIcon, flLoading, icon,
          ivAd, ivNewEffect, ivPro, lvLoading, tvName);
    }
    // The name is resolved here, after the block, so the resources lookup costs time only on
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
