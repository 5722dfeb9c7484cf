/*
 * Gives typed access to the views of the activity_user_guide layout: a CardView, two text views, a
 * Lottie animation view and the included top-space layout. The inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each of the five required children in order and
 * throws a NullPointerException naming the first one absent. Only when all five are present does
 * it call the private constructor.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ActivityUserGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnContinue;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Nested binding of the included layout found under id notch, so its children are reached
   * through this object.
   */
  @NonNull
  public final LayoutTopspaceBinding notch;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvDesc;

  private ActivityUserGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnContinue, @NonNull LottieAnimationView lottieView,
      @NonNull LayoutTopspaceBinding notch, @NonNull AppCompatTextView tvContinue,
      @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.lottieView = lottieView;
    this.notch = notch;
    this.tvContinue = tvContinue;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_guide, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    // Inflation itself never attaches, because false is passed above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup leaves id set to that child and jumps past the return. For example, with
    // both tv_continue and tv_desc absent, tv_continue is reported because it is looked up first.
    missingId: {
      id = R.id.btn_continue;
      CardView btnContinue = (CardView) ViewFinder.find(R.id.btn_continue, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) ViewFinder.find(R.id.lottie_view, rootView);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.notch;
      View notch = ViewFinder.find(R.id.notch, rootView);
      if (notch == null) {
        break missingId;
      }
      LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = (AppCompatTextView) ViewFinder.find(R.id.tv_continue, rootView);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewFinder.find(R.id.tv_desc, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another class throws
      // ClassCastException even when every child exists.
      return new ActivityUserGuideBinding((ConstraintLayout) rootView, btnContinue, lottieView,
          binding_notch, tvContinue, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
