/*
 * Builds typed references to the views of the fragment_video layout. inflate creates the view tree
 * and passes it to bind, which looks up each child by id and throws for the first one it cannot
 * find. The private constructor sets the fields once, so a binding exists only when both children
 * were found.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final VideoView vvVideo;

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent fixed at false, so the inflater can build layout
    // params from it without adding the view. Adding happens below only on request, so a true flag
    // needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull VideoView vvVideo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.vvVideo = vvVideo;
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewFinder.findView(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vvVideo;
      VideoView vvVideo = (VideoView) ViewFinder.findView(R.id.vvVideo, rootView);
      if (vvVideo == null) {
        break missingId;
      }

      // The root itself is not looked up; if it is not a RelativeLayout this cast throws
      // ClassCastException.
      return new FragmentVideoBinding((RelativeLayout) rootView, ivClose, vvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
