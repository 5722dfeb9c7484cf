/*
 * Binds the fragment_music_collect layout, which holds an empty-state container, its text and a
 * list, to typed fields under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind finds the three children by id and constructs the binding only when all are present,
 * otherwise throwing with the missing id's resource name.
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

public final class FragmentMusicCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final AppCompatTextView noLiked;

  @NonNull
  public final RecyclerView rvCollect;

  private FragmentMusicCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout empty, @NonNull AppCompatTextView noLiked,
      @NonNull RecyclerView rvCollect) {
    this.rootView = rootView;
    this.empty = empty;
    this.noLiked = noLiked;
    this.rvCollect = rvCollect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; addView attaches it only when asked,
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_music_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicCollectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id keeps the last requested id, so a break reports that view. Example: if no_liked is
    // missing, rv_collect is never looked up and no_liked is named.
    missingId: {
      id = R.id.empty;
      LinearLayout empty = (LinearLayout) ViewFinder.find(id, rootView);
      if (empty == null) {
        break missingId;
      }

      id = R.id.no_liked;
      AppCompatTextView noLiked = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (noLiked == null) {
        break missingId;
      }

      id = R.id.rv_collect;
      RecyclerView rvCollect = (RecyclerView) ViewFinder.find(id, rootView);
      if (rvCollect == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentMusicCollectBinding((ConstraintLayout) rootView, empty, noLiked,
          rvCollect);
    }
    // Builds the exception message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
