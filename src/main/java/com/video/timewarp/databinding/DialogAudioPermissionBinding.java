/*
 * Binds the dialog_audio_permission layout: a ConstraintLayout root with seven required views,
 * namely one FrameLayout, one AppCompatImageView and five AppCompatTextViews. inflate creates the
 * view tree and forwards its root to bind. bind resolves each ID in turn with ViewFinder.findView
 * and builds the binding only when every lookup returns non-null. The first null aborts with a
 * NullPointerException carrying that view's resource name, so any instance has all fields set.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class DialogAudioPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, not a Button, so only ViewGroup and View methods are available on it.
   */
  @NonNull
  public final FrameLayout btnAllow;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView tvAllow;

  @NonNull
  public final AppCompatTextView tvPermission1;

  @NonNull
  public final AppCompatTextView tvPermission2;

  @NonNull
  public final AppCompatTextView tvPermission3;

  @NonNull
  public final AppCompatTextView tvPermissionTitle;

  private DialogAudioPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnAllow, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatTextView tvAllow, @NonNull AppCompatTextView tvPermission1,
      @NonNull AppCompatTextView tvPermission2, @NonNull AppCompatTextView tvPermission3,
      @NonNull AppCompatTextView tvPermissionTitle) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnClose = btnClose;
    this.tvAllow = tvAllow;
    this.tvPermission1 = tvPermission1;
    this.tvPermission2 = tvPermission2;
    this.tvPermission3 = tvPermission3;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root rather than parent, while parent
    // can still supply the root's layout params.
    View root = inflater.inflate(R.layout.dialog_audio_permission, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioPermissionBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    // The lookup order decides which ID is reported: if tv_permission1 and tv_permission3 are both
    // missing, the message names tv_permission1, because the block is left at the first failure.
    missingId: {
      id = R.id.btn_allow;
      FrameLayout btnAllow = ViewFinder.findView(R.id.btn_allow, rootView);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewFinder.findView(R.id.btn_close, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_allow;
      AppCompatTextView tvAllow = ViewFinder.findView(R.id.tv_allow, rootView);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tv_permission1;
      AppCompatTextView tvPermission1 = ViewFinder.findView(R.id.tv_permission1, rootView);
      if (tvPermission1 == null) {
        break missingId;
      }

      id = R.id.tv_permission2;
      AppCompatTextView tvPermission2 = ViewFinder.findView(R.id.tv_permission2, rootView);
      if (tvPermission2 == null) {
        break missingId;
      }

      id = R.id.tv_permission3;
      AppCompatTextView tvPermission3 = ViewFinder.findView(R.id.tv_permission3, rootView);
      if (tvPermission3 == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      AppCompatTextView tvPermissionTitle = ViewFinder.findView(R.id.tv_permission_title, rootView);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // All seven views were found; the view given to bind must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new DialogAudioPermissionBinding((ConstraintLayout) rootView, btnAllow, btnClose,
          tvAllow, tvPermission1, tvPermission2, tvPermission3, tvPermissionTitle);
    }
    // Converts the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
