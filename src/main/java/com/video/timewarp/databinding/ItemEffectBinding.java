/*
 * Gives typed access to the item_effect layout: a CardView root with a loading container, an
 * effect image, three badge images and a name label. As in ItemEffectAiStyleBinding, the root
 * doubles as cardView. bind casts it, then resolves six children in order and throws a
 * NullPointerException naming the first one missing. The inflate overloads create the tree and
 * always finish in bind, so no binding exists with a null field.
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
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ItemEffectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id; bind fills it with the root itself.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final AppCompatImageView ivAd;

  @NonNull
  public final AppCompatImageView ivEffect;

  @NonNull
  public final AppCompatImageView ivNewEffect;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemEffectBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull FrameLayout flLoading, @NonNull AppCompatImageView ivAd,
      @NonNull AppCompatImageView ivEffect, @NonNull AppCompatImageView ivNewEffect,
      @NonNull AppCompatImageView ivPro, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flLoading = flLoading;
    this.ivAd = ivAd;
    this.ivEffect = ivEffect;
    this.ivNewEffect = ivNewEffect;
    this.ivPro = ivPro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the CardView root. With true it would return the parent, and
    // the cast of the root in bind would fail.
    View root = inflater.inflate(R.layout.item_effect, parent, false);
    // When the flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEffectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a wrong root type fails with ClassCastException before any lookup
      // runs.
      CardView cardView = (CardView) rootView;

      // Lookup order decides which id is reported. If flLoading and tv_name are both absent, the
      // break happens at flLoading and the message names it.
      id = R.id.flLoading;
      FrameLayout flLoading = (FrameLayout) ViewFinder.find(id, rootView);
      if (flLoading == null) {
        break missingId;
      }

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

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as cardView.
      return new ItemEffectBinding((CardView) rootView, cardView, flLoading, ivAd, ivEffect,
          ivNewEffect, ivPro, tvName);
    }
    // Built from the id left by the break. For example, with only tv_name missing, the message
    // ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
