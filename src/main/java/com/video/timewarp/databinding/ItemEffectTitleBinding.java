/*
 * Binds the root of the item_effect_title layout, its see_more image and its tv_title text to
 * fields. inflate builds the view tree and passes its root to bind, which checks both ids in
 * order. bind throws on the first id not found, so a returned binding always holds non-null views.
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

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ItemEffectTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView seeMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemEffectTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView seeMore, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.seeMore = seeMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEffectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEffectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root comes back even when attachToParent is true, because inflate itself never
    // attaches. addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_effect_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEffectTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.see_more;
      AppCompatImageView seeMore = (AppCompatImageView) ViewFinder.findViewById(R.id.see_more, rootView);
      if (seeMore == null) {
        break missingId;
      }

      // Setting id again before each lookup lets the throw below name exactly the view that
      // failed. If see_more is missing, tv_title is never looked up.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findViewById(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemEffectTitleBinding((ConstraintLayout) rootView, seeMore, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
