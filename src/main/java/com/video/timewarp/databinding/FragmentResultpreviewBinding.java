/*
 * Binds the views of the fragment_resultpreview layout, a video and image preview screen, to typed
 * final fields. inflate builds the layout and delegates to bind. bind checks nine child ids in
 * order, wraps the notch child in a nested LayoutTopspaceBinding, and only then calls the private
 * constructor. A missing view stops bind with an exception naming that view's id, so a returned
 * binding never holds a null field.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentResultpreviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the inflated root to ConstraintLayout before storing
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVideoLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Nested binding for the notch child, built inside bind from the view found under R.id.notch.
   */
  @NonNull
  public final LayoutTopspaceBinding notch;

  @NonNull
  public final SeekBar sbVideoProgress;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvStartTime;

  /**
   * A media3 PlayerView; this class only stores it, and attaching a player is left to the code
   * that holds the binding.
   */
  @NonNull
  public final PlayerView vvVideo;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private FragmentResultpreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVideoLayout, @NonNull ImageView ivBack, @NonNull ImageView ivImage,
      @NonNull AppCompatImageView ivPlay, @NonNull LayoutTopspaceBinding notch,
      @NonNull SeekBar sbVideoProgress, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvStartTime, @NonNull PlayerView vvVideo) {
    this.rootView = rootView;
    this.flVideoLayout = flVideoLayout;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.notch = notch;
    this.sbVideoProgress = sbVideoProgress;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.vvVideo = vvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultpreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must attach it before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultpreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_resultpreview, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pair the two.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultpreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.flVideoLayout;
      FrameLayout flVideoLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (flVideoLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.notch;
      View notch = ViewFinder.findChildViewById(id, rootView);
      if (notch == null) {
        break missingId;
      }
      // Bound immediately, so any failure inside the nested binding surfaces before the later ids
      // here are checked.
      LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

      id = R.id.sbVideoProgress;
      SeekBar sbVideoProgress = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (sbVideoProgress == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.vvVideo;
      PlayerView vvVideo = (PlayerView) ViewFinder.findChildViewById(id, rootView);
      if (vvVideo == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout, or a
      // ClassCastException is thrown here.
      return new FragmentResultpreviewBinding((ConstraintLayout) rootView, flVideoLayout, ivBack,
          ivImage, ivPlay, binding_notch, sbVideoProgress, tvEndTime, tvStartTime, vvVideo);
    }
    // Only the first missing view is reported: with both ivPlay and vvVideo absent, the break at
    // ivPlay leaves id as R.id.ivPlay, and vvVideo is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
