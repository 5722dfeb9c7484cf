/*
 * Binds the dialog_music_edit layout, a FrameLayout root with the same eleven child ids as the
 * music dialog, to final typed fields. The only type difference from that binding is that mb1 is
 * an EditMusicSpectrumBar. The inflate overloads build the layout and call bind, which resolves
 * the children one by one in a fixed order and throws on the first absent id. Neither binding
 * class extends the other, so code shared between the two dialogs can only treat them both as
 * ViewBinding.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.utils.EditMusicSpectrumBar;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class DialogMusicEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivTriangleDown;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final FrameLayout llRangTip;

  @NonNull
  public final LinearLayout llTextTip;

  /**
   * bind casts the mb1 view to EditMusicSpectrumBar, so the layout must use that class under this
   * id or binding throws ClassCastException.
   */
  @NonNull
  public final EditMusicSpectrumBar mb1;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatTextView time1;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvTipBg;

  private DialogMusicEditBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout empty,
      @NonNull ImageView ivLine, @NonNull ImageView ivTriangleDown, @NonNull LinearLayout llMusic,
      @NonNull FrameLayout llRangTip, @NonNull LinearLayout llTextTip,
      @NonNull EditMusicSpectrumBar mb1, @NonNull RecyclerView recycleView,
      @NonNull AppCompatTextView time1, @NonNull AppCompatTextView title,
      @NonNull TextView tvTipBg) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivLine = ivLine;
    this.ivTriangleDown = ivTriangleDown;
    this.llMusic = llMusic;
    this.llRangTip = llRangTip;
    this.llTextTip = llTextTip;
    this.mb1 = mb1;
    this.recycleView = recycleView;
    this.time1 = time1;
    this.title = title;
    this.tvTipBg = tvTipBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater returns the detached root itself rather
    // than the parent; the optional add happens next.
    View root = inflater.inflate(R.layout.dialog_music_edit, parent, false);
    // Without this branch root stays detached, parent having only supplied layout parameters
    // during inflation; a true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicEditBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so at any break it holds the first id in this order
    // whose view was not found, for example R.id.ivTriangleDown when only empty and iv_line exist.
    missingId: {
      id = R.id.empty;
      LinearLayout empty = (LinearLayout) ViewFinder.find(id, rootView);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = (ImageView) ViewFinder.find(id, rootView);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivTriangleDown;
      ImageView ivTriangleDown = (ImageView) ViewFinder.find(id, rootView);
      if (ivTriangleDown == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout llMusic = (LinearLayout) ViewFinder.find(id, rootView);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.ll_rang_tip;
      FrameLayout llRangTip = (FrameLayout) ViewFinder.find(id, rootView);
      if (llRangTip == null) {
        break missingId;
      }

      id = R.id.ll_text_tip;
      LinearLayout llTextTip = (LinearLayout) ViewFinder.find(id, rootView);
      if (llTextTip == null) {
        break missingId;
      }

      id = R.id.mb1;
      // A view of a different class under mb1 throws ClassCastException here rather than reaching
      // the null check.
      EditMusicSpectrumBar mb1 = (EditMusicSpectrumBar) ViewFinder.find(id, rootView);
      if (mb1 == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) ViewFinder.find(id, rootView);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.time1;
      AppCompatTextView time1 = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTipBg;
      TextView tvTipBg = (TextView) ViewFinder.find(id, rootView);
      if (tvTipBg == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned views; the root must be a FrameLayout for
      // the cast to succeed.
      return new DialogMusicEditBinding((FrameLayout) rootView, empty, ivLine, ivTriangleDown,
          llMusic, llRangTip, llTextTip, mb1, recycleView, time1, title, tvTipBg);
    }
    // Only reached through a break, so id holds the failed lookup; getResourceName maps it to its
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
