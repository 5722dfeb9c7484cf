/*
 * Binds the views of the fragment_video_replace_bg layout into public final fields that callers
 * read directly. inflate builds the tree and passes it to bind, which fetches each child by id in
 * a fixed order, casts it to its declared type, and stops at the first null. The private
 * constructor stores all results, so every field of a returned binding is non-null. A missing
 * child surfaces as a NullPointerException naming its resource.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentVideoReplaceBgBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that container holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aiVideoProTip;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CardView btnContinue;

  /**
   * This field is filled from the root view itself rather than by an id lookup, so it always
   * equals getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout fiveOption;

  @NonNull
  public final ConstraintLayout fivePriceLayout;

  @NonNull
  public final AppCompatImageView ivJoinProDiscount;

  @NonNull
  public final AppCompatImageView ivOnlyFiveDiscount;

  @NonNull
  public final AppCompatImageView ivOnlyOnceDiscount;

  @NonNull
  public final ConstraintLayout joinProOption;

  @NonNull
  public final LinearLayoutCompat llThreeOptions;

  @NonNull
  public final LottieAnimationView lvProBtn;

  @NonNull
  public final ConstraintLayout onceOption;

  @NonNull
  public final ConstraintLayout onlyOnceLayout;

  @NonNull
  public final AppCompatTextView termsLayout;

  /**
   * This field is typed as plain View and its lookup has no cast, so any view class under
   * top_layout binds here.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final AppCompatTextView tvBonusVideos;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvFiveChances;

  @NonNull
  public final AppCompatTextView tvFivePrice;

  @NonNull
  public final AppCompatTextView tvFiveTitle;

  @NonNull
  public final AppCompatTextView tvJoinProDiscountPrice;

  @NonNull
  public final AppCompatTextView tvJoinProOldPrice;

  @NonNull
  public final AppCompatTextView tvJoinProPrice;

  @NonNull
  public final AppCompatTextView tvJoinProTitle;

  @NonNull
  public final AppCompatTextView tvNewPrice;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvOncePrice;

  @NonNull
  public final AppCompatTextView tvOnceTitle;

  @NonNull
  public final AppCompatTextView tvOnlyOnce;

  @NonNull
  public final AppCompatTextView tvOnlyOnceOldPrice;

  @NonNull
  public final AppCompatTextView tvOnlyOncePrice;

  @NonNull
  public static FragmentVideoReplaceBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so layout params from the XML root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoReplaceBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here. The view is added to it below when attachToParent
    // is true, so that flag needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.fragment_video_replace_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout rather than View, because bind casts the root to that class before
    // building the binding.
    return rootView;
  }

  private FragmentVideoReplaceBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aiVideoProTip, @NonNull ConstraintLayout bottomLayout,
      @NonNull CardView btnContinue, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout fiveOption, @NonNull ConstraintLayout fivePriceLayout,
      @NonNull AppCompatImageView ivJoinProDiscount,
      @NonNull AppCompatImageView ivOnlyFiveDiscount,
      @NonNull AppCompatImageView ivOnlyOnceDiscount, @NonNull ConstraintLayout joinProOption,
      @NonNull LinearLayoutCompat llThreeOptions, @NonNull LottieAnimationView lvProBtn,
      @NonNull ConstraintLayout onceOption, @NonNull ConstraintLayout onlyOnceLayout,
      @NonNull AppCompatTextView termsLayout, @NonNull View topLayout,
      @NonNull AppCompatTextView tvBonusVideos, @NonNull AppCompatTextView tvContinue,
      @NonNull AppCompatTextView tvFiveChances, @NonNull AppCompatTextView tvFivePrice,
      @NonNull AppCompatTextView tvFiveTitle,
      @NonNull AppCompatTextView tvJoinProDiscountPrice,
      @NonNull AppCompatTextView tvJoinProOldPrice, @NonNull AppCompatTextView tvJoinProPrice,
      @NonNull AppCompatTextView tvJoinProTitle, @NonNull AppCompatTextView tvNewPrice,
      @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvOncePrice,
      @NonNull AppCompatTextView tvOnceTitle, @NonNull AppCompatTextView tvOnlyOnce,
      @NonNull AppCompatTextView tvOnlyOnceOldPrice,
      @NonNull AppCompatTextView tvOnlyOncePrice) {
    // The constructor only stores references and does no checking; bind has already rejected every
    // null before calling it.
    this.rootView = rootView;
    this.aiVideoProTip = aiVideoProTip;
    this.bottomLayout = bottomLayout;
    this.btnContinue = btnContinue;
    this.container = container;
    this.fiveOption = fiveOption;
    this.fivePriceLayout = fivePriceLayout;
    this.ivJoinProDiscount = ivJoinProDiscount;
    this.ivOnlyFiveDiscount = ivOnlyFiveDiscount;
    this.ivOnlyOnceDiscount = ivOnlyOnceDiscount;
    this.joinProOption = joinProOption;
    this.llThreeOptions = llThreeOptions;
    this.lvProBtn = lvProBtn;
    this.onceOption = onceOption;
    this.onlyOnceLayout = onlyOnceLayout;
    this.termsLayout = termsLayout;
    this.topLayout = topLayout;
    this.tvBonusVideos = tvBonusVideos;
    this.tvContinue = tvContinue;
    this.tvFiveChances = tvFiveChances;
    this.tvFivePrice = tvFivePrice;
    this.tvFiveTitle = tvFiveTitle;
    this.tvJoinProDiscountPrice = tvJoinProDiscountPrice;
    this.tvJoinProOldPrice = tvJoinProOldPrice;
    this.tvJoinProPrice = tvJoinProPrice;
    this.tvJoinProTitle = tvJoinProTitle;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvOncePrice = tvOncePrice;
    this.tvOnceTitle = tvOnceTitle;
    this.tvOnlyOnce = tvOnlyOnce;
    this.tvOnlyOnceOldPrice = tvOnlyOnceOldPrice;
    this.tvOnlyOncePrice = tvOnlyOncePrice;
  }

  /**
   * Each lookup goes through ViewFinder.findView, and a null result counts as missing. The lookups
   * run in declaration order, so when several views are absent, only the earliest in this sequence
   * is reported. Views found before the failure are discarded, and nothing is returned.
   */
  @NonNull
  public static FragmentVideoReplaceBgBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error below.
    int id;
    // id is assigned just before each lookup, so after a break it holds the view that failed. For
    // example, if ai_video_pro_tip and bottom_layout are found but btn_continue is not, the break
    // leaves id as R.id.btn_continue.
    missingId: {
      id = R.id.ai_video_pro_tip;
      // Each cast follows the declared field type. A view of another class under this id throws
      // ClassCastException rather than being reported as missing.
      AppCompatTextView aiVideoProTip = (AppCompatTextView) ViewFinder.findView(R.id.ai_video_pro_tip, rootView);
      if (aiVideoProTip == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewFinder.findView(R.id.bottom_layout, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      CardView btnContinue = (CardView) ViewFinder.findView(R.id.btn_continue, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      // No id is assigned and no null check is made, because the root view is the value used. This
      // cast is the first point where a root that is not a ConstraintLayout fails.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.five_option;
      ConstraintLayout fiveOption = (ConstraintLayout) ViewFinder.findView(R.id.five_option, rootView);
      if (fiveOption == null) {
        break missingId;
      }

      id = R.id.five_price_layout;
      ConstraintLayout fivePriceLayout = (ConstraintLayout) ViewFinder.findView(R.id.five_price_layout, rootView);
      if (fivePriceLayout == null) {
        break missingId;
      }

      id = R.id.iv_join_pro_discount;
      AppCompatImageView ivJoinProDiscount = (AppCompatImageView) ViewFinder.findView(R.id.iv_join_pro_discount, rootView);
      if (ivJoinProDiscount == null) {
        break missingId;
      }

      id = R.id.iv_only_five_discount;
      AppCompatImageView ivOnlyFiveDiscount = (AppCompatImageView) ViewFinder.findView(R.id.iv_only_five_discount, rootView);
      if (ivOnlyFiveDiscount == null) {
        break missingId;
      }

      id = R.id.iv_only_once_discount;
      AppCompatImageView ivOnlyOnceDiscount = (AppCompatImageView) ViewFinder.findView(R.id.iv_only_once_discount, rootView);
      if (ivOnlyOnceDiscount == null) {
        break missingId;
      }

      id = R.id.join_pro_option;
      ConstraintLayout joinProOption = (ConstraintLayout) ViewFinder.findView(R.id.join_pro_option, rootView);
      if (joinProOption == null) {
        break missingId;
      }

      id = R.id.ll_three_options;
      LinearLayoutCompat llThreeOptions = (LinearLayoutCompat) ViewFinder.findView(R.id.ll_three_options, rootView);
      if (llThreeOptions == null) {
        break missingId;
      }

      id = R.id.lv_pro_btn;
      LottieAnimationView lvProBtn = (LottieAnimationView) ViewFinder.findView(R.id.lv_pro_btn, rootView);
      if (lvProBtn == null) {
        break missingId;
      }

      id = R.id.once_option;
      ConstraintLayout onceOption = (ConstraintLayout) ViewFinder.findView(R.id.once_option, rootView);
      if (onceOption == null) {
        break missingId;
      }

      id = R.id.only_once_layout;
      ConstraintLayout onlyOnceLayout = (ConstraintLayout) ViewFinder.findView(R.id.only_once_layout, rootView);
      if (onlyOnceLayout == null) {
        break missingId;
      }

      id = R.id.terms_layout;
      AppCompatTextView termsLayout = (AppCompatTextView) ViewFinder.findView(R.id.terms_layout, rootView);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // This is the only lookup kept uncast, which matches the plain View type of its field.
      View topLayout = ViewFinder.findView(R.id.top_layout, rootView);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_bonus_videos;
      AppCompatTextView tvBonusVideos = (AppCompatTextView) ViewFinder.findView(R.id.tv_bonus_videos, rootView);
      if (tvBonusVideos == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = (AppCompatTextView) ViewFinder.findView(R.id.tv_continue, rootView);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_five_chances;
      AppCompatTextView tvFiveChances = (AppCompatTextView) ViewFinder.findView(R.id.tv_five_chances, rootView);
      if (tvFiveChances == null) {
        break missingId;
      }

      id = R.id.tv_five_price;
      AppCompatTextView tvFivePrice = (AppCompatTextView) ViewFinder.findView(R.id.tv_five_price, rootView);
      if (tvFivePrice == null) {
        break missingId;
      }

      id = R.id.tv_five_title;
      AppCompatTextView tvFiveTitle = (AppCompatTextView) ViewFinder.findView(R.id.tv_five_title, rootView);
      if (tvFiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_join_pro_discount_price;
      AppCompatTextView tvJoinProDiscountPrice = (AppCompatTextView) ViewFinder.findView(R.id.tv_join_pro_discount_price, rootView);
      if (tvJoinProDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_join_pro_old_price;
      AppCompatTextView tvJoinProOldPrice = (AppCompatTextView) ViewFinder.findView(R.id.tv_join_pro_old_price, rootView);
      if (tvJoinProOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_join_pro_price;
      AppCompatTextView tvJoinProPrice = (AppCompatTextView) ViewFinder.findView(R.id.tv_join_pro_price, rootView);
      if (tvJoinProPrice == null) {
        break missingId;
      }

      id = R.id.tv_join_pro_title;
      AppCompatTextView tvJoinProTitle = (AppCompatTextView) ViewFinder.findView(R.id.tv_join_pro_title, rootView);
      if (tvJoinProTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      AppCompatTextView tvNewPrice = (AppCompatTextView) ViewFinder.findView(R.id.tv_new_price, rootView);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      AppCompatTextView tvOldPrice = (AppCompatTextView) ViewFinder.findView(R.id.tv_old_price, rootView);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_once_price;
      AppCompatTextView tvOncePrice = (AppCompatTextView) ViewFinder.findView(R.id.tv_once_price, rootView);
      if (tvOncePrice == null) {
        break missingId;
      }

      id = R.id.tv_once_title;
      AppCompatTextView tvOnceTitle = (AppCompatTextView) ViewFinder.findView(R.id.tv_once_title, rootView);
      if (tvOnceTitle == null) {
        break missingId;
      }

      id = R.id.tv_only_once;
      AppCompatTextView tvOnlyOnce = (AppCompatTextView) ViewFinder.findView(R.id.tv_only_once, rootView);
      if (tvOnlyOnce == null) {
        break missingId;
      }

      id = R.id.tv_only_once_old_price;
      AppCompatTextView tvOnlyOnceOldPrice = (AppCompatTextView) ViewFinder.findView(R.id.tv_only_once_old_price, rootView);
      if (tvOnlyOnceOldPrice == null) {
        break missingId;
      }

      // This is the last possible break; passing this check means every looked-up view is
      // non-null.
      id = R.id.tv_only_once_price;
      AppCompatTextView tvOnlyOncePrice = (AppCompatTextView) ViewFinder.findView(R.id.tv_only_once_price, rootView);
      if (tvOnlyOncePrice == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and container end up as the
      // same object.
      return new FragmentVideoReplaceBgBinding((ConstraintLayout) rootView, aiVideoProTip,
          bottomLayout, btnContinue, container, fiveOption, fivePriceLayout, ivJoinProDiscount,
          ivOnlyFiveDiscount, ivOnlyOnceDiscount, joinProOption, llThreeOptions, lvProBtn,
          onceOption, onlyOnceLayout, termsLayout, topLayout, tvBonusVideos, tvContinue,
          tvFiveChances, tvFivePrice, tvFiveTitle, tvJoinProDiscountPrice, tvJoinProOldPrice,
          tvJoinProPrice, tvJoinProTitle, tvNewPrice, tvOldPrice, tvOncePrice, tvOnceTitle,
          tvOnlyOnce, tvOnlyOnceOldPrice, tvOnlyOncePrice);
    }
    // getResourceName turns the numeric id into the form package:id/entry, such as
    // package:id/btn_continue from the earlier example. An id unknown to these resources would
    // throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced; it carries the resource
    // name so the failing view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
