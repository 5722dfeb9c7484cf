/*
 * Gives typed access to the views of the item_qa_question layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up the four required children by id and
 * returns a binding over them, or throws naming the first one it could not find. All fields are
 * final, so a binding keeps the views found when bind ran.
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

public final class ItemQaQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llAnswerContainer;

  @NonNull
  public final LinearLayout llTitleRow;

  @NonNull
  public final AppCompatTextView tvQuestion;

  private ItemQaQuestionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivArrow,
      @NonNull LinearLayout llAnswerContainer, @NonNull LinearLayout llTitleRow,
      @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llAnswerContainer = llAnswerContainer;
    this.llTitleRow = llTitleRow;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching is
    // done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_qa_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one, so a failed lookup leaves id on
      // that view. For example, a missing llTitleRow breaks here with id equal to R.id.llTitleRow,
      // and tvQuestion is never searched.
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewFinder.findChildViewById(R.id.ivArrow, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llAnswerContainer;
      LinearLayout llAnswerContainer = ViewFinder.findChildViewById(R.id.llAnswerContainer, rootView);
      if (llAnswerContainer == null) {
        break missingId;
      }

      id = R.id.llTitleRow;
      LinearLayout llTitleRow = ViewFinder.findChildViewById(R.id.llTitleRow, rootView);
      if (llTitleRow == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewFinder.findChildViewById(R.id.tvQuestion, rootView);
      if (tvQuestion == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ItemQaQuestionBinding((LinearLayout) rootView, ivArrow, llAnswerContainer,
          llTitleRow, tvQuestion);
    }
    // Reached only through a break, so id always names the lookup that failed; getResourceName
    // turns it into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
