/*
 * Binds the fragment_play_music layout to thirteen typed view fields under a ConstraintLayout
 * root, including a MusicSpectrumBar from the project's utils package. Both inflate overloads
 * inflate the layout and pass the root to bind. bind resolves every child by id in a fixed order
 * and reaches the private constructor only if all thirteen are found, so every field of an
 * instance holds a view. Any missing child aborts binding with a NullPointerException that names
 * its resource.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.utils.MusicSpectrumBar;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentPlayMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomDialog;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivCopyright;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final MusicSpectrumBar mb1;

  @NonNull
  public final AppCompatTextView musicTitle;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView playState;

  @NonNull
  public final AppCompatTextView singer;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView time1;

  @NonNull
  public final AppCompatTextView tvSelectOther;

  @NonNull
  public static FragmentPlayMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params. Adding the root to parent
    // happens solely through the addView below, so attachToParent true must come with a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_play_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Many arguments share a type: six are AppCompatTextView, four are AppCompatImageView and two
   * are LinearLayout. Swapping two of the same type compiles silently and makes a field point at
   * the wrong view, so the call in bind must follow this exact order.
   */
  private FragmentPlayMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomDialog, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivCopyright,
      @NonNull LinearLayout llMusic, @NonNull MusicSpectrumBar mb1,
      @NonNull AppCompatTextView musicTitle, @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView playState, @NonNull AppCompatTextView singer,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView time1,
      @NonNull AppCompatTextView tvSelectOther) {
    this.rootView = rootView;
    this.bottomDialog = bottomDialog;
    this.icon = icon;
    this.ivCollect = ivCollect;
    this.ivCopyright = ivCopyright;
    this.llMusic = llMusic;
    this.mb1 = mb1;
    this.musicTitle = musicTitle;
    this.name = name;
    this.playState = playState;
    this.singer = singer;
    this.time = time;
    this.time1 = time1;
    this.tvSelectOther = tvSelectOther;
  }

  @NonNull
  public static FragmentPlayMusicBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and is reported by its resource name.
    int id;
    // The thirteen lookups run in the order written, and each sets id before searching. The first
    // failure breaks out with id still naming that view. For example, if mb1 and time1 are both
    // missing, the lookups of bottom_dialog through ll_music succeed, mb1 fails, and time1 is
    // never tried, so the message names mb1.
    missingId: {
      id = R.id.bottom_dialog;
      LinearLayout bottomDialog = ViewFinder.findViewById(R.id.bottom_dialog, rootView);
      if (bottomDialog == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewFinder.findViewById(R.id.icon, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = ViewFinder.findViewById(R.id.iv_collect, rootView);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_copyright;
      AppCompatImageView ivCopyright = ViewFinder.findViewById(R.id.iv_copyright, rootView);
      if (ivCopyright == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout llMusic = ViewFinder.findViewById(R.id.ll_music, rootView);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.mb1;
      // mb1 is held as MusicSpectrumBar. A null here ends binding like any other child.
      MusicSpectrumBar mb1 = ViewFinder.findViewById(R.id.mb1, rootView);
      if (mb1 == null) {
        break missingId;
      }

      id = R.id.music_title;
      AppCompatTextView musicTitle = ViewFinder.findViewById(R.id.music_title, rootView);
      if (musicTitle == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewFinder.findViewById(R.id.name, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.play_state;
      AppCompatImageView playState = ViewFinder.findViewById(R.id.play_state, rootView);
      if (playState == null) {
        break missingId;
      }

      id = R.id.singer;
      AppCompatTextView singer = ViewFinder.findViewById(R.id.singer, rootView);
      if (singer == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewFinder.findViewById(R.id.time, rootView);
      if (time == null) {
        break missingId;
      }

      id = R.id.time1;
      AppCompatTextView time1 = ViewFinder.findViewById(R.id.time1, rootView);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.tv_select_other;
      AppCompatTextView tvSelectOther = ViewFinder.findViewById(R.id.tv_select_other, rootView);
      if (tvSelectOther == null) {
        break missingId;
      }

      // The cast is reached only after all thirteen views are found. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new FragmentPlayMusicBinding((ConstraintLayout) rootView, bottomDialog, icon, ivCollect,
          ivCopyright, llMusic, mb1, musicTitle, name, playState, singer, time, time1,
          tvSelectOther);
    }
    // getResourceName turns the recorded id into its package:type/entry name, so the message
    // identifies the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
