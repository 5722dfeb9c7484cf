/*
 * Maps the views of the main activity layout to typed, final fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate methods,
 * which then hand the new root to bind, or pass an existing root straight to bind. bind looks up
 * each required view under the root by its resource ID, casts it to the class the field expects,
 * and wraps the two included sub-layouts in their own binding objects. It then builds one
 * immutable holder, or throws as soon as any lookup comes back null. No state is shared beyond the
 * final fields set once in the constructor.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

/**
 * Each instance is created only through bind, because the constructor is private, so every field
 * is non-null by the time a caller sees the object.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Holds the layout root, which bind casts to ConstraintLayout; getRoot returns it, and the same
   * object is also stored in clContainerLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerLayout;

  @NonNull
  public final LinearLayout adLayout;

  /**
   * Not looked up by ID: bind passes the root itself here, so this field and getRoot() refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContainerLayout;

  @NonNull
  public final ConstraintLayout clSelectRecordType;

  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout flGuideBottom;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout fullScreenFragmentContainer;

  @NonNull
  public final ConstraintLayout guideLayout;

  /**
   * Declared as a plain ImageView, unlike the AppCompatImageView fields around it, so the cast in
   * bind expects only an ImageView at this ID.
   */
  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivCameraDown;

  @NonNull
  public final AppCompatImageView ivEffect;

  @NonNull
  public final AppCompatImageView ivEffectDown;

  @NonNull
  public final AppCompatImageView ivGuideCamera;

  @NonNull
  public final AppCompatImageView ivGuideEffect;

  /**
   * Typed as a LottieAnimationView, so bind's cast fails with ClassCastException if the view at
   * this ID is a plain image view.
   */
  @NonNull
  public final LottieAnimationView ivPro;

  @NonNull
  public final AppCompatImageView ivProMark;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivTrend;

  @NonNull
  public final AppCompatImageView ivTrendDown;

  @NonNull
  public final LinearLayout llEffect;

  @NonNull
  public final LinearLayout llGuideEffect;

  @NonNull
  public final LinearLayout llGuideTrending;

  @NonNull
  public final LinearLayout llSavePhoto;

  @NonNull
  public final LinearLayout llSaveVideo;

  @NonNull
  public final LinearLayout llTrending;

  @NonNull
  public final FrameLayout moreLayout;

  /**
   * A nested binding for an included layout rather than a View; reach its child views through this
   * object.
   */
  @NonNull
  public final LayoutTopspaceBinding notch;

  @NonNull
  public final FrameLayout proLayout;

  @NonNull
  public final LottieAnimationView promotionLottieView;

  /**
   * The three Space fields are bound like every other view, so each Space must be present in the
   * layout or bind throws.
   */
  @NonNull
  public final Space spaceAd;

  @NonNull
  public final Space spaceAvailable;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final AppCompatTextView tvCameraTip;

  @NonNull
  public final AppCompatTextView tvEffect;

  @NonNull
  public final AppCompatTextView tvEffectTip;

  @NonNull
  public final TextView tvGuideEffect;

  @NonNull
  public final TextView tvGuideTrend;

  @NonNull
  public final AppCompatTextView tvSavePhoto;

  @NonNull
  public final AppCompatTextView tvSaveVideo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTrend;

  @NonNull
  public final AppCompatTextView tvTrendTip;

  /**
   * Also a nested binding for an included layout, built by passing the included root to that
   * binding's own bind.
   */
  @NonNull
  public final LayoutWeeklyFloatWidgetBinding weeklyFloatWidget;

  /**
   * Only bind calls this, passing arguments in the same order as the fields are declared; a change
   * to the layout's views must update this parameter list, the assignments and the call in bind
   * together.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerLayout, @NonNull LinearLayout adLayout,
      @NonNull ConstraintLayout clContainerLayout, @NonNull ConstraintLayout clSelectRecordType,
      @NonNull LinearLayout flBottom, @NonNull FrameLayout flCamera,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout flGuideBottom,
      @NonNull FrameLayout flTitle, @NonNull FrameLayout fullScreenFragmentContainer,
      @NonNull ConstraintLayout guideLayout, @NonNull ImageView ivCamera,
      @NonNull AppCompatImageView ivCameraDown, @NonNull AppCompatImageView ivEffect,
      @NonNull AppCompatImageView ivEffectDown, @NonNull AppCompatImageView ivGuideCamera,
      @NonNull AppCompatImageView ivGuideEffect, @NonNull LottieAnimationView ivPro,
      @NonNull AppCompatImageView ivProMark, @NonNull AppCompatImageView ivSetting,
      @NonNull AppCompatImageView ivTrend, @NonNull AppCompatImageView ivTrendDown,
      @NonNull LinearLayout llEffect, @NonNull LinearLayout llGuideEffect,
      @NonNull LinearLayout llGuideTrending, @NonNull LinearLayout llSavePhoto,
      @NonNull LinearLayout llSaveVideo, @NonNull LinearLayout llTrending,
      @NonNull FrameLayout moreLayout, @NonNull LayoutTopspaceBinding notch,
      @NonNull FrameLayout proLayout, @NonNull LottieAnimationView promotionLottieView,
      @NonNull Space spaceAd, @NonNull Space spaceAvailable, @NonNull Space spaceView,
      @NonNull AppCompatTextView tvCameraTip, @NonNull AppCompatTextView tvEffect,
      @NonNull AppCompatTextView tvEffectTip, @NonNull TextView tvGuideEffect,
      @NonNull TextView tvGuideTrend, @NonNull AppCompatTextView tvSavePhoto,
      @NonNull AppCompatTextView tvSaveVideo, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvTrend, @NonNull AppCompatTextView tvTrendTip,
      @NonNull LayoutWeeklyFloatWidgetBinding weeklyFloatWidget) {
    // Plain reference copies; the constructor itself does no checks, so the non-null promise rests
    // on bind's lookups.
    this.rootView = rootView;
    this.adContainerLayout = adContainerLayout;
    this.adLayout = adLayout;
    this.clContainerLayout = clContainerLayout;
    this.clSelectRecordType = clSelectRecordType;
    this.flBottom = flBottom;
    this.flCamera = flCamera;
    this.flContainer = flContainer;
    this.flGuideBottom = flGuideBottom;
    this.flTitle = flTitle;
    this.fullScreenFragmentContainer = fullScreenFragmentContainer;
    this.guideLayout = guideLayout;
    this.ivCamera = ivCamera;
    this.ivCameraDown = ivCameraDown;
    this.ivEffect = ivEffect;
    this.ivEffectDown = ivEffectDown;
    this.ivGuideCamera = ivGuideCamera;
    this.ivGuideEffect = ivGuideEffect;
    this.ivPro = ivPro;
    this.ivProMark = ivProMark;
    this.ivSetting = ivSetting;
    this.ivTrend = ivTrend;
    this.ivTrendDown = ivTrendDown;
    this.llEffect = llEffect;
    this.llGuideEffect = llGuideEffect;
    this.llGuideTrending = llGuideTrending;
    this.llSavePhoto = llSavePhoto;
    this.llSaveVideo = llSaveVideo;
    this.llTrending = llTrending;
    this.moreLayout = moreLayout;
    // Stores the already-built child binding, not the raw included view that bind found.
    this.notch = notch;
    this.proLayout = proLayout;
    this.promotionLottieView = promotionLottieView;
    this.spaceAd = spaceAd;
    this.spaceAvailable = spaceAvailable;
    this.spaceView = spaceView;
    this.tvCameraTip = tvCameraTip;
    this.tvEffect = tvEffect;
    this.tvEffectTip = tvEffectTip;
    this.tvGuideEffect = tvGuideEffect;
    this.tvGuideTrend = tvGuideTrend;
    this.tvSavePhoto = tvSavePhoto;
    this.tvSaveVideo = tvSaveVideo;
    this.tvTitle = tvTitle;
    this.tvTrend = tvTrend;
    this.tvTrendTip = tvTrendTip;
    this.weeklyFloatWidget = weeklyFloatWidget;
  }

  /**
   * Satisfies ViewBinding; the returned root is the cast ConstraintLayout, the same object held in
   * clContainerLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that neither gives the view a parent for layout parameters nor attaches
   * it; the caller must add getRoot() to a window or container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout under an optional parent and optionally attaches it, then binds every
   * required view; attaching needs a non-null parent, because parent.addView is called directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets LayoutInflater use the parent to create layout parameters for
    // the root, but leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view the root has
    // already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Binds an already inflated root. Lookups run in a fixed order, and the first one that returns
   * null ends the labeled block and leads to the exception at the end. A root that is not a
   * ConstraintLayout fails with ClassCastException once the two ad lookups have passed.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Records the ID being looked up right now, so that after a break it still names the view that
    // failed.
    int id;
    // Labeled block used as an early exit: every null check breaks out of it, and only a complete
    // set of views reaches the return inside.
    missingId: {
      // Each lookup repeats this pattern: set id, find the view under the root, cast it, and break
      // on null; leaving out the assignment to id would make the error message name the wrong
      // view.
      id = R.id.ad_container_layout;
      // The cast runs before the null check, but casting null does not throw, so a missing view
      // still reaches the break rather than a ClassCastException.
      FrameLayout adContainerLayout = (FrameLayout) ViewFinder.findView(R.id.ad_container_layout, rootView);
      if (adContainerLayout == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      LinearLayout adLayout = (LinearLayout) ViewFinder.findView(R.id.ad_layout, rootView);
      if (adLayout == null) {
        break missingId;
      }

      // The root is cast once here and used twice in the constructor call, as rootView and as
      // clContainerLayout, which is why the list of lookups has no entry for that field.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.cl_select_record_type;
      ConstraintLayout clSelectRecordType = (ConstraintLayout) ViewFinder.findView(R.id.cl_select_record_type, rootView);
      if (clSelectRecordType == null) {
        break missingId;
      }

      id = R.id.flBottom;
      LinearLayout flBottom = (LinearLayout) ViewFinder.findView(R.id.flBottom, rootView);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      FrameLayout flCamera = (FrameLayout) ViewFinder.findView(R.id.fl_camera, rootView);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = (FrameLayout) ViewFinder.findView(R.id.flContainer, rootView);
      if (flContainer == null) {
        break missingId;
      }

      // The ID names below mix camelCase and snake_case exactly as the generated R constants do;
      // each must match the layout's android:id or the code will not compile.
      id = R.id.fl_guide_Bottom;
      LinearLayout flGuideBottom = (LinearLayout) ViewFinder.findView(R.id.fl_guide_Bottom, rootView);
      if (flGuideBottom == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = (FrameLayout) ViewFinder.findView(R.id.fl_title, rootView);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_container;
      FrameLayout fullScreenFragmentContainer = (FrameLayout) ViewFinder.findView(R.id.full_screen_fragment_container, rootView);
      if (fullScreenFragmentContainer == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      ConstraintLayout guideLayout = (ConstraintLayout) ViewFinder.findView(R.id.guide_layout, rootView);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = (ImageView) ViewFinder.findView(R.id.ivCamera, rootView);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_camera_down;
      AppCompatImageView ivCameraDown = (AppCompatImageView) ViewFinder.findView(R.id.iv_camera_down, rootView);
      if (ivCameraDown == null) {
        break missingId;
      }

      id = R.id.iv_effect;
      AppCompatImageView ivEffect = (AppCompatImageView) ViewFinder.findView(R.id.iv_effect, rootView);
      if (ivEffect == null) {
        break missingId;
      }

      id = R.id.iv_effect_down;
      AppCompatImageView ivEffectDown = (AppCompatImageView) ViewFinder.findView(R.id.iv_effect_down, rootView);
      if (ivEffectDown == null) {
        break missingId;
      }

      id = R.id.iv_guide_camera;
      AppCompatImageView ivGuideCamera = (AppCompatImageView) ViewFinder.findView(R.id.iv_guide_camera, rootView);
      if (ivGuideCamera == null) {
        break missingId;
      }

      id = R.id.iv_guide_effect;
      AppCompatImageView ivGuideEffect = (AppCompatImageView) ViewFinder.findView(R.id.iv_guide_effect, rootView);
      if (ivGuideEffect == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      LottieAnimationView ivPro = (LottieAnimationView) ViewFinder.findView(R.id.iv_pro, rootView);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.iv_pro_mark;
      AppCompatImageView ivProMark = (AppCompatImageView) ViewFinder.findView(R.id.iv_pro_mark, rootView);
      if (ivProMark == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = (AppCompatImageView) ViewFinder.findView(R.id.iv_setting, rootView);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_trend;
      AppCompatImageView ivTrend = (AppCompatImageView) ViewFinder.findView(R.id.iv_trend, rootView);
      if (ivTrend == null) {
        break missingId;
      }

      id = R.id.iv_trend_down;
      AppCompatImageView ivTrendDown = (AppCompatImageView) ViewFinder.findView(R.id.iv_trend_down, rootView);
      if (ivTrendDown == null) {
        break missingId;
      }

      id = R.id.llEffect;
      LinearLayout llEffect = (LinearLayout) ViewFinder.findView(R.id.llEffect, rootView);
      if (llEffect == null) {
        break missingId;
      }

      id = R.id.ll_guide_effect;
      LinearLayout llGuideEffect = (LinearLayout) ViewFinder.findView(R.id.ll_guide_effect, rootView);
      if (llGuideEffect == null) {
        break missingId;
      }

      id = R.id.ll_guide_trending;
      LinearLayout llGuideTrending = (LinearLayout) ViewFinder.findView(R.id.ll_guide_trending, rootView);
      if (llGuideTrending == null) {
        break missingId;
      }

      id = R.id.ll_save_photo;
      LinearLayout llSavePhoto = (LinearLayout) ViewFinder.findView(R.id.ll_save_photo, rootView);
      if (llSavePhoto == null) {
        break missingId;
      }

      id = R.id.ll_save_video;
      LinearLayout llSaveVideo = (LinearLayout) ViewFinder.findView(R.id.ll_save_video, rootView);
      if (llSaveVideo == null) {
        break missingId;
      }

      id = R.id.llTrending;
      LinearLayout llTrending = (LinearLayout) ViewFinder.findView(R.id.llTrending, rootView);
      if (llTrending == null) {
        break missingId;
      }

      id = R.id.more_layout;
      FrameLayout moreLayout = (FrameLayout) ViewFinder.findView(R.id.more_layout, rootView);
      if (moreLayout == null) {
        break missingId;
      }

      // The included sub-layout is found like any other view, as an untyped View, because its
      // class is set by the included layout, not by this binding.
      id = R.id.notch;
      View notch = ViewFinder.findView(R.id.notch, rootView);
      if (notch == null) {
        break missingId;
      }
      // The child binding runs its own lookups inside the included view; a view missing there is
      // reported by that binding, not by this method's exception.
      LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

      id = R.id.pro_layout;
      FrameLayout proLayout = (FrameLayout) ViewFinder.findView(R.id.pro_layout, rootView);
      if (proLayout == null) {
        break missingId;
      }

      id = R.id.promotion_lottie_view;
      LottieAnimationView promotionLottieView = (LottieAnimationView) ViewFinder.findView(R.id.promotion_lottie_view, rootView);
      if (promotionLottieView == null) {
        break missingId;
      }

      id = R.id.space_ad;
      Space spaceAd = (Space) ViewFinder.findView(R.id.space_ad, rootView);
      if (spaceAd == null) {
        break missingId;
      }

      id = R.id.space_available;
      Space spaceAvailable = (Space) ViewFinder.findView(R.id.space_available, rootView);
      if (spaceAvailable == null) {
        break missingId;
      }

      id = R.id.space_view;
      Space spaceView = (Space) ViewFinder.findView(R.id.space_view, rootView);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tv_camera_tip;
      AppCompatTextView tvCameraTip = (AppCompatTextView) ViewFinder.findView(R.id.tv_camera_tip, rootView);
      if (tvCameraTip == null) {
        break missingId;
      }

      id = R.id.tv_effect;
      AppCompatTextView tvEffect = (AppCompatTextView) ViewFinder.findView(R.id.tv_effect, rootView);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_effect_tip;
      AppCompatTextView tvEffectTip = (AppCompatTextView) ViewFinder.findView(R.id.tv_effect_tip, rootView);
      if (tvEffectTip == null) {
        break missingId;
      }

      id = R.id.tv_guide_effect;
      TextView tvGuideEffect = (TextView) ViewFinder.findView(R.id.tv_guide_effect, rootView);
      if (tvGuideEffect == null) {
        break missingId;
      }

      id = R.id.tv_guide_trend;
      TextView tvGuideTrend = (TextView) ViewFinder.findView(R.id.tv_guide_trend, rootView);
      if (tvGuideTrend == null) {
        break missingId;
      }

      id = R.id.tv_save_photo;
      AppCompatTextView tvSavePhoto = (AppCompatTextView) ViewFinder.findView(R.id.tv_save_photo, rootView);
      if (tvSavePhoto == null) {
        break missingId;
      }

      id = R.id.tvSaveVideo;
      AppCompatTextView tvSaveVideo = (AppCompatTextView) ViewFinder.findView(R.id.tvSaveVideo, rootView);
      if (tvSaveVideo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findView(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trend;
      AppCompatTextView tvTrend = (AppCompatTextView) ViewFinder.findView(R.id.tv_trend, rootView);
      if (tvTrend == null) {
        break missingId;
      }

      id = R.id.tv_trend_tip;
      AppCompatTextView tvTrendTip = (AppCompatTextView) ViewFinder.findView(R.id.tv_trend_tip, rootView);
      if (tvTrendTip == null) {
        break missingId;
      }

      // The last lookup; once it passes, every field the constructor needs is non-null.
      id = R.id.weekly_float_widget;
      View weeklyFloatWidget = ViewFinder.findView(R.id.weekly_float_widget, rootView);
      if (weeklyFloatWidget == null) {
        break missingId;
      }
      // Built last, after all plain views are found, so a missing plain view never triggers this
      // child binding's own lookups.
      LayoutWeeklyFloatWidgetBinding binding_weeklyFloatWidget = LayoutWeeklyFloatWidgetBinding.bind(weeklyFloatWidget);

      // rootView2 appears twice on purpose: first as the root, then as clContainerLayout. For
      // example, if every lookup succeeds, getRoot() == clContainerLayout is true for the returned
      // binding.
      return new ActivityMainBinding(rootView2, adContainerLayout, adLayout,
          rootView2, clSelectRecordType, flBottom, flCamera, flContainer, flGuideBottom, flTitle,
          fullScreenFragmentContainer, guideLayout, ivCamera, ivCameraDown, ivEffect, ivEffectDown,
          ivGuideCamera, ivGuideEffect, ivPro, ivProMark, ivSetting, ivTrend, ivTrendDown,
          llEffect, llGuideEffect, llGuideTrending, llSavePhoto, llSaveVideo, llTrending,
          moreLayout, binding_notch, proLayout, promotionLottieView, spaceAd, spaceAvailable,
          spaceView, tvCameraTip, tvEffect, tvEffectTip, tvGuideEffect, tvGuideTrend, tvSavePhoto,
          tvSaveVideo, tvTitle, tvTrend, tvTrendTip, binding_weeklyFloatWidget);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null;
    // getResourceName turns that integer into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resolved name; for example, if the lookup for
    // R.id.space_ad returned null, id is still that value here and the message names the space_ad
    // resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
