/*
 * Binds the fragment_music_downloaded layout, which holds an empty-state container, its text and a
 * list, to typed fields under a ConstraintLayout root. Either inflate overload inflates the layout
 * and calls bind. bind looks up each child in order and creates the binding only when all three
 * exist. A missing child instead raises an exception naming it.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentMusicDownloadedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final AppCompatTextView noDownloaded;

  @NonNull
  public final RecyclerView rvDownloaded;

  private FragmentMusicDownloadedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout empty, @NonNull AppCompatTextView noDownloaded,
      @NonNull RecyclerView rvDownloaded) {
    this.rootView = rootView;
    this.empty = empty;
    this.noDownloaded = noDownloaded;
    this.rvDownloaded = rvDownloaded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. attachToParent
    // true then needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_music_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicDownloadedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup overwrites id first, so a null result leaves id naming the missing view.
    // Example: if rv_downloaded is missing while empty and no_downloaded are present, the message
    // names rv_downloaded.
    missingId: {
      id = R.id.empty;
      LinearLayout empty = (LinearLayout) ViewFinder.find(id, rootView);
      if (empty == null) {
        break missingId;
      }

      id = R.id.no_downloaded;
      AppCompatTextView noDownloaded = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (noDownloaded == null) {
        break missingId;
      }

      id = R.id.rv_downloaded;
      RecyclerView rvDownloaded = (RecyclerView) ViewFinder.find(id, rootView);
      if (rvDownloaded == null) {
        break missingId;
      }

      // Only reached once all three lookups succeeded. The root cast still requires the layout's
      // root to be a ConstraintLayout.
      return new FragmentMusicDownloadedBinding((ConstraintLayout) rootView, empty, noDownloaded,
          rvDownloaded);
    }
    // The full resource name, rather than the raw number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
