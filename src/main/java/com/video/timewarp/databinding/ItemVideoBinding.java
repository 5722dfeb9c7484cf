/*
 * Binds the item_video layout: a ConstraintLayout root with a cover image, a play/pause icon, and
 * title and username texts. inflate creates the tree and hands the root to bind. bind resolves the
 * four children in field order and returns a binding, or throws naming the first missing id.
 * Unlike the other image fields, ivCover is typed as a plain ImageView.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUsername;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull AppCompatImageView ivPlayPause, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUsername) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlayPause = ivPlayPause;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, so the root has no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is a separate step below that
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup. For example, if tvTitle is missing, ivCover and
      // ivPlayPause are found, the break leaves id as R.id.tvTitle, and tvUsername is never
      // searched.
      id = R.id.ivCover;
      ImageView ivCover = ViewFinder.findChildViewById(R.id.ivCover, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      AppCompatImageView ivPlayPause = ViewFinder.findChildViewById(R.id.ivPlayPause, rootView);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      AppCompatTextView tvUsername = ViewFinder.findChildViewById(R.id.tvUsername, rootView);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ItemVideoBinding((ConstraintLayout) rootView, ivCover, ivPlayPause, tvTitle,
          tvUsername);
    }
    // Only a break reaches this point, so id names the failed lookup, and its resource name is put
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
