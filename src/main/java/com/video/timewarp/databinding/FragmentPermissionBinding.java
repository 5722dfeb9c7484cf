/*
 * Binds the fragment_permission layout, a FrameLayout root with three TextViews and an
 * AppCompatImageView, to typed fields. Both inflate overloads inflate the layout and hand the root
 * to bind. bind finds the four children by id and calls the private constructor only once all of
 * them exist, so each public field of an instance is a live view from that layout.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAllowStorageAccess;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is left to the addView below, which fails
    // without a parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Three arguments are TextView (btnAllowStorageAccess, content, title), so swapping any two
   * compiles without error. Keep the order in step with the call in bind.
   */
  private FragmentPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAllowStorageAccess, @NonNull AppCompatImageView btnClose,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAllowStorageAccess = btnAllowStorageAccess;
    this.btnClose = btnClose;
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and is reported by its resource name.
    int id;
    // Order is btn_allow_storage_access, btn_close, content, title. The first one missing ends the
    // block, so with btn_close and title both gone, the message names btn_close.
    missingId: {
      id = R.id.btn_allow_storage_access;
      TextView btnAllowStorageAccess = ViewFinder.findViewById(R.id.btn_allow_storage_access, rootView);
      if (btnAllowStorageAccess == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewFinder.findViewById(R.id.btn_close, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewFinder.findViewById(R.id.content, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewFinder.findViewById(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // The cast comes last. A root that is not a FrameLayout throws ClassCastException instead of
      // the missing-view error.
      return new FragmentPermissionBinding((FrameLayout) rootView, btnAllowStorageAccess, btnClose,
          content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
