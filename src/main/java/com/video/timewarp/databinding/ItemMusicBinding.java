/*
 * Gives typed handles to the views of the item_music layout so callers can reach each child
 * without looking it up again. Either inflate overload builds the tree from R.layout.item_music,
 * optionally adds it to a parent, and passes it to bind. bind fetches ten child views in a fixed
 * order. It then either wraps them and the root in a new instance, or throws with the name of the
 * first id it could not find. Every field is final and set once in the private constructor, so an
 * instance never changes after bind returns.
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

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llMusicContent;

  /**
   * Declared as MusicSpectrumBar, so the view carrying R.id.mb1 in the layout must be that class;
   * any other type fails the cast in bind with ClassCastException.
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
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView time1;

  @NonNull
  public final AppCompatTextView use;

  private ItemMusicBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout llMusic, @NonNull LinearLayout llMusicContent,
      @NonNull MusicSpectrumBar mb1, @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView playState, @NonNull AppCompatTextView singer,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView time1,
      @NonNull AppCompatTextView use) {
    this.rootView = rootView;
    this.icon = icon;
    this.llMusic = llMusic;
    this.llMusicContent = llMusicContent;
    this.mb1 = mb1;
    this.name = name;
    this.playState = playState;
    this.singer = singer;
    this.time = time;
    this.time1 = time1;
    this.use = use;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container; the caller must
    // add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent only
    // supplies layout params here, and the explicit addView below does the attaching, so bind sees
    // the same root in both cases.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block and skips the return, falling through to the throw with id
    // still naming the failed lookup. The first missing view stops the search, so later ids are
    // never checked. For example, if icon is found but ll_music is not, id holds R.id.ll_music
    // when the block exits.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewFinder.find(R.id.icon, rootView);
      if (icon == null) {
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

      id = R.id.time;
      AppCompatTextView time = (AppCompatTextView) ViewFinder.find(R.id.time, rootView);
      if (time == null) {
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

      // The cast requires the root passed in to be a LinearLayout itself; a different root type
      // throws ClassCastException instead of the missing-view error.
      return new ItemMusicBinding((LinearLayout) rootView, icon, llMusic, llMusicContent, mb1, name,
          playState, singer, time, time1, use);
    }
    // getResourceName gives the package:type/entry form, so the message names the view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
