/*
 * Binds the views of the speed_detail_panel layout: a LinearLayout root holding a text view and a
 * seek bar, kept as final fields. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each child by ID and throws if one is absent, so a returned binding always holds
 * non-null views.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class SpeedDetailPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView progress;

  @NonNull
  public final AppCompatSeekBar seekbar;

  private SpeedDetailPanelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView progress, @NonNull AppCompatSeekBar seekbar) {
    this.rootView = rootView;
    this.progress = progress;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedDetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies LayoutParams; the view is added to
    // the parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.speed_detail_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedDetailPanelBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break out of the labelled block leaves it naming the
    // first missing view, e.g. R.id.seekbar when only the progress view was found.
    int id;
    missingId: {
      id = R.id.progress;
      AppCompatTextView progress = (AppCompatTextView) ViewFinder.findChildViewById(R.id.progress, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = (AppCompatSeekBar) ViewFinder.findChildViewById(R.id.seekbar, rootView);
      if (seekbar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with a
      // ClassCastException rather than the missing-view error.
      return new SpeedDetailPanelBinding((LinearLayout) rootView, progress, seekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
