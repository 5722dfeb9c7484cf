/*
 * Binds the item_result_pro layout: a CardView root holding a background ConstraintLayout, an
 * image and a text view. inflate creates the tree and hands the root to bind. bind resolves cl_bg,
 * iv_image and name in that order and throws on the first one it cannot find; otherwise it returns
 * a binding over all three plus the root.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ItemResultProBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView name;

  private ItemResultProBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clBg,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivImage = ivImage;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultProBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; adding to it is done by hand below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_result_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultProBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is recorded before each lookup. For example, if iv_image is absent, the break
      // leaves id as R.id.iv_image and the name lookup is skipped.
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewFinder.findChildViewById(R.id.cl_bg, rootView);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewFinder.findChildViewById(R.id.iv_image, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewFinder.findChildViewById(R.id.name, rootView);
      if (name == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with a different root type throws
      // ClassCastException.
      return new ItemResultProBinding((CardView) rootView, clBg, ivImage, name);
    }
    // The failing id is turned into its resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
