/*
 * Binds the item_short_video layout: a RelativeLayout root with a play button, a media3
 * PlayerView, title and username texts, and a cover image. inflate creates the tree and passes its
 * root to bind. bind resolves the five children in field order and returns a binding, or throws
 * naming the first missing id. The ids mix forms, such as play_bt or tvTitle, while the fields all
 * use camel case.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ItemShortVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView playBt;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final AppCompatImageView videoCover;

  private ItemShortVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView playBt, @NonNull PlayerView playerView,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUsername,
      @NonNull AppCompatImageView videoCover) {
    this.rootView = rootView;
    this.playBt = playBt;
    this.playerView = playerView;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, so the root has no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step below that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup, so a failure reports that view. For example, if only
      // video_cover is missing, the four earlier lookups succeed and the break leaves id as
      // R.id.video_cover.
      id = R.id.play_bt;
      AppCompatImageView playBt = ViewFinder.findChildViewById(R.id.play_bt, rootView);
      if (playBt == null) {
        break missingId;
      }

      // The lookup is by R.id.player_view; the field it fills is playerView.
      id = R.id.player_view;
      PlayerView playerView = ViewFinder.findChildViewById(R.id.player_view, rootView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      AppCompatTextView tvUsername = ViewFinder.findChildViewById(R.id.tvUsername, rootView);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.video_cover;
      AppCompatImageView videoCover = ViewFinder.findChildViewById(R.id.video_cover, rootView);
      if (videoCover == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemShortVideoBinding((RelativeLayout) rootView, playBt, playerView, tvTitle,
          tvUsername, videoCover);
    }
    // Reached only by break, so id is always the last one set, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
