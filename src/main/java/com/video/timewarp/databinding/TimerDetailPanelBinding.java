/*
 * Binds the views of the timer_detail_panel layout: a LinearLayout root and four text views with
 * the IDs five_timer, off_timer, ten_timer and three_timer, held as final fields. inflate builds
 * the tree and hands it to bind, which checks the children in the order five, off, ten, three and
 * throws a NullPointerException naming the first one not found.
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

public final class TimerDetailPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fiveTimer;

  @NonNull
  public final AppCompatTextView offTimer;

  @NonNull
  public final AppCompatTextView tenTimer;

  @NonNull
  public final AppCompatTextView threeTimer;

  private TimerDetailPanelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fiveTimer, @NonNull AppCompatTextView offTimer,
      @NonNull AppCompatTextView tenTimer, @NonNull AppCompatTextView threeTimer) {
    this.rootView = rootView;
    this.fiveTimer = fiveTimer;
    this.offTimer = offTimer;
    this.tenTimer = tenTimer;
    this.threeTimer = threeTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerDetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into LayoutParams
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve LayoutParams here; adding to it happens separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.timer_detail_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerDetailPanelBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the missing view, and getResourceName
    // turns it into the full resource name for the message.
    int id;
    missingId: {
      id = R.id.five_timer;
      AppCompatTextView fiveTimer = (AppCompatTextView) ViewFinder.findChildViewById(R.id.five_timer, rootView);
      if (fiveTimer == null) {
        break missingId;
      }

      id = R.id.off_timer;
      AppCompatTextView offTimer = (AppCompatTextView) ViewFinder.findChildViewById(R.id.off_timer, rootView);
      if (offTimer == null) {
        break missingId;
      }

      id = R.id.ten_timer;
      AppCompatTextView tenTimer = (AppCompatTextView) ViewFinder.findChildViewById(R.id.ten_timer, rootView);
      if (tenTimer == null) {
        break missingId;
      }

      id = R.id.three_timer;
      AppCompatTextView threeTimer = (AppCompatTextView) ViewFinder.findChildViewById(R.id.three_timer, rootView);
      if (threeTimer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new TimerDetailPanelBinding((LinearLayout) rootView, fiveTimer, offTimer, tenTimer,
          threeTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
