/*
 * Binds the dialog_composite_error layout, a FrameLayout root holding five required views found by
 * ID. inflate produces the root and passes it to bind. bind fetches close, error, error_tip,
 * flRetry and tvRetry through ViewFinder.findView in that order. It constructs the binding only if
 * none is null, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class DialogCompositeErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView error;

  @NonNull
  public final AppCompatTextView errorTip;

  /**
   * A FrameLayout separate from the root; the root itself is kept in rootView and returned by
   * getRoot.
   */
  @NonNull
  public final FrameLayout flRetry;

  @NonNull
  public final TextView tvRetry;

  private DialogCompositeErrorBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView error,
      @NonNull AppCompatTextView errorTip, @NonNull FrameLayout flRetry,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.close = close;
    this.error = error;
    this.errorTip = errorTip;
    this.flRetry = flRetry;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompositeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompositeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself, which bind needs; attaching is handled
    // on the next lines.
    View root = inflater.inflate(R.layout.dialog_composite_error, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompositeErrorBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    // If error and tvRetry are both missing, the exception names error, because it is checked
    // earlier.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewFinder.findView(R.id.close, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.error;
      AppCompatTextView error = ViewFinder.findView(R.id.error, rootView);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_tip;
      AppCompatTextView errorTip = ViewFinder.findView(R.id.error_tip, rootView);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.flRetry;
      FrameLayout flRetry = ViewFinder.findView(R.id.flRetry, rootView);
      if (flRetry == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewFinder.findView(R.id.tvRetry, rootView);
      if (tvRetry == null) {
        break missingId;
      }

      // The view given to bind must be a FrameLayout or this cast throws ClassCastException.
      return new DialogCompositeErrorBinding((FrameLayout) rootView, close, error, errorTip,
          flRetry, tvRetry);
    }
    // Reached only through a break, with id still set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
