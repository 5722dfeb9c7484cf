/*
 * Binds the item_toast layout, a CardView root holding one text view found under the framework id
 * android.R.id.message. inflate builds the tree and passes its root to bind. bind returns a
 * binding over the root and that text view, or throws naming the missing id.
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

public final class ItemToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView message;

  private ItemToastBinding(@NonNull CardView rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only lets the inflater make layout params; adding to it is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup uses the platform's id rather than one from the app's R class, so the layout
      // must declare its text view with that framework id.
      id = android.R.id.message;
      TextView message = ViewFinder.findChildViewById(android.R.id.message, rootView);
      if (message == null) {
        break missingId;
      }

      // The root is cast to CardView; a different root type throws ClassCastException rather than
      // the missing-view error.
      return new ItemToastBinding((CardView) rootView, message);
    }
    // The framework id also resolves through getResourceName, so the message names it under the
    // android package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
