/*
 * Gives typed access to the views of the result feedback layout, including a RecyclerView, a text
 * input, a close button and a nested LayoutTopspaceBinding for the notch. Callers either use one
 * of the two inflate methods or call bind on an existing view, and both paths reach bind. bind
 * resolves every child by id and passes them to the private constructor. If a required child is
 * absent, bind throws a NullPointerException carrying that id's resource name and returns no
 * binding. The root also fills the container field, so two fields point at the same view.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentResultFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * The same object as rootView: bind assigns the cast root here and does not search for a child,
   * so changes made through container and through getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * A nested binding built from the child with the notch id, giving access to that included
   * layout's own views.
   */
  @NonNull
  public final LayoutTopspaceBinding notch;

  @NonNull
  public final ConstraintLayout otherLayout;

  @NonNull
  public final AppCompatImageView otherSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topLayout;

  @NonNull
  public final AppCompatTextView tvFeedbackTitle;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Stores its arguments unchanged; code outside this class can only obtain an instance through
   * bind.
   */
  private FragmentResultFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatImageView btnClose,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout editLayout,
      @NonNull AppCompatEditText etInput, @NonNull LayoutTopspaceBinding notch,
      @NonNull ConstraintLayout otherLayout, @NonNull AppCompatImageView otherSelect,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout scrollContainer,
      @NonNull NestedScrollView scrollView, @NonNull View topLayout,
      @NonNull AppCompatTextView tvFeedbackTitle, @NonNull AppCompatTextView tvOther,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnClose = btnClose;
    this.container = container;
    this.editLayout = editLayout;
    this.etInput = etInput;
    this.notch = notch;
    this.otherLayout = otherLayout;
    this.otherSelect = otherSelect;
    this.recyclerView = recyclerView;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
    this.topLayout = topLayout;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvOther = tvOther;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so layout parameters that depend on a parent are not applied
   * to the root until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentResultFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attachment, when requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_result_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultFeedbackBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with its id, which is reported below.
    int id;
    // Every lookup that can fail sets id first, so the error path below reports the most recent
    // assignment, which is the id of the failing view.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      // No lookup or null check is needed, since the root is the view passed in. id still holds
      // btn_close at this point, but nothing can break out between the two.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.edit_layout;
      ConstraintLayout editLayout = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = (AppCompatEditText) ViewFinder.findChildView(id, rootView);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.notch;
      View notch = ViewFinder.findChildView(id, rootView);
      if (notch == null) {
        break missingId;
      }
      // Built only after the notch view is found. Failures inside LayoutTopspaceBinding.bind are
      // not caught here and reach the caller unchanged.
      LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

      id = R.id.other_layout;
      ConstraintLayout otherLayout = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.other_select;
      AppCompatImageView otherSelect = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (otherSelect == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ConstraintLayout scrollContainer = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildView(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // topLayout is kept as a plain View, so no cast is made and a view of any class under this
      // id is accepted.
      View topLayout = ViewFinder.findChildView(id, rootView);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      AppCompatTextView tvFeedbackTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_other;
      AppCompatTextView tvOther = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups, notch included, have succeeded. The root is
      // passed both as rootView and, already cast, as container.
      return new FragmentResultFeedbackBinding((ConstraintLayout) rootView, bottomLayout, btnClose,
          container, editLayout, etInput, binding_notch, otherLayout, otherSelect, recyclerView,
          scrollContainer, scrollView, topLayout, tvFeedbackTitle, tvOther, tvSubmit);
    }
    // getResourceName gives the package:type/entry name for the failing id, for example a name
    // ending in id/tv_submit when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
