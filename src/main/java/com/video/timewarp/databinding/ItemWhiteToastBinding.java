/*
 * Wraps the item_white_toast view tree, a CardView root holding a single TextView under the
 * platform message ID, so callers can set its text without a lookup. Both inflate overloads build
 * the tree and hand it to bind, which stops with an exception if the text view is absent.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ItemWhiteToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView message;

  private ItemWhiteToastBinding(@NonNull CardView rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhiteToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhiteToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without attaching the root; attaching, when asked, is done separately.
    View root = inflater.inflate(R.layout.item_white_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhiteToastBinding bind(@NonNull View rootView) {
    // The ID is android.R.id.message from the platform, not an app-defined ID.
    TextView message = ViewFinder.findView(android.R.id.message, rootView);
    if (message == null) {
      String missingId = rootView.getResources().getResourceName(android.R.id.message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Only reached once message is non-null; the root must be a CardView or this cast throws
    // ClassCastException.
    return new ItemWhiteToastBinding((CardView) rootView, message);
  }
}
