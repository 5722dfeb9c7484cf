/*
 * Holds typed references to the views of the fragment_pro_video_samples layout, built either by
 * inflate or by bind on an existing tree. bind looks up fifteen views by ID through ViewFinder in
 * a fixed order and constructs the binding only after all are found. The first missing ID stops
 * the lookups and raises an exception naming it. It only finds views; no adapter, text or listener
 * is set, so configuring them is left to the caller.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.video.timewarp.widget.GradientBorderView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

/**
 * Instances are immutable after construction and always refer to views of a single inflated tree;
 * a fresh inflate yields a separate binding.
 */
public final class FragmentProVideoSamplesBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView effectIcon;

  @NonNull
  public final GradientBorderView flTryOnce;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivJoinProIcon;

  @NonNull
  public final AppCompatImageView ivTryOnceIcon;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final LinearLayout llJoinPro;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final LottieAnimationView lvLoading;

  @NonNull
  public final RecyclerView rvVideos;

  /**
   * Despite its text-style name, this field is typed and looked up as an AppCompatImageView, so it
   * must be treated as an image view.
   */
  @NonNull
  public final AppCompatImageView tvAdLabel;

  @NonNull
  public final AppCompatTextView tvJoinPro;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTryOnce;

  /**
   * Only bind calls this constructor, and the order of its fifteen view arguments must match that
   * call, since several neighbours share types such as AppCompatImageView and LinearLayout.
   */
  private FragmentProVideoSamplesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView effectIcon, @NonNull GradientBorderView flTryOnce,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivJoinProIcon,
      @NonNull AppCompatImageView ivTryOnceIcon, @NonNull LinearLayout llBottomButtons,
      @NonNull LinearLayout llJoinPro, @NonNull ConstraintLayout llTitle,
      @NonNull LottieAnimationView lvLoading, @NonNull RecyclerView rvVideos,
      @NonNull AppCompatImageView tvAdLabel, @NonNull AppCompatTextView tvJoinPro,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull AppCompatTextView tvTryOnce) {
    this.rootView = rootView;
    this.effectIcon = effectIcon;
    this.flTryOnce = flTryOnce;
    this.ivBack = ivBack;
    this.ivJoinProIcon = ivJoinProIcon;
    this.ivTryOnceIcon = ivTryOnceIcon;
    this.llBottomButtons = llBottomButtons;
    this.llJoinPro = llJoinPro;
    this.llTitle = llTitle;
    this.lvLoading = lvLoading;
    this.rvVideos = rvVideos;
    this.tvAdLabel = tvAdLabel;
    this.tvJoinPro = tvJoinPro;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTryOnce = tvTryOnce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static FragmentProVideoSamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProVideoSamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root itself while still creating
    // layout params suited to parent when one is given.
    View root = inflater.inflate(R.layout.fragment_pro_video_samples, parent, false);
    // Attaching happens after inflation, so bind always gets the layout root rather than the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end requires rootView to be a ConstraintLayout, and every ID below must
   * resolve under it or the method throws.
   */
  @NonNull
  public static FragmentProVideoSamplesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block lands on the error code after it. With id set just before each
    // lookup, a failure on, say, rvVideos leaves id equal to R.id.rvVideos for the message.
    missingId: {
      id = R.id.effect_icon;
      ShapeableImageView effectIcon = ViewFinder.find(R.id.effect_icon, rootView);
      if (effectIcon == null) {
        break missingId;
      }

      id = R.id.flTryOnce;
      GradientBorderView flTryOnce = ViewFinder.find(R.id.flTryOnce, rootView);
      if (flTryOnce == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewFinder.find(R.id.ivBack, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivJoinProIcon;
      AppCompatImageView ivJoinProIcon = ViewFinder.find(R.id.ivJoinProIcon, rootView);
      if (ivJoinProIcon == null) {
        break missingId;
      }

      id = R.id.ivTryOnceIcon;
      AppCompatImageView ivTryOnceIcon = ViewFinder.find(R.id.ivTryOnceIcon, rootView);
      if (ivTryOnceIcon == null) {
        break missingId;
      }

      id = R.id.llBottomButtons;
      LinearLayout llBottomButtons = ViewFinder.find(R.id.llBottomButtons, rootView);
      if (llBottomButtons == null) {
        break missingId;
      }

      id = R.id.llJoinPro;
      LinearLayout llJoinPro = ViewFinder.find(R.id.llJoinPro, rootView);
      if (llJoinPro == null) {
        break missingId;
      }

      id = R.id.llTitle;
      ConstraintLayout llTitle = ViewFinder.find(R.id.llTitle, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lvLoading;
      LottieAnimationView lvLoading = ViewFinder.find(R.id.lvLoading, rootView);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rvVideos;
      RecyclerView rvVideos = ViewFinder.find(R.id.rvVideos, rootView);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.tvAdLabel;
      AppCompatImageView tvAdLabel = ViewFinder.find(R.id.tvAdLabel, rootView);
      if (tvAdLabel == null) {
        break missingId;
      }

      id = R.id.tvJoinPro;
      AppCompatTextView tvJoinPro = ViewFinder.find(R.id.tvJoinPro, rootView);
      if (tvJoinPro == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewFinder.find(R.id.tvSubtitle, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewFinder.find(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTryOnce;
      AppCompatTextView tvTryOnce = ViewFinder.find(R.id.tvTryOnce, rootView);
      if (tvTryOnce == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each @NonNull field is really non-null.
      return new FragmentProVideoSamplesBinding((ConstraintLayout) rootView, effectIcon, flTryOnce,
          ivBack, ivJoinProIcon, ivTryOnceIcon, llBottomButtons, llJoinPro, llTitle, lvLoading,
          rvVideos, tvAdLabel, tvJoinPro, tvSubtitle, tvTitle, tvTryOnce);
    }
    // Turns the integer ID of the missing view into its readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
