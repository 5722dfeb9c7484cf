/*
 * Binds the dialog_creative_commons layout, a FrameLayout root with six required
 * AppCompatTextViews. inflate creates the tree and hands its root to bind. bind looks up copy,
 * link, music, musican, tv_creative_commons and tv_creative_commons_description one after another
 * with ViewFinder.findView. Only when all six are non-null does it call the private constructor.
 * Otherwise it throws a NullPointerException naming the first ID that came back null.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class DialogCreativeCommonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView copy;

  @NonNull
  public final AppCompatTextView link;

  @NonNull
  public final AppCompatTextView music;

  @NonNull
  public final AppCompatTextView musican;

  @NonNull
  public final AppCompatTextView tvCreativeCommons;

  @NonNull
  public final AppCompatTextView tvCreativeCommonsDescription;

  /**
   * Stores the six text views that bind has already checked for null.
   */
  private DialogCreativeCommonsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView copy, @NonNull AppCompatTextView link,
      @NonNull AppCompatTextView music, @NonNull AppCompatTextView musican,
      @NonNull AppCompatTextView tvCreativeCommons,
      @NonNull AppCompatTextView tvCreativeCommonsDescription) {
    this.rootView = rootView;
    this.copy = copy;
    this.link = link;
    this.music = music;
    this.musican = musican;
    this.tvCreativeCommons = tvCreativeCommons;
    this.tvCreativeCommonsDescription = tvCreativeCommonsDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreativeCommonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreativeCommonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root instead of parent; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_creative_commons, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreativeCommonsBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    // The checks stop at the first missing view, so with link and musican both absent the message
    // reports link only.
    missingId: {
      id = R.id.copy;
      AppCompatTextView copy = ViewFinder.findView(R.id.copy, rootView);
      if (copy == null) {
        break missingId;
      }

      id = R.id.link;
      AppCompatTextView link = ViewFinder.findView(R.id.link, rootView);
      if (link == null) {
        break missingId;
      }

      id = R.id.music;
      AppCompatTextView music = ViewFinder.findView(R.id.music, rootView);
      if (music == null) {
        break missingId;
      }

      id = R.id.musican;
      AppCompatTextView musican = ViewFinder.findView(R.id.musican, rootView);
      if (musican == null) {
        break missingId;
      }

      id = R.id.tv_creative_commons;
      AppCompatTextView tvCreativeCommons = ViewFinder.findView(R.id.tv_creative_commons, rootView);
      if (tvCreativeCommons == null) {
        break missingId;
      }

      id = R.id.tv_creative_commons_description;
      AppCompatTextView tvCreativeCommonsDescription = ViewFinder.findView(R.id.tv_creative_commons_description, rootView);
      if (tvCreativeCommonsDescription == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a FrameLayout for this cast to succeed.
      return new DialogCreativeCommonsBinding((FrameLayout) rootView, copy, link, music, musican,
          tvCreativeCommons, tvCreativeCommonsDescription);
    }
    // Builds the message from the full resource name of the failing ID rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
