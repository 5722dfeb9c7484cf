/*
 * Gives typed handles to the views of the item_music_edit_online layout. Callers use them to reach
 * each row element directly. An inflate overload builds the tree from
 * R.layout.item_music_edit_online, optionally adds it to a parent, and hands the root to bind.
 * bind fetches fourteen children one at a time and stops at the first one that comes back null. On
 * success it hands all fourteen, plus the root, to the private constructor. The resulting instance
 * holds only final fields, so its view references stay fixed for its lifetime.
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
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.utils.EditMusicSpectrumBar;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ItemMusicEditOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivCopyright;

  @NonNull
  public final AppCompatImageView ivDownloading;

  @NonNull
  public final LinearLayout llDownloaded;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llMusicContent;

  @NonNull
  public final LinearLayout llMusicName;

  /**
   * Typed as EditMusicSpectrumBar, so the view with R.id.mb1 must be of that class; a plain view
   * under that id fails the cast in bind.
   */
  @NonNull
  public final EditMusicSpectrumBar mb1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView playState;

  @NonNull
  public final AppCompatTextView singer;

  @NonNull
  public final AppCompatTextView time1;

  @NonNull
  public final AppCompatTextView use;

  /**
   * Only bind calls this constructor, which lets it assume every argument is non-null without
   * checking.
   */
  private ItemMusicEditOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivCopyright, @NonNull AppCompatImageView ivDownloading,
      @NonNull LinearLayout llDownloaded, @NonNull LinearLayout llMusic,
      @NonNull LinearLayout llMusicContent, @NonNull LinearLayout llMusicName,
      @NonNull EditMusicSpectrumBar mb1, @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView playState, @NonNull AppCompatTextView singer,
      @NonNull AppCompatTextView time1, @NonNull AppCompatTextView use) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivCollect = ivCollect;
    this.ivCopyright = ivCopyright;
    this.ivDownloading = ivDownloading;
    this.llDownloaded = llDownloaded;
    this.llMusic = llMusic;
    this.llMusicContent = llMusicContent;
    this.llMusicName = llMusicName;
    this.mb1 = mb1;
    this.name = name;
    this.playState = playState;
    this.singer = singer;
    this.time1 = time1;
    this.use = use;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicEditOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither supplies a parent nor attaches, leaving the caller to place
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicEditOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when present, only shapes the root's layout
    // params. Attaching happens through the separate addView call, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_music_edit_online, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicEditOnlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in the order the fields are declared. Each failed null check breaks out of
    // the block, skipping the constructor call below. For example, if iv_collect is found but
    // iv_copyright is absent, id is R.id.iv_copyright at the exit and no later view is looked up.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewFinder.find(R.id.icon, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = (AppCompatImageView) ViewFinder.find(R.id.iv_collect, rootView);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_copyright;
      AppCompatImageView ivCopyright = (AppCompatImageView) ViewFinder.find(R.id.iv_copyright, rootView);
      if (ivCopyright == null) {
        break missingId;
      }

      id = R.id.iv_downloading;
      AppCompatImageView ivDownloading = (AppCompatImageView) ViewFinder.find(R.id.iv_downloading, rootView);
      if (ivDownloading == null) {
        break missingId;
      }

      id = R.id.ll_downloaded;
      LinearLayout llDownloaded = (LinearLayout) ViewFinder.find(R.id.ll_downloaded, rootView);
      if (llDownloaded == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout llMusic = (LinearLayout) ViewFinder.find(R.id.ll_music, rootView);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.ll_music_content;
      LinearLayout llMusicContent = (LinearLayout) ViewFinder.find(R.id.ll_music_content, rootView);
      if (llMusicContent == null) {
        break missingId;
      }

      id = R.id.ll_music_name;
      LinearLayout llMusicName = (LinearLayout) ViewFinder.find(R.id.ll_music_name, rootView);
      if (llMusicName == null) {
        break missingId;
      }

      id = R.id.mb1;
      EditMusicSpectrumBar mb1 = (EditMusicSpectrumBar) ViewFinder.find(R.id.mb1, rootView);
      if (mb1 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) ViewFinder.find(R.id.name, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.play_state;
      AppCompatImageView playState = (AppCompatImageView) ViewFinder.find(R.id.play_state, rootView);
      if (playState == null) {
        break missingId;
      }

      id = R.id.singer;
      AppCompatTextView singer = (AppCompatTextView) ViewFinder.find(R.id.singer, rootView);
      if (singer == null) {
        break missingId;
      }

      id = R.id.time1;
      AppCompatTextView time1 = (AppCompatTextView) ViewFinder.find(R.id.time1, rootView);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.use;
      AppCompatTextView use = (AppCompatTextView) ViewFinder.find(R.id.use, rootView);
      if (use == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all children were found, so a wrong root type
      // surfaces as ClassCastException only once every lookup succeeded.
      return new ItemMusicEditOnlineBinding((LinearLayout) rootView, icon, ivCollect, ivCopyright,
          ivDownloading, llDownloaded, llMusic, llMusicContent, llMusicName, mb1, name, playState,
          singer, time1, use);
    }
    // Reached only by a break, so id is always the last one assigned before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
