/*
 * Binds the item_tab layout, a FrameLayout root with one required image child, icon. inflate
 * builds the tree and passes its root to bind. bind either returns a binding holding the root and
 * the icon or throws with the icon's resource name.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  private ItemTabBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below when requested and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With a single required view, the error path can only ever report R.id.icon.
      id = R.id.icon;
      AppCompatImageView icon = ViewFinder.findChildViewById(R.id.icon, rootView);
      if (icon == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException instead of the
      // missing-view error.
      return new ItemTabBinding((FrameLayout) rootView, icon);
    }
    // The icon id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
