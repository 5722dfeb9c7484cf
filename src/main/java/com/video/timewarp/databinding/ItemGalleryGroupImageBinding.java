/*
 * Binds the item_gallery_group_image layout to one ShapeableImageView and two AppCompatTextView
 * fields. inflate builds the tree from the layout and delegates to bind. bind looks up
 * group_image, group_name and group_num in that order and throws with the resource name of the
 * first one that is absent. Otherwise it wraps all three with the root, and the binding keeps no
 * state beyond these references.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ItemGalleryGroupImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView groupImage;

  @NonNull
  public final AppCompatTextView groupName;

  @NonNull
  public final AppCompatTextView groupNum;

  private ItemGalleryGroupImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView groupImage, @NonNull AppCompatTextView groupName,
      @NonNull AppCompatTextView groupNum) {
    this.rootView = rootView;
    this.groupImage = groupImage;
    this.groupName = groupName;
    this.groupNum = groupNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryGroupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and is not attached yet, so the returned view is the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.item_gallery_group_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryGroupImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.group_image;
      // Each cast assumes the layout declares this id with that view type. A view of a different
      // type fails with ClassCastException instead of taking the null path.
      ShapeableImageView groupImage = (ShapeableImageView) ViewFinder.findViewById(R.id.group_image, rootView);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.group_name;
      AppCompatTextView groupName = (AppCompatTextView) ViewFinder.findViewById(R.id.group_name, rootView);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_num;
      AppCompatTextView groupNum = (AppCompatTextView) ViewFinder.findViewById(R.id.group_num, rootView);
      if (groupNum == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast to succeed.
      return new ItemGalleryGroupImageBinding((ConstraintLayout) rootView, groupImage, groupName,
          groupNum);
    }
    // getResourceName turns the stored int id into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
