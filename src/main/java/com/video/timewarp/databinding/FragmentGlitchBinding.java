/*
 * Binds the fragment_glitch layout, whose root is a ConstraintLayout with a back image, a
 * RecyclerView and a title text, to typed fields. Both inflate overloads build the tree and pass
 * it to bind. bind checks the ids ivBack, recycleView and tv_title in that order and throws naming
 * the first one missing.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentGlitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only instances are the ones bind creates after all three lookups return
   * non-null views.
   */
  private FragmentGlitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView recycleView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycleView = recycleView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching is a separate step.
    // Calling with attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_glitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A found view of the wrong class surfaces as a ClassCastException from its cast, not as the
   * missing-view exception. A root that is not a ConstraintLayout fails the same way at the
   * constructor call.
   */
  @NonNull
  public static FragmentGlitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) ViewFinder.findView(id, rootView);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentGlitchBinding((ConstraintLayout) rootView, ivBack, recycleView, tvTitle);
    }
    // Example: if only tv_title is missing, the first two lookups pass and id still equals
    // R.id.tv_title, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
