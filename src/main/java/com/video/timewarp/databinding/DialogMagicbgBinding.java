/*
 * Holds direct references to the views of the dialog_magicbg layout: a ConstraintLayout root with
 * a continue text, a close image, a card, a media3 PlayerView, and title and content texts. Either
 * inflate overload builds the layout and hands its root to bind. bind resolves every child by id
 * in a fixed order and fails fast when one is absent. Once the binding is constructed, each
 * reference is final and belongs to the root that bind received.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class DialogMagicbgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CardView magicCardView;

  /**
   * Only exposed here; the binding never attaches or releases a player, so that work belongs to
   * whoever holds this field.
   */
  @NonNull
  public final PlayerView magicVideoView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogMagicbgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull AppCompatImageView ivClose,
      @NonNull CardView magicCardView, @NonNull PlayerView magicVideoView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.magicCardView = magicCardView;
    this.magicVideoView = magicVideoView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMagicbgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMagicbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asked for it, so parent only
    // supplies layout parameters; the add is done by hand next, and a null parent with
    // attachToParent true fails on addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_magicbg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMagicbgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // that failed. For example, a layout that has btn_continue but lacks iv_close breaks with id
    // equal to R.id.iv_close, and later views are never looked up.
    missingId: {
      id = R.id.btn_continue;
      AppCompatTextView btnContinue = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.magic_card_view;
      CardView magicCardView = (CardView) ViewFinder.find(id, rootView);
      if (magicCardView == null) {
        break missingId;
      }

      id = R.id.magic_video_view;
      PlayerView magicVideoView = (PlayerView) ViewFinder.find(id, rootView);
      if (magicVideoView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogMagicbgBinding((ConstraintLayout) rootView, btnContinue, ivClose,
          magicCardView, magicVideoView, tvContent, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
