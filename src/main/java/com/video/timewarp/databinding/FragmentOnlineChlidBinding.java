/*
 * Binds the fragment_online_chlid layout to typed fields: a ConstraintLayout root holding two text
 * views, a LinearLayout and a RecyclerView. Either inflate overload leads to bind, which resolves
 * the four children by id in a fixed order and builds the instance only when every one is found. A
 * missing child stops binding with a NullPointerException carrying its full resource name.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentOnlineChlidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView checkNetwork;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final AppCompatTextView noNetwork;

  @NonNull
  public final RecyclerView rvOnline;

  @NonNull
  public static FragmentOnlineChlidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineChlidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params for the root. The root is added to
    // parent only by the addView below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_online_chlid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * checkNetwork and noNetwork share the type AppCompatTextView, so swapping them where bind calls
   * this constructor would compile; the argument order must match the fields.
   */
  private FragmentOnlineChlidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView checkNetwork, @NonNull LinearLayout empty,
      @NonNull AppCompatTextView noNetwork, @NonNull RecyclerView rvOnline) {
    this.rootView = rootView;
    this.checkNetwork = checkNetwork;
    this.empty = empty;
    this.noNetwork = noNetwork;
    this.rvOnline = rvOnline;
  }

  @NonNull
  public static FragmentOnlineChlidBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and is reported by its resource name.
    int id;
    // Lookup order is check_network, empty, no_network, rv_online, and id is reassigned before
    // each one. For example, if only rv_online is absent, the first three succeed and the error
    // names rv_online.
    missingId: {
      id = R.id.check_network;
      AppCompatTextView checkNetwork = ViewFinder.findViewById(R.id.check_network, rootView);
      if (checkNetwork == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewFinder.findViewById(R.id.empty, rootView);
      if (empty == null) {
        break missingId;
      }

      id = R.id.no_network;
      AppCompatTextView noNetwork = ViewFinder.findViewById(R.id.no_network, rootView);
      if (noNetwork == null) {
        break missingId;
      }

      id = R.id.rv_online;
      RecyclerView rvOnline = ViewFinder.findViewById(R.id.rv_online, rootView);
      if (rvOnline == null) {
        break missingId;
      }

      // All four children are known to exist here. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentOnlineChlidBinding((ConstraintLayout) rootView, checkNetwork, empty,
          noNetwork, rvOnline);
    }
    // The name comes from the id of the last lookup attempted, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
