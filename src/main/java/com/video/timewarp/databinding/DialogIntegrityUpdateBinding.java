/*
 * Binds the dialog_integrity_update layout, a LinearLayout root with one required
 * AppCompatTextView, btnUpdate. inflate builds the tree and calls bind, which looks up btn_update
 * through ViewFinder.findView. If that view is absent, bind throws a NullPointerException naming
 * btn_update, the only ID that can be reported.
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

public final class DialogIntegrityUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnUpdate;

  private DialogIntegrityUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnUpdate) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntegrityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegrityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself; a non-null parent only provides its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_integrity_update, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegrityUpdateBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.btn_update;
      AppCompatTextView btnUpdate = ViewFinder.findView(R.id.btn_update, rootView);
      if (btnUpdate == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout or the cast throws ClassCastException.
      return new DialogIntegrityUpdateBinding((LinearLayout) rootView, btnUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
