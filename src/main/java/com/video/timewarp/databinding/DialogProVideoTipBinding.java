/*
 * Wraps the views of the dialog_pro_video_tip layout in one object, so callers reach the unlock
 * button, the close icon, the content container and two text views as typed fields instead of
 * repeating lookups. Both inflate overloads end in bind, which looks up each required view under
 * the given root and then either builds the holder or throws an exception naming the first missing
 * id. The holder keeps references that are set once in the private constructor and never
 * reassigned.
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

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class DialogProVideoTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnUnlock;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout content;

  /**
   * This is the same object as the root, because bind fills it by casting rootView, so it is never
   * looked up and can never be reported missing.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final AppCompatTextView tvProVideoContent;

  @NonNull
  public final AppCompatTextView tvProVideoTitle;

  private DialogProVideoTipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnUnlock, @NonNull AppCompatImageView close,
      @NonNull LinearLayout content, @NonNull LinearLayout parent,
      @NonNull AppCompatTextView tvProVideoContent, @NonNull AppCompatTextView tvProVideoTitle) {
    this.rootView = rootView;
    this.btnUnlock = btnUnlock;
    this.close = close;
    this.content = content;
    this.parent = parent;
    this.tvProVideoContent = tvProVideoContent;
    this.tvProVideoTitle = tvProVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProVideoTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProVideoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for that
    // container and still return the inflated view itself rather than the parent. Attaching then
    // happens by hand below, and parent must be non-null whenever attachToParent is true because
    // it is dereferenced.
    View root = inflater.inflate(R.layout.dialog_pro_video_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProVideoTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the view that
    // failed. When several views are absent, the order below decides which one is reported.
    missingId: {
      id = R.id.btn_unlock;
      AppCompatTextView btnUnlock = (AppCompatTextView) ViewFinder.findView(R.id.btn_unlock, rootView);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewFinder.findView(R.id.close, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewFinder.findView(R.id.content, rootView);
      if (content == null) {
        break missingId;
      }

      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tv_pro_video_content;
      AppCompatTextView tvProVideoContent = (AppCompatTextView) ViewFinder.findView(R.id.tv_pro_video_content, rootView);
      if (tvProVideoContent == null) {
        break missingId;
      }

      id = R.id.tv_pro_video_title;
      AppCompatTextView tvProVideoTitle = (AppCompatTextView) ViewFinder.findView(R.id.tv_pro_video_title, rootView);
      if (tvProVideoTitle == null) {
        break missingId;
      }

      return new DialogProVideoTipBinding((LinearLayout) rootView, btnUnlock, close, content,
          parent, tvProVideoContent, tvProVideoTitle);
    }
    // For example, if close is absent, id is R.id.close and the message ends with its resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
