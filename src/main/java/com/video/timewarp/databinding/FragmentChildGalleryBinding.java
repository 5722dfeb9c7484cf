/*
 * Holds typed references to the views of fragment_child_gallery: a list of this app's
 * RecyclerViewInVP2 type, plus an empty-state ConstraintLayout with an image and a text. inflate
 * passes the inflated root to bind, which looks up the required ids in order and then either
 * builds the holder or throws an exception naming the first id that was not found. Nothing here
 * switches between the list and the empty state; the holder only exposes the views.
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

import com.video.timewarp.widget.RecyclerViewInVP2;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentChildGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested ConstraintLayout, separate from the root, found under id
   * gallery_empty_layout.
   */
  @NonNull
  public final ConstraintLayout galleryEmptyLayout;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerViewInVP2 rvGallery;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private FragmentChildGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout galleryEmptyLayout, @NonNull AppCompatImageView ivEmpty,
      @NonNull RecyclerViewInVP2 rvGallery, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.galleryEmptyLayout = galleryEmptyLayout;
    this.ivEmpty = ivEmpty;
    this.rvGallery = rvGallery;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container, no parent layout params apply and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the new view rather than parent. The branch below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_child_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so on a break it still holds the id that came back null,
    // and all later lookups are skipped.
    missingId: {
      id = R.id.gallery_empty_layout;
      ConstraintLayout galleryEmptyLayout = (ConstraintLayout) ViewFinder.findView(R.id.gallery_empty_layout, rootView);
      if (galleryEmptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = (AppCompatImageView) ViewFinder.findView(R.id.iv_empty, rootView);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_gallery;
      RecyclerViewInVP2 rvGallery = (RecyclerViewInVP2) ViewFinder.findView(R.id.rv_gallery, rootView);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = (AppCompatTextView) ViewFinder.findView(R.id.tv_empty, rootView);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentChildGalleryBinding((ConstraintLayout) rootView, galleryEmptyLayout,
          ivEmpty, rvGallery, tvEmpty);
    }
    // For example, with rv_gallery absent, id is R.id.rv_gallery and the message ends with that
    // id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
