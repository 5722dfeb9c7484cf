/*
 * Binds the fragment_editable_feedback_layout, whose root is a LinearLayout holding a text input
 * and two text views named not-now and submit. bind resolves the three ids in order and throws on
 * the first one that is missing.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentEditableFeedbackLayoutBinding implements ViewBinding {
  /**
   * Unlike the constraint-rooted layouts, this root is a LinearLayout, which getRoot returns and
   * which bind casts the root view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView notNowBtn;

  @NonNull
  public final AppCompatTextView submitBtn;

  /**
   * An AppCompatEditText, so callers read the typed feedback from this field.
   */
  @NonNull
  public final AppCompatEditText suggestFeedbackEt;

  private FragmentEditableFeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView notNowBtn, @NonNull AppCompatTextView submitBtn,
      @NonNull AppCompatEditText suggestFeedbackEt) {
    this.rootView = rootView;
    this.notNowBtn = notNowBtn;
    this.submitBtn = submitBtn;
    this.suggestFeedbackEt = suggestFeedbackEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditableFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditableFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching happens via addView when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_editable_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditableFeedbackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the missing view.
    missingId: {
      id = R.id.not_now_btn;
      AppCompatTextView notNowBtn = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (notNowBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatTextView submitBtn = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.suggest_feedback_et;
      AppCompatEditText suggestFeedbackEt = (AppCompatEditText) ViewFinder.findView(id, rootView);
      if (suggestFeedbackEt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three children
      // were found.
      return new FragmentEditableFeedbackLayoutBinding((LinearLayout) rootView, notNowBtn,
          submitBtn, suggestFeedbackEt);
    }
    // Builds the exception message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
