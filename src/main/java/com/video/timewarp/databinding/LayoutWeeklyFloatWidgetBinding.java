/*
 * Binds the weekly floating widget layout, a ConstraintLayout root holding a Lottie clock button
 * and a fixed-width countdown text. inflate creates the tree from layout_weekly_float_widget and
 * hands the root to bind. bind resolves the two required children in order and throws, naming the
 * id, if either is absent.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.video.timewarp.widget.FixedWidthCountdownTextView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class LayoutWeeklyFloatWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llWeeklyFloatWidget;

  @NonNull
  public final LottieAnimationView lvClockBtn;

  @NonNull
  public final FixedWidthCountdownTextView tvCountdown;

  @NonNull
  public static LayoutWeeklyFloatWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeeklyFloatWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_weekly_float_widget, parent, false);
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

  private LayoutWeeklyFloatWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llWeeklyFloatWidget, @NonNull LottieAnimationView lvClockBtn,
      @NonNull FixedWidthCountdownTextView tvCountdown) {
    this.rootView = rootView;
    this.llWeeklyFloatWidget = llWeeklyFloatWidget;
    this.lvClockBtn = lvClockBtn;
    this.tvCountdown = tvCountdown;
  }

  @NonNull
  public static LayoutWeeklyFloatWidgetBinding bind(@NonNull View rootView) {
    // The root doubles as llWeeklyFloatWidget, so that field and getRoot() return the same
    // ConstraintLayout object and need no lookup.
    ConstraintLayout llWeeklyFloatWidget = (ConstraintLayout) rootView;

    // id records the lookup in progress. Breaking out of the labeled block leaves it holding the
    // first missing id, which the code after the block reports.
    int id;
    missingId: {
      id = R.id.lv_clock_btn;
      LottieAnimationView lvClockBtn = ViewFinder.findChildViewById(id, rootView);
      if (lvClockBtn == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      // Checked only after lv_clock_btn was found, so when both views are missing the error names
      // lv_clock_btn.
      FixedWidthCountdownTextView tvCountdown = ViewFinder.findChildViewById(id, rootView);
      if (tvCountdown == null) {
        break missingId;
      }

      return new LayoutWeeklyFloatWidgetBinding((ConstraintLayout) rootView,
          llWeeklyFloatWidget, lvClockBtn, tvCountdown);
    }
    // Reached only via break. For example, with the clock button present but tv_countdown absent,
    // id equals R.id.tv_countdown and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
