/*
 * Gives typed handles to the views of the item_pro_video_samples layout, whose root is a CardView.
 * Among them is a media3 PlayerView, alongside two image views and a LinearLayoutCompat. The
 * inflate overloads create the tree from R.layout.item_pro_video_samples and pass it to bind. bind
 * checks the four children in order, then either builds the instance or throws naming the first id
 * it could not find.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ItemProVideoSamplesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivStop;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final LinearLayoutCompat llLoading;

  /**
   * A media3 PlayerView; the binding only holds the reference and does not connect a player to it.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Only bind calls this, after all four lookups returned non-null.
   */
  private ItemProVideoSamplesBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivStop,
      @NonNull AppCompatImageView ivThumbnail, @NonNull LinearLayoutCompat llLoading,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.ivStop = ivStop;
    this.ivThumbnail = ivThumbnail;
    this.llLoading = llLoading;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProVideoSamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProVideoSamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView root. A non-null parent only
    // lends layout params. With attachToParent true, parent must be non-null, or the addView call
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pro_video_samples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProVideoSamplesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run ivStop, ivThumbnail, llLoading, playerView. For example, a missing llLoading
    // exits with id set to R.id.llLoading, and playerView is never fetched.
    missingId: {
      id = R.id.ivStop;
      AppCompatImageView ivStop = (AppCompatImageView) ViewFinder.find(R.id.ivStop, rootView);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      AppCompatImageView ivThumbnail = (AppCompatImageView) ViewFinder.find(R.id.ivThumbnail, rootView);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayoutCompat llLoading = (LinearLayoutCompat) ViewFinder.find(R.id.llLoading, rootView);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewFinder.find(R.id.playerView, rootView);
      if (playerView == null) {
        break missingId;
      }

      // The root must itself be a CardView; any other type throws ClassCastException after the
      // children were found.
      return new ItemProVideoSamplesBinding((CardView) rootView, ivStop, ivThumbnail, llLoading,
          playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
