/*
 * Binds the weekly subscription layout, a ConstraintLayout whose 29 required child views are
 * exposed as final fields. inflate builds the tree from layout_weekly_subscribe and hands the root
 * to bind. bind looks each child up in a fixed order. It either constructs the binding with all of
 * them or throws, naming the first id it could not find. The instance cannot be changed after
 * construction, so callers read the fields but cannot point them at other views.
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

public final class LayoutWeeklySubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view carrying bg_weekly_mask satisfies bind regardless of its
   * widget class.
   */
  @NonNull
  public final View bgWeeklyMask;

  /**
   * The image fields share one naming scheme for the BgPrice, Effect, MoreVideos and NoAds groups:
   * a base image plus Close and Ok variants. Each group is matched by an lv…Ok Lottie view and a
   * tv… text field further down.
   */
  @NonNull
  public final AppCompatImageView ivBgPrice;

  @NonNull
  public final AppCompatImageView ivBgPriceClose;

  @NonNull
  public final AppCompatImageView ivBgPriceOk;

  /**
   * Stands outside the four groups and has no Close, Ok or text counterpart among the fields.
   */
  @NonNull
  public final AppCompatImageView ivBonusTooltip;

  @NonNull
  public final AppCompatImageView ivEffect;

  @NonNull
  public final AppCompatImageView ivEffectClose;

  @NonNull
  public final AppCompatImageView ivEffectOk;

  @NonNull
  public final AppCompatImageView ivMoreVideos;

  @NonNull
  public final AppCompatImageView ivMoreVideosClose;

  @NonNull
  public final AppCompatImageView ivMoreVideosOk;

  @NonNull
  public final AppCompatImageView ivNoAds;

  @NonNull
  public final AppCompatImageView ivNoAdsClose;

  @NonNull
  public final AppCompatImageView ivNoAdsOk;

  /**
   * Four of the five Lottie fields pair with the iv…Ok images above; lvWeeklyProBtn has no image
   * counterpart.
   */
  @NonNull
  public final LottieAnimationView lvBgPriceOk;

  @NonNull
  public final LottieAnimationView lvEffectOk;

  @NonNull
  public final LottieAnimationView lvMoreVideosOk;

  @NonNull
  public final LottieAnimationView lvNoAdsOk;

  @NonNull
  public final LottieAnimationView lvWeeklyProBtn;

  /**
   * Declared as CardView, so the view with pro_btn must be a CardView or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CardView proBtn;

  @NonNull
  public final AppCompatTextView proWeeklyTitle;

  /**
   * tvBasic, tvPro, proWeeklyTitle, tvFreeTip and tvWeeklyContinue fall outside the four groups.
   * bind only checks that they exist and leaves their text to the layout and callers.
   */
  @NonNull
  public final AppCompatTextView tvBasic;

  @NonNull
  public final AppCompatTextView tvBgPrice;

  @NonNull
  public final AppCompatTextView tvEffect;

  @NonNull
  public final AppCompatTextView tvFreeTip;

  @NonNull
  public final AppCompatTextView tvMoreVideos;

  @NonNull
  public final AppCompatTextView tvNoAds;

  @NonNull
  public final AppCompatTextView tvPro;

  @NonNull
  public final AppCompatTextView tvWeeklyContinue;

  /**
   * Inflates without a parent, so nothing is attached and the root gets no parent-generated layout
   * parameters.
   */
  @NonNull
  public static LayoutWeeklySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeeklySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because LayoutInflater returns the parent, not the inflated root,
    // when it attaches. Attaching through addView keeps bind working on the root itself.
    View root = inflater.inflate(R.layout.layout_weekly_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so an instance is obtainable only through bind, directly or via inflate. bind never
   * passes a null for any of the 30 arguments.
   */
  private LayoutWeeklySubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgWeeklyMask, @NonNull AppCompatImageView ivBgPrice,
      @NonNull AppCompatImageView ivBgPriceClose, @NonNull AppCompatImageView ivBgPriceOk,
      @NonNull AppCompatImageView ivBonusTooltip, @NonNull AppCompatImageView ivEffect,
      @NonNull AppCompatImageView ivEffectClose, @NonNull AppCompatImageView ivEffectOk,
      @NonNull AppCompatImageView ivMoreVideos, @NonNull AppCompatImageView ivMoreVideosClose,
      @NonNull AppCompatImageView ivMoreVideosOk, @NonNull AppCompatImageView ivNoAds,
      @NonNull AppCompatImageView ivNoAdsClose, @NonNull AppCompatImageView ivNoAdsOk,
      @NonNull LottieAnimationView lvBgPriceOk, @NonNull LottieAnimationView lvEffectOk,
      @NonNull LottieAnimationView lvMoreVideosOk, @NonNull LottieAnimationView lvNoAdsOk,
      @NonNull LottieAnimationView lvWeeklyProBtn, @NonNull CardView proBtn,
      @NonNull AppCompatTextView proWeeklyTitle, @NonNull AppCompatTextView tvBasic,
      @NonNull AppCompatTextView tvBgPrice, @NonNull AppCompatTextView tvEffect,
      @NonNull AppCompatTextView tvFreeTip, @NonNull AppCompatTextView tvMoreVideos,
      @NonNull AppCompatTextView tvNoAds, @NonNull AppCompatTextView tvPro,
      @NonNull AppCompatTextView tvWeeklyContinue) {
    this.rootView = rootView;
    this.bgWeeklyMask = bgWeeklyMask;
    this.ivBgPrice = ivBgPrice;
    this.ivBgPriceClose = ivBgPriceClose;
    this.ivBgPriceOk = ivBgPriceOk;
    this.ivBonusTooltip = ivBonusTooltip;
    this.ivEffect = ivEffect;
    this.ivEffectClose = ivEffectClose;
    this.ivEffectOk = ivEffectOk;
    this.ivMoreVideos = ivMoreVideos;
    this.ivMoreVideosClose = ivMoreVideosClose;
    this.ivMoreVideosOk = ivMoreVideosOk;
    this.ivNoAds = ivNoAds;
    this.ivNoAdsClose = ivNoAdsClose;
    this.ivNoAdsOk = ivNoAdsOk;
    this.lvBgPriceOk = lvBgPriceOk;
    this.lvEffectOk = lvEffectOk;
    this.lvMoreVideosOk = lvMoreVideosOk;
    this.lvNoAdsOk = lvNoAdsOk;
    this.lvWeeklyProBtn = lvWeeklyProBtn;
    this.proBtn = proBtn;
    this.proWeeklyTitle = proWeeklyTitle;
    this.tvBasic = tvBasic;
    this.tvBgPrice = tvBgPrice;
    this.tvEffect = tvEffect;
    this.tvFreeTip = tvFreeTip;
    this.tvMoreVideos = tvMoreVideos;
    this.tvNoAds = tvNoAds;
    this.tvPro = tvPro;
    this.tvWeeklyContinue = tvWeeklyContinue;
  }

  /**
   * Searches for children in the same order the fields are declared and stops at the first null.
   * An id changed in the layout must be changed in the field, constructor parameter and lookup
   * together, or the mismatch surfaces only at runtime as the exception below.
   */
  @NonNull
  public static LayoutWeeklySubscribeBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, on a break, it names the view just found
    // missing. For example, if only tv_weekly_continue is absent, all 28 earlier lookups succeed
    // and id equals R.id.tv_weekly_continue.
    int id;
    missingId: {
      id = R.id.bg_weekly_mask;
      // Found views are local to the labeled block and are discarded on a break, so a partial
      // binding is never returned.
      View bgWeeklyMask = ViewFinder.findChildViewById(id, rootView);
      if (bgWeeklyMask == null) {
        break missingId;
      }

      id = R.id.iv_bg_price;
      AppCompatImageView ivBgPrice = ViewFinder.findChildViewById(id, rootView);
      if (ivBgPrice == null) {
        break missingId;
      }

      id = R.id.iv_bg_price_close;
      AppCompatImageView ivBgPriceClose = ViewFinder.findChildViewById(id, rootView);
      if (ivBgPriceClose == null) {
        break missingId;
      }

      id = R.id.iv_bg_price_ok;
      AppCompatImageView ivBgPriceOk = ViewFinder.findChildViewById(id, rootView);
      if (ivBgPriceOk == null) {
        break missingId;
      }

      id = R.id.iv_bonus_tooltip;
      AppCompatImageView ivBonusTooltip = ViewFinder.findChildViewById(id, rootView);
      if (ivBonusTooltip == null) {
        break missingId;
      }

      id = R.id.iv_effect;
      AppCompatImageView ivEffect = ViewFinder.findChildViewById(id, rootView);
      if (ivEffect == null) {
        break missingId;
      }

      id = R.id.iv_effect_close;
      AppCompatImageView ivEffectClose = ViewFinder.findChildViewById(id, rootView);
      if (ivEffectClose == null) {
        break missingId;
      }

      id = R.id.iv_effect_ok;
      AppCompatImageView ivEffectOk = ViewFinder.findChildViewById(id, rootView);
      if (ivEffectOk == null) {
        break missingId;
      }

      id = R.id.iv_more_videos;
      AppCompatImageView ivMoreVideos = ViewFinder.findChildViewById(id, rootView);
      if (ivMoreVideos == null) {
        break missingId;
      }

      id = R.id.iv_more_videos_close;
      AppCompatImageView ivMoreVideosClose = ViewFinder.findChildViewById(id, rootView);
      if (ivMoreVideosClose == null) {
        break missingId;
      }

      id = R.id.iv_more_videos_ok;
      AppCompatImageView ivMoreVideosOk = ViewFinder.findChildViewById(id, rootView);
      if (ivMoreVideosOk == null) {
        break missingId;
      }

      id = R.id.iv_no_ads;
      AppCompatImageView ivNoAds = ViewFinder.findChildViewById(id, rootView);
      if (ivNoAds == null) {
        break missingId;
      }

      id = R.id.iv_no_ads_close;
      AppCompatImageView ivNoAdsClose = ViewFinder.findChildViewById(id, rootView);
      if (ivNoAdsClose == null) {
        break missingId;
      }

      id = R.id.iv_no_ads_ok;
      AppCompatImageView ivNoAdsOk = ViewFinder.findChildViewById(id, rootView);
      if (ivNoAdsOk == null) {
        break missingId;
      }

      // The Lottie lookups run only after the mask and all thirteen image lookups succeeded. A
      // layout missing both an image and a Lottie view therefore reports the image.
      id = R.id.lv_bg_price_ok;
      LottieAnimationView lvBgPriceOk = ViewFinder.findChildViewById(id, rootView);
      if (lvBgPriceOk == null) {
        break missingId;
      }

      id = R.id.lv_effect_ok;
      LottieAnimationView lvEffectOk = ViewFinder.findChildViewById(id, rootView);
      if (lvEffectOk == null) {
        break missingId;
      }

      id = R.id.lv_more_videos_ok;
      LottieAnimationView lvMoreVideosOk = ViewFinder.findChildViewById(id, rootView);
      if (lvMoreVideosOk == null) {
        break missingId;
      }

      id = R.id.lv_no_ads_ok;
      LottieAnimationView lvNoAdsOk = ViewFinder.findChildViewById(id, rootView);
      if (lvNoAdsOk == null) {
        break missingId;
      }

      id = R.id.lv_weekly_pro_btn;
      LottieAnimationView lvWeeklyProBtn = ViewFinder.findChildViewById(id, rootView);
      if (lvWeeklyProBtn == null) {
        break missingId;
      }

      id = R.id.pro_btn;
      CardView proBtn = ViewFinder.findChildViewById(id, rootView);
      if (proBtn == null) {
        break missingId;
      }

      id = R.id.pro_weekly_title;
      AppCompatTextView proWeeklyTitle = ViewFinder.findChildViewById(id, rootView);
      if (proWeeklyTitle == null) {
        break missingId;
      }

      id = R.id.tv_basic;
      AppCompatTextView tvBasic = ViewFinder.findChildViewById(id, rootView);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_bg_price;
      AppCompatTextView tvBgPrice = ViewFinder.findChildViewById(id, rootView);
      if (tvBgPrice == null) {
        break missingId;
      }

      id = R.id.tv_effect;
      AppCompatTextView tvEffect = ViewFinder.findChildViewById(id, rootView);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_free_tip;
      AppCompatTextView tvFreeTip = ViewFinder.findChildViewById(id, rootView);
      if (tvFreeTip == null) {
        break missingId;
      }

      id = R.id.tv_more_videos;
      AppCompatTextView tvMoreVideos = ViewFinder.findChildViewById(id, rootView);
      if (tvMoreVideos == null) {
        break missingId;
      }

      id = R.id.tv_no_ads;
      AppCompatTextView tvNoAds = ViewFinder.findChildViewById(id, rootView);
      if (tvNoAds == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      AppCompatTextView tvPro = ViewFinder.findChildViewById(id, rootView);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_weekly_continue;
      AppCompatTextView tvWeeklyContinue = ViewFinder.findChildViewById(id, rootView);
      if (tvWeeklyContinue == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. The cast separately requires the root
      // itself to be a ConstraintLayout.
      return new LayoutWeeklySubscribeBinding((ConstraintLayout) rootView, bgWeeklyMask, ivBgPrice,
          ivBgPriceClose, ivBgPriceOk, ivBonusTooltip, ivEffect, ivEffectClose, ivEffectOk,
          ivMoreVideos, ivMoreVideosClose, ivMoreVideosOk, ivNoAds, ivNoAdsClose, ivNoAdsOk,
          lvBgPriceOk, lvEffectOk, lvMoreVideosOk, lvNoAdsOk, lvWeeklyProBtn, proBtn,
          proWeeklyTitle, tvBasic, tvBgPrice, tvEffect, tvFreeTip, tvMoreVideos, tvNoAds, tvPro,
          tvWeeklyContinue);
    }
    // Only a break lands here, so id is the first missing one. getResourceName converts it to
    // package:type/name form and itself throws Resources.NotFoundException if the root's resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
