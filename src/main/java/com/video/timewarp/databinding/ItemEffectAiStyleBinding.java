/*
 * Binds the item_effect_ai_style layout, whose root is itself the CardView exposed both by
 * getRoot() and by the cardView field. bind casts the root first, then resolves five child ids in
 * order. It builds the binding only if none is missing, and otherwise throws a
 * NullPointerException that names the absent id. Both inflate overloads end in bind.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ItemEffectAiStyleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView. bind assigns it from the root instead of looking up a child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivAd;

  @NonNull
  public final AppCompatImageView ivEffect;

  @NonNull
  public final AppCompatImageView ivNewEffect;

  @NonNull
  public final AppCompatImageView ivPro;

  /**
   * A Lottie animation view here, whereas ItemChooseEffectBinding types the same R.id.lvLoading as
   * a CardView.
   */
  @NonNull
  public final LottieAnimationView lvLoading;

  private ItemEffectAiStyleBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivAd, @NonNull AppCompatImageView ivEffect,
      @NonNull AppCompatImageView ivNewEffect, @NonNull AppCompatImageView ivPro,
      @NonNull LottieAnimationView lvLoading) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAd = ivAd;
    this.ivEffect = ivEffect;
    this.ivNewEffect = ivNewEffect;
    this.ivPro = ivPro;
    this.lvLoading = lvLoading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEffectAiStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEffectAiStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_effect_ai_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEffectAiStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardView is taken from the root with no id lookup. A non-CardView root therefore throws
      // ClassCastException here, before any child is checked, and a missing card can never be
      // reported by the message below.
      CardView cardView = (CardView) rootView;

      // id is set just before each lookup, so a break leaves it naming the first absent child, for
      // example R.id.iv_ad if the layout lacks it.
      id = R.id.iv_ad;
      AppCompatImageView ivAd = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_effect;
      AppCompatImageView ivEffect = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivEffect == null) {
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
      LottieAnimationView lvLoading = (LottieAnimationView) ViewFinder.find(id, rootView);
      if (lvLoading == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and again as cardView, so getRoot() and cardView
      // refer to one object.
      return new ItemEffectAiStyleBinding((CardView) rootView, cardView, ivAd, ivEffect,
          ivNewEffect, ivPro, lvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
