/*
 * Binds the item_adjust layout, whose ConstraintLayout root must contain an image at iv_rectangle
 * and a text view at tv_adjust_name. inflate builds the tree and hands it to bind, which checks
 * both children and throws a NullPointerException naming the first absent id.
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

public final class ItemAdjustBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRectangle;

  @NonNull
  public final AppCompatTextView tvAdjustName;

  private ItemAdjustBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRectangle, @NonNull AppCompatTextView tvAdjustName) {
    this.rootView = rootView;
    this.ivRectangle = ivRectangle;
    this.tvAdjustName = tvAdjustName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the item root, not the parent.
    // Attaching, if requested, is done by hand next.
    View root = inflater.inflate(R.layout.item_adjust, parent, false);
    // A true flag with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdjustBinding bind(@NonNull View rootView) {
    int id;
    // If iv_rectangle is missing, the block exits before tv_adjust_name is tried, so id and the
    // message both name iv_rectangle.
    missingId: {
      id = R.id.iv_rectangle;
      AppCompatImageView ivRectangle = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivRectangle == null) {
        break missingId;
      }

      id = R.id.tv_adjust_name;
      AppCompatTextView tvAdjustName = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvAdjustName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, matching the return type of getRoot.
      return new ItemAdjustBinding((ConstraintLayout) rootView, ivRectangle, tvAdjustName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
