/*
 * Binds the activity_camera_k layout to typed view references. inflate expands the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each required child id
 * in turn through ViewFinder.findChildViewById and casts each result to its declared type. Only
 * bind calls the private constructor, and only after every lookup returned non-null, so every
 * public field of a built instance holds a view. The first id that yields null ends the search and
 * is named in a NullPointerException. The notch child is wrapped in its own LayoutTopspaceBinding
 * instead of being stored as a raw view.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.video.timewarp.recrod.RecordProgressView;
import com.video.timewarp.widget.RoundedFrameLayout;
import com.video.timewarp.widget.StrokeTextView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

/**
 * Holds one final reference per required child plus the root. Nothing can be reassigned after
 * construction, so an instance stays tied to the views it was built from. A fresh inflation of the
 * layout needs a fresh binding from inflate or bind; an old instance would keep pointing at the
 * old views.
 */
public final class ActivityCameraKBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given
   * to ConstraintLayout, and that cast runs only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final, and a built instance always has it non-null, because bind returns
   * nothing until all lookups pass. Field names follow the layout ids looked up in bind; for
   * example, this one comes from R.id.ad_container_layout.
   */
  @NonNull
  public final FrameLayout adContainerLayout;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * A ConstraintLayout Barrier is a helper that is not drawn itself. It is still looked up and
   * required like any visible child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final Barrier buttonBarrierGuide;

  /**
   * Typed as plain View, so bind stores the lookup result with no cast. Any view class placed
   * under choose_bg is accepted, and only its absence causes a failure.
   */
  @NonNull
  public final View chooseBg;

  @NonNull
  public final ConstraintLayout clGuideLayout;

  @NonNull
  public final ConstraintLayout clSelectRecordType;

  @NonNull
  public final ConstraintLayout clStopScanVideo;

  @NonNull
  public final ConstraintLayout clTools;

  @NonNull
  public final ConstraintLayout clToolsGuide;

  /**
   * bind casts to this app widget type. If the layout declares a different class under
   * count_down_tips, the result is a ClassCastException, not the missing-view
   * NullPointerException.
   */
  @NonNull
  public final StrokeTextView countDownTips;

  @NonNull
  public final CardView cvScanDirection;

  @NonNull
  public final CardView cvScanDirectionGuide;

  /**
   * Cast in bind to RoundedFrameLayout. The class declared for flCameraContainer in the layout
   * must be that type or a subclass of it.
   */
  @NonNull
  public final RoundedFrameLayout flCameraContainer;

  @NonNull
  public final FrameLayout fragmentChooseEffect;

  @NonNull
  public final FrameLayout fragmentGallery;

  @NonNull
  public final FrameLayout fragmentImageLoading;

  @NonNull
  public final FrameLayout fragmentLoadingView;

  @NonNull
  public final FrameLayout fragmentPlayMusic;

  @NonNull
  public final FrameLayout fragmentPreview;

  @NonNull
  public final FrameLayout fragmentSelectMusic;

  @NonNull
  public final FrameLayout fullScreenFragmentContainer;

  /**
   * Another plain View with no cast in bind, so only the presence of guide_bg is checked, not its
   * class.
   */
  @NonNull
  public final View guideBg;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCountdown;

  @NonNull
  public final AppCompatImageView ivCountdownGuide;

  @NonNull
  public final AppCompatImageView ivFlip;

  @NonNull
  public final AppCompatImageView ivFlipGuide;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final AppCompatImageView ivGalleryArrowDown;

  @NonNull
  public final AppCompatImageView ivGalleryGuide;

  @NonNull
  public final AppCompatImageView ivLighting;

  @NonNull
  public final AppCompatImageView ivLightingGuide;

  @NonNull
  public final AppCompatImageView ivMicrophone;

  @NonNull
  public final AppCompatImageView ivMicrophoneGuide;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final AppCompatImageView ivMusicGuide;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatImageView ivScanDirection;

  @NonNull
  public final AppCompatImageView ivScanDirectionGuide;

  @NonNull
  public final AppCompatImageView ivScanGuide;

  @NonNull
  public final AppCompatImageView ivSpeed;

  @NonNull
  public final AppCompatImageView ivSpeedGuide;

  /**
   * Typed RecordProgressView, not an image view, despite the iv prefix. The cast in bind fixes
   * this type, so the layout must declare that class under ivStopScanVideo.
   */
  @NonNull
  public final RecordProgressView ivStopScanVideo;

  @NonNull
  public final LinearLayout llChooseScanType;

  @NonNull
  public final LinearLayout llChooseScanTypeGuide;

  @NonNull
  public final LinearLayout llCountdownGuide;

  @NonNull
  public final LinearLayout llFlipGuide;

  @NonNull
  public final LinearLayout llLightingGuide;

  @NonNull
  public final LinearLayout llMicrophoneGuide;

  @NonNull
  public final LinearLayout llMusicGuide;

  @NonNull
  public final LinearLayout llMusicPlay;

  @NonNull
  public final LinearLayout llSavePhoto;

  @NonNull
  public final LinearLayout llSaveVideo;

  @NonNull
  public final LinearLayout llSpeedGuide;

  /**
   * A LottieAnimationView from the Lottie library. Like the other typed fields, it is required and
   * cast, so a plain view under lv_loading fails the cast.
   */
  @NonNull
  public final LottieAnimationView lvLoading;

  @NonNull
  public final LottieAnimationView lvLoadingGuide;

  @NonNull
  public final FrameLayout magicAnimationLayout;

  @NonNull
  public final CardView magicCardView;

  @NonNull
  public final AppCompatImageView magicLottieClose;

  @NonNull
  public final LottieAnimationView magicLottieView;

  @NonNull
  public final AppCompatImageView musicClose;

  @NonNull
  public final AppCompatImageView musicCover;

  @NonNull
  public final AppCompatTextView musicName;

  /**
   * Not a raw view. This is a nested binding built by LayoutTopspaceBinding.bind over the view
   * found under R.id.notch, so the children of that included layout are reached through this
   * field's own members.
   */
  @NonNull
  public final LayoutTopspaceBinding notch;

  @NonNull
  public final FrameLayout proLayout;

  @NonNull
  public final FrameLayout proSamples;

  /**
   * Plain View, stored without a cast. Its presence under pro_samples_mask is the only
   * requirement.
   */
  @NonNull
  public final View proSamplesMask;

  @NonNull
  public final AppCompatTextView tvChooseTypeGuide;

  @NonNull
  public final AppCompatTextView tvCountdownGuide;

  @NonNull
  public final AppCompatTextView tvFlipGuide;

  @NonNull
  public final AppCompatTextView tvGallery;

  @NonNull
  public final AppCompatTextView tvGalleryGuide;

  @NonNull
  public final AppCompatTextView tvGalleryTipGuide;

  @NonNull
  public final AppCompatTextView tvLightingGuide;

  @NonNull
  public final AppCompatTextView tvMicrophoneGuide;

  @NonNull
  public final AppCompatTextView tvMusicGuide;

  @NonNull
  public final AppCompatTextView tvSavePhoto;

  @NonNull
  public final AppCompatTextView tvSaveVideo;

  @NonNull
  public final AppCompatTextView tvScanTypeName;

  @NonNull
  public final AppCompatTextView tvScanTypeNameGuide;

  @NonNull
  public final AppCompatTextView tvSpeedGuide;

  @NonNull
  public final AppCompatTextView tvSpeedProgress;

  @NonNull
  public final AppCompatTextView tvSpeedProgressGuide;

  /**
   * tvZoom and videoTime are the last two required text views. Their lookups close the bind chain,
   * so either one being missing is reported only after every earlier id has passed.
   */
  @NonNull
  public final AppCompatTextView tvZoom;

  @NonNull
  public final AppCompatTextView videoTime;

  /**
   * Private, so bind is the only way to get an instance. The constructor itself checks nothing.
   * Its parameters are positional and many share a type, so reordering two same-typed parameters
   * here or in bind's call would still compile but wire views into the wrong fields.
   */
  private ActivityCameraKBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerLayout, @NonNull LinearLayout adLayout,
      @NonNull FrameLayout bottomLayout, @NonNull Barrier buttonBarrier,
      @NonNull Barrier buttonBarrierGuide, @NonNull View chooseBg,
      @NonNull ConstraintLayout clGuideLayout, @NonNull ConstraintLayout clSelectRecordType,
      @NonNull ConstraintLayout clStopScanVideo, @NonNull ConstraintLayout clTools,
      @NonNull ConstraintLayout clToolsGuide, @NonNull StrokeTextView countDownTips,
      @NonNull CardView cvScanDirection, @NonNull CardView cvScanDirectionGuide,
      @NonNull RoundedFrameLayout flCameraContainer, @NonNull FrameLayout fragmentChooseEffect,
      @NonNull FrameLayout fragmentGallery, @NonNull FrameLayout fragmentImageLoading,
      @NonNull FrameLayout fragmentLoadingView, @NonNull FrameLayout fragmentPlayMusic,
      @NonNull FrameLayout fragmentPreview, @NonNull FrameLayout fragmentSelectMusic,
      @NonNull FrameLayout fullScreenFragmentContainer, @NonNull View guideBg,
      @NonNull AppCompatImageView ivArrowDown, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCountdown, @NonNull AppCompatImageView ivCountdownGuide,
      @NonNull AppCompatImageView ivFlip, @NonNull AppCompatImageView ivFlipGuide,
      @NonNull AppCompatImageView ivGallery, @NonNull AppCompatImageView ivGalleryArrowDown,
      @NonNull AppCompatImageView ivGalleryGuide, @NonNull AppCompatImageView ivLighting,
      @NonNull AppCompatImageView ivLightingGuide, @NonNull AppCompatImageView ivMicrophone,
      @NonNull AppCompatImageView ivMicrophoneGuide, @NonNull AppCompatImageView ivMusic,
      @NonNull AppCompatImageView ivMusicGuide, @NonNull AppCompatImageView ivScan,
      @NonNull AppCompatImageView ivScanDirection, @NonNull AppCompatImageView ivScanDirectionGuide,
      @NonNull AppCompatImageView ivScanGuide, @NonNull AppCompatImageView ivSpeed,
      @NonNull AppCompatImageView ivSpeedGuide, @NonNull RecordProgressView ivStopScanVideo,
      @NonNull LinearLayout llChooseScanType, @NonNull LinearLayout llChooseScanTypeGuide,
      @NonNull LinearLayout llCountdownGuide, @NonNull LinearLayout llFlipGuide,
      @NonNull LinearLayout llLightingGuide, @NonNull LinearLayout llMicrophoneGuide,
      @NonNull LinearLayout llMusicGuide, @NonNull LinearLayout llMusicPlay,
      @NonNull LinearLayout llSavePhoto, @NonNull LinearLayout llSaveVideo,
      @NonNull LinearLayout llSpeedGuide, @NonNull LottieAnimationView lvLoading,
      @NonNull LottieAnimationView lvLoadingGuide, @NonNull FrameLayout magicAnimationLayout,
      @NonNull CardView magicCardView, @NonNull AppCompatImageView magicLottieClose,
      @NonNull LottieAnimationView magicLottieView, @NonNull AppCompatImageView musicClose,
      @NonNull AppCompatImageView musicCover, @NonNull AppCompatTextView musicName,
      @NonNull LayoutTopspaceBinding notch, @NonNull FrameLayout proLayout,
      @NonNull FrameLayout proSamples, @NonNull View proSamplesMask,
      @NonNull AppCompatTextView tvChooseTypeGuide, @NonNull AppCompatTextView tvCountdownGuide,
      @NonNull AppCompatTextView tvFlipGuide, @NonNull AppCompatTextView tvGallery,
      @NonNull AppCompatTextView tvGalleryGuide, @NonNull AppCompatTextView tvGalleryTipGuide,
      @NonNull AppCompatTextView tvLightingGuide, @NonNull AppCompatTextView tvMicrophoneGuide,
      @NonNull AppCompatTextView tvMusicGuide, @NonNull AppCompatTextView tvSavePhoto,
      @NonNull AppCompatTextView tvSaveVideo, @NonNull AppCompatTextView tvScanTypeName,
      @NonNull AppCompatTextView tvScanTypeNameGuide, @NonNull AppCompatTextView tvSpeedGuide,
      @NonNull AppCompatTextView tvSpeedProgress, @NonNull AppCompatTextView tvSpeedProgressGuide,
      @NonNull AppCompatTextView tvZoom, @NonNull AppCompatTextView videoTime) {
    // The root is stored exactly as bind passed it, already cast to ConstraintLayout. Every later
    // assignment copies one parameter into the field of the same name.
    this.rootView = rootView;
    this.adContainerLayout = adContainerLayout;
    this.adLayout = adLayout;
    this.bottomLayout = bottomLayout;
    this.buttonBarrier = buttonBarrier;
    this.buttonBarrierGuide = buttonBarrierGuide;
    this.chooseBg = chooseBg;
    this.clGuideLayout = clGuideLayout;
    this.clSelectRecordType = clSelectRecordType;
    this.clStopScanVideo = clStopScanVideo;
    this.clTools = clTools;
    this.clToolsGuide = clToolsGuide;
    this.countDownTips = countDownTips;
    this.cvScanDirection = cvScanDirection;
    this.cvScanDirectionGuide = cvScanDirectionGuide;
    this.flCameraContainer = flCameraContainer;
    this.fragmentChooseEffect = fragmentChooseEffect;
    this.fragmentGallery = fragmentGallery;
    this.fragmentImageLoading = fragmentImageLoading;
    this.fragmentLoadingView = fragmentLoadingView;
    this.fragmentPlayMusic = fragmentPlayMusic;
    this.fragmentPreview = fragmentPreview;
    this.fragmentSelectMusic = fragmentSelectMusic;
    this.fullScreenFragmentContainer = fullScreenFragmentContainer;
    this.guideBg = guideBg;
    this.ivArrowDown = ivArrowDown;
    this.ivBack = ivBack;
    this.ivCountdown = ivCountdown;
    this.ivCountdownGuide = ivCountdownGuide;
    this.ivFlip = ivFlip;
    this.ivFlipGuide = ivFlipGuide;
    this.ivGallery = ivGallery;
    this.ivGalleryArrowDown = ivGalleryArrowDown;
    this.ivGalleryGuide = ivGalleryGuide;
    this.ivLighting = ivLighting;
    this.ivLightingGuide = ivLightingGuide;
    this.ivMicrophone = ivMicrophone;
    this.ivMicrophoneGuide = ivMicrophoneGuide;
    this.ivMusic = ivMusic;
    this.ivMusicGuide = ivMusicGuide;
    this.ivScan = ivScan;
    this.ivScanDirection = ivScanDirection;
    this.ivScanDirectionGuide = ivScanDirectionGuide;
    this.ivScanGuide = ivScanGuide;
    this.ivSpeed = ivSpeed;
    this.ivSpeedGuide = ivSpeedGuide;
    this.ivStopScanVideo = ivStopScanVideo;
    this.llChooseScanType = llChooseScanType;
    this.llChooseScanTypeGuide = llChooseScanTypeGuide;
    this.llCountdownGuide = llCountdownGuide;
    this.llFlipGuide = llFlipGuide;
    this.llLightingGuide = llLightingGuide;
    this.llMicrophoneGuide = llMicrophoneGuide;
    this.llMusicGuide = llMusicGuide;
    this.llMusicPlay = llMusicPlay;
    this.llSavePhoto = llSavePhoto;
    this.llSaveVideo = llSaveVideo;
    this.llSpeedGuide = llSpeedGuide;
    this.lvLoading = lvLoading;
    this.lvLoadingGuide = lvLoadingGuide;
    this.magicAnimationLayout = magicAnimationLayout;
    this.magicCardView = magicCardView;
    this.magicLottieClose = magicLottieClose;
    this.magicLottieView = magicLottieView;
    this.musicClose = musicClose;
    this.musicCover = musicCover;
    this.musicName = musicName;
    // Receives binding_notch from bind, the nested LayoutTopspaceBinding, not the plain View found
    // under R.id.notch.
    this.notch = notch;
    this.proLayout = proLayout;
    this.proSamples = proSamples;
    this.proSamplesMask = proSamplesMask;
    this.tvChooseTypeGuide = tvChooseTypeGuide;
    this.tvCountdownGuide = tvCountdownGuide;
    this.tvFlipGuide = tvFlipGuide;
    this.tvGallery = tvGallery;
    this.tvGalleryGuide = tvGalleryGuide;
    this.tvGalleryTipGuide = tvGalleryTipGuide;
    this.tvLightingGuide = tvLightingGuide;
    this.tvMicrophoneGuide = tvMicrophoneGuide;
    this.tvMusicGuide = tvMusicGuide;
    this.tvSavePhoto = tvSavePhoto;
    this.tvSaveVideo = tvSaveVideo;
    this.tvScanTypeName = tvScanTypeName;
    this.tvScanTypeNameGuide = tvScanTypeNameGuide;
    this.tvSpeedGuide = tvSpeedGuide;
    this.tvSpeedProgress = tvSpeedProgress;
    this.tvSpeedProgressGuide = tvSpeedProgressGuide;
    this.tvZoom = tvZoom;
    this.videoTime = videoTime;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout through a covariant override, so
   * callers can use constraint-specific API on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater has no ViewGroup
   * from which to build LayoutParams, so the layout_ attributes on the XML root are not applied
   * here.
   */
  @NonNull
  public static ActivityCameraKBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it supplies LayoutParams for the root even if attachToParent is false.
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCameraKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // the parent. bind must receive the layout root, since it casts that view to ConstraintLayout
    // and searches below it.
    View root = inflater.inflate(R.layout.activity_camera_k, parent, false);
    // Attaching is done by hand after inflating, so the root joins parent while the returned view
    // stays the layout root, as bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required child makes bind throw. In that case, if attachToParent was true, the
    // root has already been added to parent before the exception.
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated view. Lookups run in a fixed order, and the first id
   * whose lookup returns null stops the chain. rootView must itself be a ConstraintLayout, or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityCameraKBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. Each step writes id before calling
    // ViewFinder, so after a break it names exactly the view that was not found.
    int id;
    // A labeled block used as a single exit for failures. Each null check breaks straight to the
    // error code after the block, and the only normal way out of the block is the return at its
    // end.
    missingId: {
      id = R.id.ad_container_layout;
      // Worked case: if this lookup succeeds but the next one, for R.id.ad_layout, returns null,
      // id is left as R.id.ad_layout. Control then breaks to the error code, and the message names
      // ad_layout.
      FrameLayout adContainerLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.ad_container_layout, rootView);
      if (adContainerLayout == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      LinearLayout adLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.ad_layout, rootView);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      FrameLayout bottomLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.bottom_layout, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.button_barrier;
      // Barrier lookups are checked for null like any other child; being a non-drawing helper
      // exempts them from nothing.
      Barrier buttonBarrier = (Barrier) ViewFinder.findChildViewById(R.id.button_barrier, rootView);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.button_barrier_guide;
      Barrier buttonBarrierGuide = (Barrier) ViewFinder.findChildViewById(R.id.button_barrier_guide, rootView);
      if (buttonBarrierGuide == null) {
        break missingId;
      }

      id = R.id.choose_bg;
      // No cast here because the field is a plain View. The null check is the only test applied to
      // choose_bg.
      View chooseBg = ViewFinder.findChildViewById(R.id.choose_bg, rootView);
      if (chooseBg == null) {
        break missingId;
      }

      id = R.id.cl_guide_layout;
      ConstraintLayout clGuideLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_guide_layout, rootView);
      if (clGuideLayout == null) {
        break missingId;
      }

      id = R.id.cl_select_record_type;
      ConstraintLayout clSelectRecordType = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_select_record_type, rootView);
      if (clSelectRecordType == null) {
        break missingId;
      }

      id = R.id.clStopScanVideo;
      ConstraintLayout clStopScanVideo = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clStopScanVideo, rootView);
      if (clStopScanVideo == null) {
        break missingId;
      }

      id = R.id.cl_tools;
      ConstraintLayout clTools = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_tools, rootView);
      if (clTools == null) {
        break missingId;
      }

      id = R.id.cl_tools_guide;
      ConstraintLayout clToolsGuide = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_tools_guide, rootView);
      if (clToolsGuide == null) {
        break missingId;
      }

      id = R.id.count_down_tips;
      // The cast runs before the null check. A view of the wrong class under this id throws
      // ClassCastException at once, while a null result passes the cast and is then caught by the
      // check.
      StrokeTextView countDownTips = (StrokeTextView) ViewFinder.findChildViewById(R.id.count_down_tips, rootView);
      if (countDownTips == null) {
        break missingId;
      }

      id = R.id.cv_scan_direction;
      CardView cvScanDirection = (CardView) ViewFinder.findChildViewById(R.id.cv_scan_direction, rootView);
      if (cvScanDirection == null) {
        break missingId;
      }

      id = R.id.cv_scan_direction_guide;
      CardView cvScanDirectionGuide = (CardView) ViewFinder.findChildViewById(R.id.cv_scan_direction_guide, rootView);
      if (cvScanDirectionGuide == null) {
        break missingId;
      }

      id = R.id.flCameraContainer;
      // Cast to the app's RoundedFrameLayout. The same rule holds: a wrong class fails at the
      // cast, and an absent view fails at the null check.
      RoundedFrameLayout flCameraContainer = (RoundedFrameLayout) ViewFinder.findChildViewById(R.id.flCameraContainer, rootView);
      if (flCameraContainer == null) {
        break missingId;
      }

      id = R.id.fragment_choose_effect;
      FrameLayout fragmentChooseEffect = (FrameLayout) ViewFinder.findChildViewById(R.id.fragment_choose_effect, rootView);
      if (fragmentChooseEffect == null) {
        break missingId;
      }

      id = R.id.fragment_gallery;
      FrameLayout fragmentGallery = (FrameLayout) ViewFinder.findChildViewById(R.id.fragment_gallery, rootView);
      if (fragmentGallery == null) {
        break missingId;
      }

      id = R.id.fragment_image_loading;
      FrameLayout fragmentImageLoading = (FrameLayout) ViewFinder.findChildViewById(R.id.fragment_image_loading, rootView);
      if (fragmentImageLoading == null) {
        break missingId;
      }

      id = R.id.fragment_loading_view;
      FrameLayout fragmentLoadingView = (FrameLayout) ViewFinder.findChildViewById(R.id.fragment_loading_view, rootView);
      if (fragmentLoadingView == null) {
        break missingId;
      }

      id = R.id.fragment_play_music;
      FrameLayout fragmentPlayMusic = (FrameLayout) ViewFinder.findChildViewById(R.id.fragment_play_music, rootView);
      if (fragmentPlayMusic == null) {
        break missingId;
      }

      id = R.id.fragment_preview;
      FrameLayout fragmentPreview = (FrameLayout) ViewFinder.findChildViewById(R.id.fragment_preview, rootView);
      if (fragmentPreview == null) {
        break missingId;
      }

      id = R.id.fragment_select_music;
      FrameLayout fragmentSelectMusic = (FrameLayout) ViewFinder.findChildViewById(R.id.fragment_select_music, rootView);
      if (fragmentSelectMusic == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_container;
      FrameLayout fullScreenFragmentContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.full_screen_fragment_container, rootView);
      if (fullScreenFragmentContainer == null) {
        break missingId;
      }

      id = R.id.guide_bg;
      // guide_bg is taken as a plain View, so no cast can fail here, only the presence check.
      View guideBg = ViewFinder.findChildViewById(R.id.guide_bg, rootView);
      if (guideBg == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      AppCompatImageView ivArrowDown = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_arrow_down, rootView);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivBack, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_countdown;
      AppCompatImageView ivCountdown = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_countdown, rootView);
      if (ivCountdown == null) {
        break missingId;
      }

      id = R.id.iv_countdown_guide;
      AppCompatImageView ivCountdownGuide = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_countdown_guide, rootView);
      if (ivCountdownGuide == null) {
        break missingId;
      }

      id = R.id.iv_flip;
      AppCompatImageView ivFlip = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_flip, rootView);
      if (ivFlip == null) {
        break missingId;
      }

      id = R.id.iv_flip_guide;
      AppCompatImageView ivFlipGuide = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_flip_guide, rootView);
      if (ivFlipGuide == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      AppCompatImageView ivGallery = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_gallery, rootView);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.iv_gallery_arrow_down;
      AppCompatImageView ivGalleryArrowDown = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_gallery_arrow_down, rootView);
      if (ivGalleryArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_gallery_guide;
      AppCompatImageView ivGalleryGuide = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_gallery_guide, rootView);
      if (ivGalleryGuide == null) {
        break missingId;
      }

      id = R.id.iv_lighting;
      AppCompatImageView ivLighting = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_lighting, rootView);
      if (ivLighting == null) {
        break missingId;
      }

      id = R.id.iv_lighting_guide;
      AppCompatImageView ivLightingGuide = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_lighting_guide, rootView);
      if (ivLightingGuide == null) {
        break missingId;
      }

      id = R.id.iv_microphone;
      AppCompatImageView ivMicrophone = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_microphone, rootView);
      if (ivMicrophone == null) {
        break missingId;
      }

      id = R.id.iv_microphone_guide;
      AppCompatImageView ivMicrophoneGuide = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_microphone_guide, rootView);
      if (ivMicrophoneGuide == null) {
        break missingId;
      }

      id = R.id.iv_music;
      AppCompatImageView ivMusic = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_music, rootView);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_music_guide;
      AppCompatImageView ivMusicGuide = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_music_guide, rootView);
      if (ivMusicGuide == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_scan, rootView);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_direction;
      AppCompatImageView ivScanDirection = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_scan_direction, rootView);
      if (ivScanDirection == null) {
        break missingId;
      }

      id = R.id.iv_scan_direction_guide;
      AppCompatImageView ivScanDirectionGuide = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_scan_direction_guide, rootView);
      if (ivScanDirectionGuide == null) {
        break missingId;
      }

      id = R.id.iv_scan_guide;
      AppCompatImageView ivScanGuide = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_scan_guide, rootView);
      if (ivScanGuide == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      AppCompatImageView ivSpeed = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_speed, rootView);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.iv_speed_guide;
      AppCompatImageView ivSpeedGuide = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_speed_guide, rootView);
      if (ivSpeedGuide == null) {
        break missingId;
      }

      id = R.id.ivStopScanVideo;
      // The cast fixes the RecordProgressView type for the ivStopScanVideo field. The layout must
      // declare that class, or a subclass, under this id.
      RecordProgressView ivStopScanVideo = (RecordProgressView) ViewFinder.findChildViewById(R.id.ivStopScanVideo, rootView);
      if (ivStopScanVideo == null) {
        break missingId;
      }

      id = R.id.ll_choose_scan_type;
      LinearLayout llChooseScanType = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_choose_scan_type, rootView);
      if (llChooseScanType == null) {
        break missingId;
      }

      id = R.id.ll_choose_scan_type_guide;
      LinearLayout llChooseScanTypeGuide = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_choose_scan_type_guide, rootView);
      if (llChooseScanTypeGuide == null) {
        break missingId;
      }

      id = R.id.ll_countdown_guide;
      LinearLayout llCountdownGuide = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_countdown_guide, rootView);
      if (llCountdownGuide == null) {
        break missingId;
      }

      id = R.id.ll_flip_guide;
      LinearLayout llFlipGuide = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_flip_guide, rootView);
      if (llFlipGuide == null) {
        break missingId;
      }

      id = R.id.ll_lighting_guide;
      LinearLayout llLightingGuide = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_lighting_guide, rootView);
      if (llLightingGuide == null) {
        break missingId;
      }

      id = R.id.ll_microphone_guide;
      LinearLayout llMicrophoneGuide = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_microphone_guide, rootView);
      if (llMicrophoneGuide == null) {
        break missingId;
      }

      id = R.id.ll_music_guide;
      LinearLayout llMusicGuide = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_music_guide, rootView);
      if (llMusicGuide == null) {
        break missingId;
      }

      id = R.id.ll_music_play;
      LinearLayout llMusicPlay = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_music_play, rootView);
      if (llMusicPlay == null) {
        break missingId;
      }

      id = R.id.ll_save_photo;
      LinearLayout llSavePhoto = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_save_photo, rootView);
      if (llSavePhoto == null) {
        break missingId;
      }

      id = R.id.ll_save_video;
      LinearLayout llSaveVideo = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_save_video, rootView);
      if (llSaveVideo == null) {
        break missingId;
      }

      id = R.id.ll_speed_guide;
      LinearLayout llSpeedGuide = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_speed_guide, rootView);
      if (llSpeedGuide == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      // Lottie view lookups follow the same pattern, with a cast to LottieAnimationView and then
      // the null check.
      LottieAnimationView lvLoading = (LottieAnimationView) ViewFinder.findChildViewById(R.id.lv_loading, rootView);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.lv_loading_guide;
      LottieAnimationView lvLoadingGuide = (LottieAnimationView) ViewFinder.findChildViewById(R.id.lv_loading_guide, rootView);
      if (lvLoadingGuide == null) {
        break missingId;
      }

      id = R.id.magic_animation_layout;
      FrameLayout magicAnimationLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.magic_animation_layout, rootView);
      if (magicAnimationLayout == null) {
        break missingId;
      }

      id = R.id.magic_card_view;
      CardView magicCardView = (CardView) ViewFinder.findChildViewById(R.id.magic_card_view, rootView);
      if (magicCardView == null) {
        break missingId;
      }

      id = R.id.magic_lottie_close;
      AppCompatImageView magicLottieClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.magic_lottie_close, rootView);
      if (magicLottieClose == null) {
        break missingId;
      }

      id = R.id.magic_lottie_view;
      LottieAnimationView magicLottieView = (LottieAnimationView) ViewFinder.findChildViewById(R.id.magic_lottie_view, rootView);
      if (magicLottieView == null) {
        break missingId;
      }

      id = R.id.music_close;
      AppCompatImageView musicClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.music_close, rootView);
      if (musicClose == null) {
        break missingId;
      }

      id = R.id.music_cover;
      AppCompatImageView musicCover = (AppCompatImageView) ViewFinder.findChildViewById(R.id.music_cover, rootView);
      if (musicCover == null) {
        break missingId;
      }

      id = R.id.music_name;
      AppCompatTextView musicName = (AppCompatTextView) ViewFinder.findChildViewById(R.id.music_name, rootView);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.notch;
      // Kept as a plain View at first, since it is only the root of the included layout; the null
      // check guards the nested bind that follows.
      View notch = ViewFinder.findChildViewById(R.id.notch, rootView);
      if (notch == null) {
        break missingId;
      }
      // Runs in the middle of the chain, before the remaining ids are looked up. Any exception
      // from the nested bind propagates out of this method unchanged and skips every later lookup,
      // because only null results lead to the labeled exit.
      LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

      id = R.id.pro_layout;
      FrameLayout proLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.pro_layout, rootView);
      if (proLayout == null) {
        break missingId;
      }

      id = R.id.pro_samples;
      FrameLayout proSamples = (FrameLayout) ViewFinder.findChildViewById(R.id.pro_samples, rootView);
      if (proSamples == null) {
        break missingId;
      }

      id = R.id.pro_samples_mask;
      // Plain View again, with no cast, so only the presence of pro_samples_mask is required.
      View proSamplesMask = ViewFinder.findChildViewById(R.id.pro_samples_mask, rootView);
      if (proSamplesMask == null) {
        break missingId;
      }

      id = R.id.tv_choose_type_guide;
      AppCompatTextView tvChooseTypeGuide = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_choose_type_guide, rootView);
      if (tvChooseTypeGuide == null) {
        break missingId;
      }

      id = R.id.tv_countdown_guide;
      AppCompatTextView tvCountdownGuide = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_countdown_guide, rootView);
      if (tvCountdownGuide == null) {
        break missingId;
      }

      id = R.id.tv_flip_guide;
      AppCompatTextView tvFlipGuide = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_flip_guide, rootView);
      if (tvFlipGuide == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      AppCompatTextView tvGallery = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_gallery, rootView);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_gallery_guide;
      AppCompatTextView tvGalleryGuide = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_gallery_guide, rootView);
      if (tvGalleryGuide == null) {
        break missingId;
      }

      id = R.id.tv_gallery_tip_guide;
      AppCompatTextView tvGalleryTipGuide = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_gallery_tip_guide, rootView);
      if (tvGalleryTipGuide == null) {
        break missingId;
      }

      id = R.id.tv_lighting_guide;
      AppCompatTextView tvLightingGuide = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_lighting_guide, rootView);
      if (tvLightingGuide == null) {
        break missingId;
      }

      id = R.id.tv_microphone_guide;
      AppCompatTextView tvMicrophoneGuide = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_microphone_guide, rootView);
      if (tvMicrophoneGuide == null) {
        break missingId;
      }

      id = R.id.tv_music_guide;
      AppCompatTextView tvMusicGuide = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_music_guide, rootView);
      if (tvMusicGuide == null) {
        break missingId;
      }

      id = R.id.tv_save_photo;
      AppCompatTextView tvSavePhoto = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_save_photo, rootView);
      if (tvSavePhoto == null) {
        break missingId;
      }

      id = R.id.tvSaveVideo;
      AppCompatTextView tvSaveVideo = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvSaveVideo, rootView);
      if (tvSaveVideo == null) {
        break missingId;
      }

      id = R.id.tv_scan_type_name;
      AppCompatTextView tvScanTypeName = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_scan_type_name, rootView);
      if (tvScanTypeName == null) {
        break missingId;
      }

      id = R.id.tv_scan_type_name_guide;
      AppCompatTextView tvScanTypeNameGuide = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_scan_type_name_guide, rootView);
      if (tvScanTypeNameGuide == null) {
        break missingId;
      }

      id = R.id.tv_speed_guide;
      AppCompatTextView tvSpeedGuide = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_speed_guide, rootView);
      if (tvSpeedGuide == null) {
        break missingId;
      }

      id = R.id.tv_speed_progress;
      AppCompatTextView tvSpeedProgress = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_speed_progress, rootView);
      if (tvSpeedProgress == null) {
        break missingId;
      }

      id = R.id.tv_speed_progress_guide;
      AppCompatTextView tvSpeedProgressGuide = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_speed_progress_guide, rootView);
      if (tvSpeedProgressGuide == null) {
        break missingId;
      }

      id = R.id.tv_zoom;
      AppCompatTextView tvZoom = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_zoom, rootView);
      if (tvZoom == null) {
        break missingId;
      }

      id = R.id.video_time;
      // The last lookup in the chain. Once past this check, every required child has been found
      // and cast.
      AppCompatTextView videoTime = (AppCompatTextView) ViewFinder.findChildViewById(R.id.video_time, rootView);
      if (videoTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all child lookups have passed. A
      // root of the wrong class is therefore reported as a ClassCastException even when every
      // child is present. binding_notch, not the raw notch view, goes into the nested binding's
      // slot.
      return new ActivityCameraKBinding((ConstraintLayout) rootView, adContainerLayout, adLayout,
          bottomLayout, buttonBarrier, buttonBarrierGuide, chooseBg, clGuideLayout,
          clSelectRecordType, clStopScanVideo, clTools, clToolsGuide, countDownTips,
          cvScanDirection, cvScanDirectionGuide, flCameraContainer, fragmentChooseEffect,
          fragmentGallery, fragmentImageLoading, fragmentLoadingView, fragmentPlayMusic,
          fragmentPreview, fragmentSelectMusic, fullScreenFragmentContainer, guideBg,
          ivArrowDown, ivBack, ivCountdown, ivCountdownGuide, ivFlip, ivFlipGuide, ivGallery,
          ivGalleryArrowDown, ivGalleryGuide, ivLighting, ivLightingGuide, ivMicrophone,
          ivMicrophoneGuide, ivMusic, ivMusicGuide, ivScan, ivScanDirection, ivScanDirectionGuide,
          ivScanGuide, ivSpeed, ivSpeedGuide, ivStopScanVideo, llChooseScanType,
          llChooseScanTypeGuide, llCountdownGuide, llFlipGuide, llLightingGuide,
          llMicrophoneGuide, llMusicGuide, llMusicPlay, llSavePhoto, llSaveVideo, llSpeedGuide,
          lvLoading, lvLoadingGuide, magicAnimationLayout, magicCardView, magicLottieClose,
          magicLottieView, musicClose, musicCover, musicName, binding_notch, proLayout, proSamples,
          proSamplesMask, tvChooseTypeGuide, tvCountdownGuide, tvFlipGuide, tvGallery,
          tvGalleryGuide, tvGalleryTipGuide, tvLightingGuide, tvMicrophoneGuide, tvMusicGuide,
          tvSavePhoto, tvSaveVideo, tvScanTypeName, tvScanTypeNameGuide, tvSpeedGuide,
          tvSpeedProgress, tvSpeedProgressGuide, tvZoom, videoTime);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name in package:type/entry form, for example one ending in id/ad_layout when that view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown whatever view is missing. The message is the fixed prefix
    // joined to the resource name, so callers can see which id was absent but must catch
    // NullPointerException to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
