/*
 * Binds the item_language layout, a FrameLayout root with two images and one text view, to typed
 * fields. inflate builds the tree and passes its root to bind. bind resolves iv_language,
 * iv_selected and tv_languge in that order and stops at the first missing one with an exception
 * naming it, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvLanguge;

  private ItemLanguageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivLanguage,
      @NonNull AppCompatImageView ivSelected, @NonNull AppCompatTextView tvLanguge) {
    this.rootView = rootView;
    this.ivLanguage = ivLanguage;
    this.ivSelected = ivSelected;
    this.tvLanguge = tvLanguge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false, and then no layout params from a parent are
    // applied to the root.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_language;
      AppCompatImageView ivLanguage = (AppCompatImageView) ViewFinder.findViewById(R.id.iv_language, rootView);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      // If iv_language was missing, this lookup never runs, so only one missing id is ever
      // reported even when several are absent.
      AppCompatImageView ivSelected = (AppCompatImageView) ViewFinder.findViewById(R.id.iv_selected, rootView);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_languge;
      AppCompatTextView tvLanguge = (AppCompatTextView) ViewFinder.findViewById(R.id.tv_languge, rootView);
      if (tvLanguge == null) {
        break missingId;
      }

      // The private constructor is reached only here, after every lookup has succeeded, which
      // keeps all the fields non-null.
      return new ItemLanguageBinding((FrameLayout) rootView, ivLanguage, ivSelected, tvLanguge);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
