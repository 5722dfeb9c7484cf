/*
 * Wraps the inflated top-space layout in a typed holder. inflate builds the view tree from
 * layout_topspace and passes its root to bind. bind checks that the top_space child exists before
 * exposing it next to the FrameLayout root.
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

public final class LayoutTopspaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View topSpace;

  @NonNull
  public static LayoutTopspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters and
    // attaching is done by hand below. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_topspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private LayoutTopspaceBinding(@NonNull FrameLayout rootView, @NonNull View topSpace) {
    this.rootView = rootView;
    this.topSpace = topSpace;
  }

  @NonNull
  public static LayoutTopspaceBinding bind(@NonNull View rootView) {
    View topSpace = ViewFinder.findChildViewById(R.id.top_space, rootView);
    // A null lookup is treated as a missing view, so binding stops with the resource name in the
    // message rather than leaving a null field.
    if (topSpace == null) {
      String missingId = rootView.getResources().getResourceName(R.id.top_space);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must itself be a FrameLayout; any other root class fails this cast with
    // ClassCastException.
    return new LayoutTopspaceBinding((FrameLayout) rootView, topSpace);
  }
}
