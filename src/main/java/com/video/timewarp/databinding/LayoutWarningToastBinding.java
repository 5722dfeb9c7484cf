/*
 * Binds the warning toast layout. inflate creates the LinearLayout tree from layout_warning_toast
 * and bind locates its single text view. The binding then exposes that view as message alongside
 * the root.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class LayoutWarningToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public static LayoutWarningToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarningToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root and not the parent;
    // attaching, when requested, goes through addView on a non-null parent.
    View root = inflater.inflate(R.layout.layout_warning_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutWarningToastBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @NonNull
  public static LayoutWarningToastBinding bind(@NonNull View rootView) {
    // The text view is found through the platform id android.R.id.message, not an app id. The
    // explicit cast assumes that child is an AppCompatTextView.
    AppCompatTextView message = (AppCompatTextView) ViewFinder.findChildViewById(android.R.id.message, rootView);
    if (message == null) {
      // getResourceName turns the numeric id into a readable package:type/name string for the
      // exception message.
      String missingId = rootView.getResources().getResourceName(android.R.id.message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutWarningToastBinding((LinearLayout) rootView, message);
  }
}
