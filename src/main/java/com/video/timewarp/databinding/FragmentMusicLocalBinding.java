/*
 * Binds the views of the fragment_music_local layout to typed fields. Both inflate overloads
 * inflate the layout and pass the root to bind, which resolves five children by id and only then
 * calls the private constructor. No instance exists without all five views, so callers can read
 * the public fields without null checks. getRoot returns the same view that was given to bind,
 * cast to LinearLayout.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentMusicLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final AppCompatEditText etMusicSearch;

  @NonNull
  public final AppCompatImageView ivMusicSearchClose;

  @NonNull
  public final AppCompatTextView noLocal;

  @NonNull
  public final RecyclerView rvMusicLocal;

  @NonNull
  public static FragmentMusicLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container, and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without adding it. Attaching happens only through the addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_music_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root and empty are both LinearLayout, so swapping them at the call in bind would still
   * compile; the argument order must match the field each value is meant for.
   */
  private FragmentMusicLocalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
      @NonNull AppCompatEditText etMusicSearch, @NonNull AppCompatImageView ivMusicSearchClose,
      @NonNull AppCompatTextView noLocal, @NonNull RecyclerView rvMusicLocal) {
    this.rootView = rootView;
    this.empty = empty;
    this.etMusicSearch = etMusicSearch;
    this.ivMusicSearchClose = ivMusicSearchClose;
    this.noLocal = noLocal;
    this.rvMusicLocal = rvMusicLocal;
  }

  @NonNull
  public static FragmentMusicLocalBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed.
    // Lookups run in the order written: if both no_local and rv_music_local are absent, the error
    // names no_local.
    missingId: {
      id = R.id.empty;
      LinearLayout empty = ViewFinder.findViewById(R.id.empty, rootView);
      if (empty == null) {
        break missingId;
      }

      id = R.id.et_music_search;
      AppCompatEditText etMusicSearch = ViewFinder.findViewById(R.id.et_music_search, rootView);
      if (etMusicSearch == null) {
        break missingId;
      }

      id = R.id.iv_music_search_close;
      AppCompatImageView ivMusicSearchClose = ViewFinder.findViewById(R.id.iv_music_search_close, rootView);
      if (ivMusicSearchClose == null) {
        break missingId;
      }

      id = R.id.no_local;
      AppCompatTextView noLocal = ViewFinder.findViewById(R.id.no_local, rootView);
      if (noLocal == null) {
        break missingId;
      }

      id = R.id.rv_music_local;
      RecyclerView rvMusicLocal = ViewFinder.findViewById(R.id.rv_music_local, rootView);
      if (rvMusicLocal == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentMusicLocalBinding((LinearLayout) rootView, empty, etMusicSearch,
          ivMusicSearchClose, noLocal, rvMusicLocal);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/et_music_search after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
