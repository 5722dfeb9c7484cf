/*
 * Binds the item_home_ad layout, a FrameLayout root that holds a FrameLayout with id ad, to typed
 * fields. inflate builds the tree and hands the root to bind, which returns the binding or throws
 * if ad is absent.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ItemHomeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a different view from the root even though both have the same type; it is the view
   * found by R.id.ad.
   */
  @NonNull
  public final FrameLayout ad;

  private ItemHomeAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ad) {
    this.rootView = rootView;
    this.ad = ad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the view returned here is always the layout root.
    View root = inflater.inflate(R.layout.item_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = (FrameLayout) ViewFinder.findViewById(R.id.ad, rootView);
      if (ad == null) {
        break missingId;
      }

      return new ItemHomeAdBinding((FrameLayout) rootView, ad);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
