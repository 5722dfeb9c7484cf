/*
 * Holds typed references to the views of the activity_short_video layout so callers can reach them
 * without repeated lookups. An inflate overload inflates the layout and binds it in one step, or
 * bind takes a root that is already inflated. Both routes end in bind, which checks each required
 * child and only then calls the private constructor. A missing required child stops construction
 * with a NullPointerException naming its resource. Two ad containers are looked up in the
 * constructor instead of in bind, so their absence never stops binding.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ActivityShortVideoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts the passed view to
   * ConstraintLayout only after every child is found, so a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSwipeTip;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivArrowUp;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHand;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llBottomToolbar;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llTry;

  @NonNull
  public final LottieAnimationView lvLoading;

  /**
   * This is a nested binding rather than a plain view. bind builds it from the child with id
   * notch, so the included layout's children are reached through this field.
   */
  @NonNull
  public final LayoutTopspaceBinding notch;

  @NonNull
  public final FrameLayout proLayout;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final AppCompatTextView tvTry;

  @NonNull
  public final ViewPager2 viewPager2;

  /** The banner's place (MediaListActivity.onResume). */
  @NonNull
  public final FrameLayout adContainerLayout;

  /**
   * Like adContainerLayout, this is set in the constructor by findViewById instead of being
   * checked in bind, so it holds null when the layout has no such id.
   */
  @NonNull
  public final LinearLayout adLayout;

  private ActivityShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSwipeTip, @NonNull FrameLayout flShare,
      @NonNull AppCompatImageView ivArrowDown, @NonNull AppCompatImageView ivArrowUp,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivHand,
      @NonNull AppCompatImageView ivPro, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout llArrow, @NonNull LinearLayout llBottomToolbar,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llTry,
      @NonNull LottieAnimationView lvLoading, @NonNull LayoutTopspaceBinding notch,
      @NonNull FrameLayout proLayout, @NonNull AppCompatTextView tvLoading,
      @NonNull AppCompatTextView tvTry, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.clSwipeTip = clSwipeTip;
    this.flShare = flShare;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.ivBack = ivBack;
    this.ivHand = ivHand;
    this.ivPro = ivPro;
    this.ivShare = ivShare;
    this.llArrow = llArrow;
    this.llBottomToolbar = llBottomToolbar;
    this.llLoading = llLoading;
    this.llTry = llTry;
    this.lvLoading = lvLoading;
    this.notch = notch;
    this.proLayout = proLayout;
    this.tvLoading = tvLoading;
    this.tvTry = tvTry;
    this.viewPager2 = viewPager2;
    // findViewById searches the root's whole subtree and returns null for an absent id. Because
    // these two lookups happen here and not in bind, their absence never triggers the missing-view
    // exception.
    this.adContainerLayout = rootView.findViewById(R.id.adContainerLayout);
    this.adLayout = rootView.findViewById(R.id.adLayout);
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is done
    // by hand below. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every lookup that fails breaks out of this block with id still holding that lookup's id, and
    // only a full run reaches the return. Example: if ivBack and tvTry are both absent, ivBack is
    // checked first, so the exception names ivBack.
    missingId: {
      id = R.id.clSwipeTip;
      // Each cast assumes the layout's declared class. A view of another class under this id
      // throws ClassCastException instead of taking the missing-view path.
      ConstraintLayout clSwipeTip = (ConstraintLayout) ViewFinder.find(R.id.clSwipeTip, rootView);
      if (clSwipeTip == null) {
        break missingId;
      }

      id = R.id.fl_share;
      FrameLayout flShare = (FrameLayout) ViewFinder.find(R.id.fl_share, rootView);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      AppCompatImageView ivArrowDown = (AppCompatImageView) ViewFinder.find(R.id.ivArrowDown, rootView);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivArrowUp;
      AppCompatImageView ivArrowUp = (AppCompatImageView) ViewFinder.find(R.id.ivArrowUp, rootView);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.find(R.id.ivBack, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHand;
      AppCompatImageView ivHand = (AppCompatImageView) ViewFinder.find(R.id.ivHand, rootView);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      AppCompatImageView ivPro = (AppCompatImageView) ViewFinder.find(R.id.iv_pro, rootView);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = (AppCompatImageView) ViewFinder.find(R.id.ivShare, rootView);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llArrow;
      LinearLayout llArrow = (LinearLayout) ViewFinder.find(R.id.llArrow, rootView);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.llBottomToolbar;
      LinearLayout llBottomToolbar = (LinearLayout) ViewFinder.find(R.id.llBottomToolbar, rootView);
      if (llBottomToolbar == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = (LinearLayout) ViewFinder.find(R.id.llLoading, rootView);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llTry;
      LinearLayout llTry = (LinearLayout) ViewFinder.find(R.id.llTry, rootView);
      if (llTry == null) {
        break missingId;
      }

      id = R.id.lvLoading;
      LottieAnimationView lvLoading = (LottieAnimationView) ViewFinder.find(R.id.lvLoading, rootView);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.notch;
      View notch = ViewFinder.find(R.id.notch, rootView);
      if (notch == null) {
        break missingId;
      }
      // The included layout is bound here, between the notch and pro_layout lookups, and its
      // result is what the notch field stores.
      LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

      id = R.id.pro_layout;
      FrameLayout proLayout = (FrameLayout) ViewFinder.find(R.id.pro_layout, rootView);
      if (proLayout == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = (AppCompatTextView) ViewFinder.find(R.id.tvLoading, rootView);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvTry;
      AppCompatTextView tvTry = (AppCompatTextView) ViewFinder.find(R.id.tvTry, rootView);
      if (tvTry == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(R.id.viewPager2, rootView);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityShortVideoBinding((ConstraintLayout) rootView, clSwipeTip, flShare,
          ivArrowDown, ivArrowUp, ivBack, ivHand, ivPro, ivShare, llArrow, llBottomToolbar,
          llLoading, llTry, lvLoading, binding_notch, proLayout, tvLoading, tvTry, viewPager2);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    // Reaching this point means id names the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
