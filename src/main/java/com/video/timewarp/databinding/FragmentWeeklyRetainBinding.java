/*
 * Holds typed references to the views of the fragment_weekly_retain layout, so callers reach them
 * as fields instead of through repeated id lookups. Both inflate overloads end in bind. bind
 * resolves every required child id under the root and builds the instance only when all ten are
 * found. Otherwise it throws a NullPointerException naming the first id that failed. The fields
 * are final and set once, so an instance reflects one inflated view tree.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.video.timewarp.widget.FixedWidthCountdownTextView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentWeeklyRetainBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to ConstraintLayout, so the layout's top
   * element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnWeeklyRetainSubscribe;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivRetainClose;

  @NonNull
  public final ConstraintLayout llTimerBanner;

  @NonNull
  public final LottieAnimationView lvWeeklyDownArrow;

  /**
   * Typed as the app's own countdown widget. bind casts the found view to this class, so the
   * layout must declare it at tv_countdown.
   */
  @NonNull
  public final FixedWidthCountdownTextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvRetainLicense;

  @NonNull
  public final AppCompatTextView tvWeeklyPrice;

  @NonNull
  public final AppCompatTextView tvWeeklyRetainUnlock;

  @NonNull
  public final AppCompatTextView tvWeeklyTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentWeeklyRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnWeeklyRetainSubscribe, @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView ivRetainClose, @NonNull ConstraintLayout llTimerBanner,
      @NonNull LottieAnimationView lvWeeklyDownArrow, @NonNull FixedWidthCountdownTextView tvCountdown,
      @NonNull AppCompatTextView tvRetainLicense, @NonNull AppCompatTextView tvWeeklyPrice,
      @NonNull AppCompatTextView tvWeeklyRetainUnlock, @NonNull AppCompatTextView tvWeeklyTitle) {
    this.rootView = rootView;
    this.btnWeeklyRetainSubscribe = btnWeeklyRetainSubscribe;
    this.content = content;
    this.ivRetainClose = ivRetainClose;
    this.llTimerBanner = llTimerBanner;
    this.lvWeeklyDownArrow = lvWeeklyDownArrow;
    this.tvCountdown = tvCountdown;
    this.tvRetainLicense = tvRetainLicense;
    this.tvWeeklyPrice = tvWeeklyPrice;
    this.tvWeeklyRetainUnlock = tvWeeklyRetainUnlock;
    this.tvWeeklyTitle = tvWeeklyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeeklyRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeeklyRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here regardless of attachToParent makes the inflater return the layout's own
    // ConstraintLayout root, which bind casts; with true it would return the parent instead.
    // Attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_weekly_retain, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeeklyRetainBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. On a break it still names the view that was not
    // found, which the error message below relies on.
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several views are absent
    // only the first is reported. For example, with both tv_countdown and tv_weekly_title missing,
    // id is left at R.id.tv_countdown.
    missingId: {
      id = R.id.btn_weekly_retain_subscribe;
      AppCompatTextView btnWeeklyRetainSubscribe = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (btnWeeklyRetainSubscribe == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_retain_close;
      AppCompatImageView ivRetainClose = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivRetainClose == null) {
        break missingId;
      }

      id = R.id.ll_timer_banner;
      ConstraintLayout llTimerBanner = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (llTimerBanner == null) {
        break missingId;
      }

      id = R.id.lv_weekly_down_arrow;
      LottieAnimationView lvWeeklyDownArrow = (LottieAnimationView) ViewFinder.find(id, rootView);
      if (lvWeeklyDownArrow == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      FixedWidthCountdownTextView tvCountdown = (FixedWidthCountdownTextView) ViewFinder.find(id, rootView);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_retain_license;
      AppCompatTextView tvRetainLicense = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvRetainLicense == null) {
        break missingId;
      }

      id = R.id.tv_weekly_price;
      AppCompatTextView tvWeeklyPrice = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.tv_weekly_retain_unlock;
      AppCompatTextView tvWeeklyRetainUnlock = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvWeeklyRetainUnlock == null) {
        break missingId;
      }

      id = R.id.tv_weekly_title;
      AppCompatTextView tvWeeklyTitle = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvWeeklyTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. If the root is not a ConstraintLayout,
      // the cast here throws ClassCastException rather than the NullPointerException below.
      return new FragmentWeeklyRetainBinding((ConstraintLayout) rootView,
          btnWeeklyRetainSubscribe, content, ivRetainClose, llTimerBanner, lvWeeklyDownArrow,
          tvCountdown, tvRetainLicense, tvWeeklyPrice, tvWeeklyRetainUnlock, tvWeeklyTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
