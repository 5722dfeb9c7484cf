/*
 * Binds the dialog_loading layout, a FrameLayout root with two required views: an
 * AppCompatImageView and an AppCompatTextView. inflate creates the tree and passes its root to
 * bind. bind looks up loading and tv_loading in that order through ViewFinder.findView and returns
 * a binding only if both are found. Otherwise it throws a NullPointerException naming the first
 * missing ID.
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

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView loading;

  @NonNull
  public final AppCompatTextView tvLoading;

  private DialogLoadingBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView loading,
      @NonNull AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.loading = loading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root, not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      // If both loading and tv_loading are missing, the message names loading, the first ID tried.
      id = R.id.loading;
      AppCompatImageView loading = ViewFinder.findView(R.id.loading, rootView);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      AppCompatTextView tvLoading = ViewFinder.findView(R.id.tv_loading, rootView);
      if (tvLoading == null) {
        break missingId;
      }

      // Both views were found; the view given to bind must be a FrameLayout for the cast to
      // succeed.
      return new DialogLoadingBinding((FrameLayout) rootView, loading, tvLoading);
    }
    // Turns the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
