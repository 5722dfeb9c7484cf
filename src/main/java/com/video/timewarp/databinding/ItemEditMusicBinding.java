/*
 * Gives typed access to the ten child views of the item_edit_music layout, whose root is a
 * LinearLayout. The inflate overloads create that tree and pass it to bind. bind looks up each
 * child id in order and stops at the first one not found, throwing a NullPointerException with its
 * resource name. The private constructor runs only when all ten resolve, so a binding never holds
 * a null field.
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

public final class ItemEditMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llMusicContent;

  /**
   * The EditMusicSpectrumBar class must sit at R.id.mb1 in the layout. Any other view type there
   * makes the cast in bind throw ClassCastException.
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
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView time1;

  @NonNull
  public final AppCompatTextView use;

  /**
   * Arguments follow the same order as the lookups in bind. Because several are AppCompatTextView,
   * a reordering mistake would still compile and wire the wrong view to a field.
   */
  private ItemEditMusicBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout llMusic, @NonNull LinearLayout llMusicContent,
      @NonNull EditMusicSpectrumBar mb1, @NonNull AppCompatTextView name,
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
  public static ItemEditMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LinearLayout root rather than the parent, which is what
    // bind expects to cast.
    View root = inflater.inflate(R.layout.item_edit_music, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditMusicBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups share one id variable, and on failure it still holds the id that came back
    // null. For example, a layout without play_state passes icon through name, then exits with id
    // set to R.id.play_state.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout llMusic = (LinearLayout) ViewFinder.find(id, rootView);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.ll_music_content;
      LinearLayout llMusicContent = (LinearLayout) ViewFinder.find(id, rootView);
      if (llMusicContent == null) {
        break missingId;
      }

      id = R.id.mb1;
      EditMusicSpectrumBar mb1 = (EditMusicSpectrumBar) ViewFinder.find(id, rootView);
      if (mb1 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.play_state;
      AppCompatImageView playState = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (playState == null) {
        break missingId;
      }

      id = R.id.singer;
      AppCompatTextView singer = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (singer == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (time == null) {
        break missingId;
      }

      id = R.id.time1;
      AppCompatTextView time1 = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.use;
      AppCompatTextView use = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (use == null) {
        break missingId;
      }

      // The root cast to LinearLayout must match the declared type of getRoot. A different root
      // class fails here with ClassCastException, after all lookups have succeeded.
      return new ItemEditMusicBinding((LinearLayout) rootView, icon, llMusic, llMusicContent, mb1,
          name, playState, singer, time, time1, use);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
