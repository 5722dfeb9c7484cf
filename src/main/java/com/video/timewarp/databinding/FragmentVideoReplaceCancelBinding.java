/*
 * Binds the views of the fragment_video_replace_cancel layout for direct access by callers.
 * inflate builds the tree and hands it to bind, which looks up each child by id, casts it, and
 * fails on the first null. cancelLayout and rootView are taken from the same root view, so they
 * always refer to one object.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentVideoReplaceCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final FrameLayout btnYes;

  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTaskCancelTip;

  @NonNull
  public final AppCompatTextView tvYes;

  @NonNull
  public static FragmentVideoReplaceCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoReplaceCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with the attach flag false so the inflater can build layout params from
    // it. Attaching is done separately below, and needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.fragment_video_replace_cancel, parent, false);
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

  private FragmentVideoReplaceCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnCancel, @NonNull FrameLayout btnYes,
      @NonNull ConstraintLayout cancelLayout, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvTaskCancelTip, @NonNull AppCompatTextView tvYes) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.cancelLayout = cancelLayout;
    this.tvCancel = tvCancel;
    this.tvTaskCancelTip = tvTaskCancelTip;
    this.tvYes = tvYes;
  }

  @NonNull
  public static FragmentVideoReplaceCancelBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      FrameLayout btnCancel = (FrameLayout) ViewFinder.findView(R.id.btn_cancel, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      FrameLayout btnYes = (FrameLayout) ViewFinder.findView(R.id.btn_yes, rootView);
      if (btnYes == null) {
        break missingId;
      }

      // The root itself is used, with no id assigned and no null check. If tv_cancel is missing
      // later, id has moved from btn_yes to R.id.tv_cancel before that check.
      ConstraintLayout cancelLayout = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = (AppCompatTextView) ViewFinder.findView(R.id.tv_cancel, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_task_cancel_tip;
      AppCompatTextView tvTaskCancelTip = (AppCompatTextView) ViewFinder.findView(R.id.tv_task_cancel_tip, rootView);
      if (tvTaskCancelTip == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      AppCompatTextView tvYes = (AppCompatTextView) ViewFinder.findView(R.id.tv_yes, rootView);
      if (tvYes == null) {
        break missingId;
      }

      // Reaching this point means each looked-up view was non-null. The root is cast to
      // ConstraintLayout again for the rootView field.
      return new FragmentVideoReplaceCancelBinding((ConstraintLayout) rootView, btnCancel, btnYes,
          cancelLayout, tvCancel, tvTaskCancelTip, tvYes);
    }
    // id names the first missing view in lookup order. If both btn_cancel and tv_yes are absent,
    // only btn_cancel appears in the message, as package:id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
