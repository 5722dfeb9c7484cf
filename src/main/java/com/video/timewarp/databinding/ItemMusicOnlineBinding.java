/*
 * Gives typed handles to the views of the item_music_online layout. bind resolves fourteen
 * children, one per public field, against the inflated root in declaration order. It builds an
 * instance only if every one is present; otherwise it throws naming the first missing id. The
 * inflate overloads wrap bind. They create the view tree from R.layout.item_music_online and can
 * add it to a supplied parent first. Fields are final and assigned once in the private
 * constructor, so a binding keeps pointing at the same views for as long as it is held.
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

import com.video.timewarp.utils.MusicSpectrumBar;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ItemMusicOnlineBinding implements ViewBinding {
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
   * Declared as MusicSpectrumBar, so the layout's R.id.mb1 view must be that class or bind fails
   * on the cast with ClassCastException.
   */
  @NonNull
  public final MusicSpectrumBar mb1;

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
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private ItemMusicOnlineBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivCopyright,
      @NonNull AppCompatImageView ivDownloading, @NonNull LinearLayout llDownloaded,
      @NonNull LinearLayout llMusic, @NonNull LinearLayout llMusicContent,
      @NonNull LinearLayout llMusicName, @NonNull MusicSpectrumBar mb1,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView playState,
      @NonNull AppCompatTextView singer, @NonNull AppCompatTextView time1,
      @NonNull AppCompatTextView use) {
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
  public static ItemMusicOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root returned has no layout params from a container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs. A non-null parent still lends its layout params. Attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.item_music_online, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicOnlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labeled block before the constructor call, jumping to
    // the error path below. The search stops at the first gap. For example, if the first eight
    // lookups succeed but mb1 is missing, id is R.id.mb1 and name, play_state and the rest are
    // never fetched.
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
      MusicSpectrumBar mb1 = (MusicSpectrumBar) ViewFinder.find(R.id.mb1, rootView);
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

      // The root cast to LinearLayout runs only after all fourteen children were found. A root of
      // another type throws ClassCastException rather than the missing-view message.
      return new ItemMusicOnlineBinding((LinearLayout) rootView, icon, ivCollect, ivCopyright,
          ivDownloading, llDownloaded, llMusic, llMusicContent, llMusicName, mb1, name, playState,
          singer, time1, use);
    }
    // id cannot be stale here, because every break follows an assignment of the id being looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
