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

import com.video.timewarp.utils.EditMusicSpectrumBar;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentEditPlayMusicBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout; getRoot returns exactly the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomDialog;

  /**
   * Typed as the app's EditMusicSpectrumBar, so the view declared under ed_play_mb must be that
   * class for the cast in bind to succeed.
   */
  @NonNull
  public final EditMusicSpectrumBar edPlayMb;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivCopyright;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final AppCompatTextView musicTitle;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView playState;

  @NonNull
  public final AppCompatTextView singer;

  /**
   * time and time1 come from separate ids; bind treats them as two independent text views and does
   * not relate their contents.
   */
  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView time1;

  @NonNull
  public final AppCompatTextView tvSelectOther;

  /**
   * Plain field assignment with no checks of its own; bind is its only caller and has already
   * verified each argument.
   */
  private FragmentEditPlayMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomDialog, @NonNull EditMusicSpectrumBar edPlayMb,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivCopyright, @NonNull LinearLayout llMusic,
      @NonNull AppCompatTextView musicTitle, @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView playState, @NonNull AppCompatTextView singer,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView time1,
      @NonNull AppCompatTextView tvSelectOther) {
    this.rootView = rootView;
    this.bottomDialog = bottomDialog;
    this.edPlayMb = edPlayMb;
    this.icon = icon;
    this.ivCollect = ivCollect;
    this.ivCopyright = ivCopyright;
    this.llMusic = llMusic;
    this.musicTitle = musicTitle;
    this.name = name;
    this.playState = playState;
    this.singer = singer;
    this.time = time;
    this.time1 = time1;
    this.tvSelectOther = tvSelectOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPlayMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and its layout_ attributes have no container;
    // callers attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPlayMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only supplies layout params here, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_edit_play_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPlayMusicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and each one records its id first; breaking out keeps that id, so
    // with both icon and singer absent the error names icon.
    missingId: {
      id = R.id.bottom_dialog;
      LinearLayout bottomDialog = (LinearLayout) ViewFinder.findView(id, rootView);
      if (bottomDialog == null) {
        break missingId;
      }

      id = R.id.ed_play_mb;
      EditMusicSpectrumBar edPlayMb = (EditMusicSpectrumBar) ViewFinder.findView(id, rootView);
      if (edPlayMb == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_copyright;
      AppCompatImageView ivCopyright = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivCopyright == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout llMusic = (LinearLayout) ViewFinder.findView(id, rootView);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.music_title;
      AppCompatTextView musicTitle = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (musicTitle == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.play_state;
      AppCompatImageView playState = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (playState == null) {
        break missingId;
      }

      id = R.id.singer;
      AppCompatTextView singer = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (singer == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (time == null) {
        break missingId;
      }

      id = R.id.time1;
      AppCompatTextView time1 = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.tv_select_other;
      AppCompatTextView tvSelectOther = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvSelectOther == null) {
        break missingId;
      }

      // The cast of rootView runs only once every child is found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentEditPlayMusicBinding((ConstraintLayout) rootView, bottomDialog, edPlayMb,
          icon, ivCollect, ivCopyright, llMusic, musicTitle, name, playState, singer, time, time1,
          tvSelectOther);
    }
    // getResourceName expands the stored id to its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
