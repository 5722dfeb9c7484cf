/*
 * Binds the views of the fragment_result_pro layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up thirteen child ids in a fixed order and hands the results to the private
 * constructor. The notch child is wrapped in its own nested LayoutTopspaceBinding rather than kept
 * as a raw view. A binding object exists only when every lookup succeeded; otherwise bind throws
 * before anything is constructed.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentResultProBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is typed as ConstraintLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CardView btnJoinPro;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LottieAnimationView lvProBtn;

  /**
   * Holds a nested binding rather than a view, so the notch's inner views are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutTopspaceBinding notch;

  @NonNull
  public final AppCompatImageView promotionBanner;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Kept as a plain View because bind never casts this lookup to a narrower type.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvProJoinTip;

  @NonNull
  public final AppCompatTextView tvProOnly;

  @NonNull
  public final AppCompatTextView tvProTip;

  @NonNull
  public final AppCompatTextView tvTerms;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentResultProBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull CardView btnJoinPro,
      @NonNull AppCompatImageView ivClose, @NonNull LottieAnimationView lvProBtn,
      @NonNull LayoutTopspaceBinding notch, @NonNull AppCompatImageView promotionBanner,
      @NonNull RecyclerView recycleView, @NonNull View topLayout,
      @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvProJoinTip,
      @NonNull AppCompatTextView tvProOnly, @NonNull AppCompatTextView tvProTip,
      @NonNull AppCompatTextView tvTerms) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnJoinPro = btnJoinPro;
    this.ivClose = ivClose;
    this.lvProBtn = lvProBtn;
    this.notch = notch;
    this.promotionBanner = promotionBanner;
    this.recycleView = recycleView;
    this.topLayout = topLayout;
    this.tvContinue = tvContinue;
    this.tvProJoinTip = tvProJoinTip;
    this.tvProOnly = tvProOnly;
    this.tvProTip = tvProTip;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultProBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so inflate returns the layout root itself rather than the
    // parent; passing parent still lets the root get layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_result_pro, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultProBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_join_pro;
      CardView btnJoinPro = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (btnJoinPro == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lv_pro_btn;
      LottieAnimationView lvProBtn = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (lvProBtn == null) {
        break missingId;
      }

      id = R.id.notch;
      View notch = ViewFinder.findChildViewById(id, rootView);
      if (notch == null) {
        break missingId;
      }
      // The nested binding is built as soon as notch is found, so its own lookups run before the
      // remaining ids below are checked.
      LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

      id = R.id.promotion_banner;
      AppCompatImageView promotionBanner = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (promotionBanner == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = ViewFinder.findChildViewById(id, rootView);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_pro_join_tip;
      AppCompatTextView tvProJoinTip = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvProJoinTip == null) {
        break missingId;
      }

      id = R.id.tv_pro_only;
      AppCompatTextView tvProOnly = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvProOnly == null) {
        break missingId;
      }

      id = R.id.tv_pro_tip;
      AppCompatTextView tvProTip = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvProTip == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      AppCompatTextView tvTerms = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTerms == null) {
        break missingId;
      }

      // The root cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new FragmentResultProBinding((ConstraintLayout) rootView, bottomLayout, btnJoinPro,
          ivClose, lvProBtn, binding_notch, promotionBanner, recycleView, topLayout, tvContinue,
          tvProJoinTip, tvProOnly, tvProTip, tvTerms);
    }
    // Reached only through a break, with id still set to the lookup that failed: if tv_close were
    // found but tv_terms were missing, id is R.id.tv_terms and the message ends with its full name
    // in package:id/tv_terms form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
