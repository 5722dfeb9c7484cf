/*
 * Looks up the views of the fragment_pro_discount layout once and holds them as typed, final
 * fields, so callers can reach each view without repeated lookups. A caller either calls inflate,
 * which builds the layout and then hands its root to bind, or calls bind directly on a view tree
 * that is already inflated. bind fetches each view by resource ID through ViewFinder and builds
 * the instance only when every one of them is present. Otherwise it throws before any binding
 * exists, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

/**
 * Each public field refers to a view inside the tree returned by getRoot. The binding owns none of
 * these views and only keeps references to them.
 */
public final class FragmentProDiscountBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it typed as
   * ConstraintLayout as the ViewBinding contract allows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBg;

  @NonNull
  public final CardView btnJoinPro;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivBottom;

  @NonNull
  public final AppCompatImageView ivStarOne;

  @NonNull
  public final AppCompatImageView ivStarThere;

  @NonNull
  public final AppCompatImageView ivStarTwo;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final ConstraintLayout leftPrice;

  @NonNull
  public final LottieAnimationView lvProBtn;

  @NonNull
  public final ConstraintLayout rightPrice;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvLeftPrice;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvRightPrice;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance. Its argument order
   * must match the call at the end of bind, because the adjacent parameters share types and a swap
   * would still compile.
   */
  private FragmentProDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBg, @NonNull CardView btnJoinPro,
      @NonNull AppCompatImageView close, @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView ivBottom, @NonNull AppCompatImageView ivStarOne,
      @NonNull AppCompatImageView ivStarThere, @NonNull AppCompatImageView ivStarTwo,
      @NonNull AppCompatImageView ivTitle, @NonNull ConstraintLayout leftPrice,
      @NonNull LottieAnimationView lvProBtn, @NonNull ConstraintLayout rightPrice,
      @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvDiscountPrice,
      @NonNull AppCompatTextView tvLeftPrice, @NonNull AppCompatTextView tvOriginalPrice,
      @NonNull AppCompatTextView tvRightPrice, @NonNull AppCompatTextView tvTerms,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.btnJoinPro = btnJoinPro;
    this.close = close;
    this.content = content;
    this.ivBottom = ivBottom;
    this.ivStarOne = ivStarOne;
    this.ivStarThere = ivStarThere;
    this.ivStarTwo = ivStarTwo;
    this.ivTitle = ivTitle;
    this.leftPrice = leftPrice;
    this.lvProBtn = lvProBtn;
    this.rightPrice = rightPrice;
    this.tvContinue = tvContinue;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvLeftPrice = tvLeftPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRightPrice = tvRightPrice;
    this.tvTerms = tvTerms;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent, so the root gets no layout params from a container. Useful
   * when the caller adds the view itself later.
   */
  @NonNull
  public static FragmentProDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false so that the inflater returns the
    // layout's own root rather than the parent. The parent is still passed so the root's layout
    // params are generated for that container type.
    View root = inflater.inflate(R.layout.fragment_pro_discount, parent, false);
    // Attaching is done by hand after inflation, which keeps root pointing at the layout root in
    // both branches before it goes to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_pro_discount layout (or a tree holding the same IDs)
   * whose root is a ConstraintLayout; the final cast throws ClassCastException otherwise.
   */
  @NonNull
  public static FragmentProDiscountBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup being tried, so when the block is left early it names
    // the view that was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error code
    // below. The checks run in a fixed order from btn_bg to tv_title, so only the first missing
    // view is reported even if several are absent.
    missingId: {
      // id is set before the lookup rather than after it, because a null result breaks out at once
      // and the message must name this lookup's ID.
      id = R.id.btn_bg;
      AppCompatImageView btnBg = ViewFinder.find(R.id.btn_bg, rootView);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_join_pro;
      CardView btnJoinPro = ViewFinder.find(R.id.btn_join_pro, rootView);
      if (btnJoinPro == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewFinder.find(R.id.close, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewFinder.find(R.id.content, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      AppCompatImageView ivBottom = ViewFinder.find(R.id.iv_bottom, rootView);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_star_one;
      AppCompatImageView ivStarOne = ViewFinder.find(R.id.iv_star_one, rootView);
      if (ivStarOne == null) {
        break missingId;
      }

      id = R.id.iv_star_there;
      AppCompatImageView ivStarThere = ViewFinder.find(R.id.iv_star_there, rootView);
      if (ivStarThere == null) {
        break missingId;
      }

      id = R.id.iv_star_two;
      AppCompatImageView ivStarTwo = ViewFinder.find(R.id.iv_star_two, rootView);
      if (ivStarTwo == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewFinder.find(R.id.iv_title, rootView);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.left_price;
      ConstraintLayout leftPrice = ViewFinder.find(R.id.left_price, rootView);
      if (leftPrice == null) {
        break missingId;
      }

      id = R.id.lv_pro_btn;
      LottieAnimationView lvProBtn = ViewFinder.find(R.id.lv_pro_btn, rootView);
      if (lvProBtn == null) {
        break missingId;
      }

      id = R.id.right_price;
      ConstraintLayout rightPrice = ViewFinder.find(R.id.right_price, rootView);
      if (rightPrice == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = ViewFinder.find(R.id.tv_continue, rootView);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      AppCompatTextView tvDiscountPrice = ViewFinder.find(R.id.tv_discount_price, rootView);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_left_price;
      AppCompatTextView tvLeftPrice = ViewFinder.find(R.id.tv_left_price, rootView);
      if (tvLeftPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      AppCompatTextView tvOriginalPrice = ViewFinder.find(R.id.tv_original_price, rootView);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_right_price;
      AppCompatTextView tvRightPrice = ViewFinder.find(R.id.tv_right_price, rootView);
      if (tvRightPrice == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      AppCompatTextView tvTerms = ViewFinder.find(R.id.tv_terms, rootView);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewFinder.find(R.id.tv_tip, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewFinder.find(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The return is reached only when all twenty lookups gave non-null views, which keeps the
      // @NonNull promise on every field.
      return new FragmentProDiscountBinding((ConstraintLayout) rootView, btnBg, btnJoinPro, close,
          content, ivBottom, ivStarOne, ivStarThere, ivStarTwo, ivTitle, leftPrice, lvProBtn,
          rightPrice, tvContinue, tvDiscountPrice, tvLeftPrice, tvOriginalPrice, tvRightPrice,
          tvTerms, tvTip, tvTitle);
    }
    // getResourceName gives the full package:type/entry form. For example, a layout lacking tv_tip
    // passes every earlier check, leaves id set to R.id.tv_tip, and the message ends with that
    // entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound object and must handle this as an error of layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
