/*
 * Binds the bonus tooltip popup layout, a ConstraintLayout holding a down-arrow image and a text
 * view. inflate builds the tree from popup_bonus_tooltip and passes its root to bind. bind
 * resolves the two children in order and either returns the binding or throws for the first one
 * not found.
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

public final class PopupBonusTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatTextView tvTooltip;

  @NonNull
  public static PopupBonusTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBonusTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the root rather than the parent. If attachToParent is
    // true with a null parent, addView below throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.popup_bonus_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private PopupBonusTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrowDown, @NonNull AppCompatTextView tvTooltip) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.tvTooltip = tvTooltip;
  }

  @NonNull
  public static PopupBonusTooltipBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception after the block names the missing view. With
    // both children absent it names iv_arrow_down, since that lookup runs first.
    int id;
    missingId: {
      id = R.id.iv_arrow_down;
      AppCompatImageView ivArrowDown = ViewFinder.findChildViewById(id, rootView);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.tv_tooltip;
      AppCompatTextView tvTooltip = ViewFinder.findChildViewById(id, rootView);
      if (tvTooltip == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here even when both children exist.
      return new PopupBonusTooltipBinding((ConstraintLayout) rootView, ivArrowDown, tvTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
