/*
 * Binds the fragment_subscribe_pro_success layout, a FrameLayout root holding a close image and
 * two text views, to typed final fields. inflate builds the view tree, optionally adds it to a
 * parent, and hands the root to bind. bind checks close, tv_done and tv_tip in that order and
 * throws a NullPointerException naming the first id it does not find.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentSubscribeProSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvTip;

  private FragmentSubscribeProSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView tvDone,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.close = close;
    this.tvDone = tvDone;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeProSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeProSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand, so bind receives this layout's root; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_subscribe_pro_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeProSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewFinder.find(id, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_done;
      AppCompatTextView tvDone = ViewFinder.find(id, rootView);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewFinder.find(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentSubscribeProSuccessBinding((FrameLayout) rootView, close, tvDone, tvTip);
    }
    // Example: if tv_done and tv_tip are both absent, the message names only tv_done, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
