/*
 * Binds the fragment_mediapreview layout's eighteen public fields, including a nested top-space
 * binding, to a single root view. inflate creates the view tree and hands it to bind. bind fetches
 * each child by id in a fixed order and constructs the object only once all of them exist. A
 * missing child aborts construction with an exception carrying that child's resource name, so no
 * instance ever has an unset field.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentMediapreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to ConstraintLayout, so another root
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRetry;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final FrameLayout flVideoLayout;

  /**
   * Declared as ImageView, so the lookup cast accepts ImageView or any subclass of it, such as
   * AppCompatImageView.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LinearLayout llBottomToolbar;

  @NonNull
  public final LinearLayout llMusicPlay;

  @NonNull
  public final AppCompatImageView musicClose;

  @NonNull
  public final AppCompatImageView musicCover;

  @NonNull
  public final AppCompatTextView musicName;

  /**
   * A nested binding over the included top-space layout, created from the view with id notch.
   */
  @NonNull
  public final LayoutTopspaceBinding notch;

  @NonNull
  public final SeekBar sbVideoProgress;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final VideoView vvVideo;

  /**
   * Only bind calls this, and only when every lookup succeeded. Each argument goes into the field
   * of the same name.
   */
  private FragmentMediapreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRetry, @NonNull FrameLayout flSave,
      @NonNull FrameLayout flVideoLayout, @NonNull ImageView ivClose, @NonNull ImageView ivImage,
      @NonNull AppCompatImageView ivPlay, @NonNull LinearLayout llBottomToolbar,
      @NonNull LinearLayout llMusicPlay, @NonNull AppCompatImageView musicClose,
      @NonNull AppCompatImageView musicCover, @NonNull AppCompatTextView musicName,
      @NonNull LayoutTopspaceBinding notch, @NonNull SeekBar sbVideoProgress,
      @NonNull AppCompatTextView tvEndTime, @NonNull TextView tvRetry, @NonNull TextView tvSave,
      @NonNull AppCompatTextView tvStartTime, @NonNull VideoView vvVideo) {
    this.rootView = rootView;
    this.flRetry = flRetry;
    this.flSave = flSave;
    this.flVideoLayout = flVideoLayout;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.llBottomToolbar = llBottomToolbar;
    this.llMusicPlay = llMusicPlay;
    this.musicClose = musicClose;
    this.musicCover = musicCover;
    this.musicName = musicName;
    this.notch = notch;
    this.sbVideoProgress = sbVideoProgress;
    this.tvEndTime = tvEndTime;
    this.tvRetry = tvRetry;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
    this.vvVideo = vvVideo;
  }

  /**
   * Gives back the root view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so adding the root to a hierarchy is the caller's job.
   */
  @NonNull
  public static FragmentMediapreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes parent.addView throw NullPointerException.
   */
  @NonNull
  public static FragmentMediapreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. The parent is still used
    // for its layout params, and addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.fragment_mediapreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its field type, and a view of an unrelated class under an id throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMediapreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before each lookup, so when a null result breaks out of the block it
    // identifies the absent view. Example: with ll_music_play missing, the exception names
    // ll_music_play, and music_close onward are never searched.
    missingId: {
      id = R.id.flRetry;
      FrameLayout flRetry = (FrameLayout) ViewFinder.find(id, rootView);
      if (flRetry == null) {
        break missingId;
      }

      id = R.id.flSave;
      FrameLayout flSave = (FrameLayout) ViewFinder.find(id, rootView);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.flVideoLayout;
      FrameLayout flVideoLayout = (FrameLayout) ViewFinder.find(id, rootView);
      if (flVideoLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewFinder.find(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewFinder.find(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.llBottomToolbar;
      LinearLayout llBottomToolbar = (LinearLayout) ViewFinder.find(id, rootView);
      if (llBottomToolbar == null) {
        break missingId;
      }

      id = R.id.ll_music_play;
      LinearLayout llMusicPlay = (LinearLayout) ViewFinder.find(id, rootView);
      if (llMusicPlay == null) {
        break missingId;
      }

      id = R.id.music_close;
      AppCompatImageView musicClose = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (musicClose == null) {
        break missingId;
      }

      id = R.id.music_cover;
      AppCompatImageView musicCover = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (musicCover == null) {
        break missingId;
      }

      id = R.id.music_name;
      AppCompatTextView musicName = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.notch;
      View notch = ViewFinder.find(id, rootView);
      if (notch == null) {
        break missingId;
      }
      // The top-space binding is made as soon as its view is found. A later failure discards it
      // along with the partial results.
      LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

      id = R.id.sbVideoProgress;
      SeekBar sbVideoProgress = (SeekBar) ViewFinder.find(id, rootView);
      if (sbVideoProgress == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = (TextView) ViewFinder.find(id, rootView);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) ViewFinder.find(id, rootView);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.vvVideo;
      VideoView vvVideo = (VideoView) ViewFinder.find(id, rootView);
      if (vvVideo == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeeded, and the root cast here can still throw
      // ClassCastException.
      return new FragmentMediapreviewBinding((ConstraintLayout) rootView, flRetry, flSave,
          flVideoLayout, ivClose, ivImage, ivPlay, llBottomToolbar, llMusicPlay, musicClose,
          musicCover, musicName, binding_notch, sbVideoProgress, tvEndTime, tvRetry, tvSave,
          tvStartTime, vvVideo);
    }
    // Converts the failing id into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
