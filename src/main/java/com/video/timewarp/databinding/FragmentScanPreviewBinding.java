/*
 * Binds the children of the fragment_scan_preview layout to typed final fields, so callers reach
 * each view without doing their own lookups. Instances come only from bind. inflate calls bind
 * after inflating the layout. bind looks up each required child under the given root in a fixed
 * order, and the private constructor just stores what bind found. If any lookup yields null, bind
 * stops there and throws a NullPointerException that names the absent ID. The notch child is kept
 * as its own LayoutTopspaceBinding rather than as a raw view.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.video.timewarp.widget.CircleProgressView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

/**
 * Holds no state beyond the final references set once in the constructor, so a binding stays tied
 * to the one view tree it was built from; a new inflation needs a new bind call.
 */
public final class FragmentScanPreviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts the view it
   * receives to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCompare;

  @NonNull
  public final FrameLayout buyLayout;

  @NonNull
  public final ConstraintLayout compareTip;

  @NonNull
  public final FrameLayout createLayout;

  /**
   * feedbackBg, like maskBg, reviewBg and saveBg, is held only as a plain View, so callers get no
   * subclass methods on it without a cast.
   */
  @NonNull
  public final View feedbackBg;

  @NonNull
  public final ConstraintLayout flContentLayout;

  @NonNull
  public final FrameLayout flMagicBg;

  @NonNull
  public final FrameLayout flRetry;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout fullContainer;

  @NonNull
  public final AppCompatImageView ivBadReview;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCompareDown;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivGoodReview;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivMagicBgCover;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivReplaceBgImage;

  @NonNull
  public final LinearLayout llBottomToolbar;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llMagicVideoNum;

  @NonNull
  public final LinearLayout llMusicPlay;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final AppCompatTextView loadingMessage;

  @NonNull
  public final LottieAnimationView lvLoading;

  @NonNull
  public final View maskBg;

  @NonNull
  public final AppCompatImageView musicClose;

  @NonNull
  public final AppCompatImageView musicCover;

  @NonNull
  public final AppCompatTextView musicName;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. bind builds it from
   * the child with ID notch, so that layout's own children are reached through this object.
   */
  @NonNull
  public final LayoutTopspaceBinding notch;

  @NonNull
  public final CircleProgressView progress;

  /**
   * The binding holds only the reference; nothing here sets an adapter or layout manager, so the
   * owner of the binding must do that.
   */
  @NonNull
  public final RecyclerView recyclerBg;

  @NonNull
  public final View reviewBg;

  @NonNull
  public final ConstraintLayout reviewLayout;

  @NonNull
  public final ConstraintLayout reviewTip;

  @NonNull
  public final View saveBg;

  @NonNull
  public final AppCompatSeekBar sbVideoProgress;

  @NonNull
  public final AppCompatTextView tvCompareTipBg;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final AppCompatTextView tvMagicVideoNum;

  @NonNull
  public final AppCompatTextView tvRetry;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTipBg;

  @NonNull
  public final FrameLayout videoSeekbarLayout;

  /**
   * A media3 PlayerView; the binding only stores the reference and never attaches a player to it.
   */
  @NonNull
  public final PlayerView vvVideo;

  private FragmentScanPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCompare, @NonNull FrameLayout buyLayout,
      @NonNull ConstraintLayout compareTip, @NonNull FrameLayout createLayout,
      @NonNull View feedbackBg, @NonNull ConstraintLayout flContentLayout,
      @NonNull FrameLayout flMagicBg, @NonNull FrameLayout flRetry, @NonNull FrameLayout flSave,
      @NonNull FrameLayout flTitle, @NonNull FrameLayout fullContainer,
      @NonNull AppCompatImageView ivBadReview, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivCompareDown, @NonNull AppCompatImageView ivDown,
      @NonNull AppCompatImageView ivGoodReview, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivMagicBgCover, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivReplaceBgImage, @NonNull LinearLayout llBottomToolbar,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llMagicVideoNum,
      @NonNull LinearLayout llMusicPlay, @NonNull ConstraintLayout loadingLayout,
      @NonNull AppCompatTextView loadingMessage, @NonNull LottieAnimationView lvLoading,
      @NonNull View maskBg, @NonNull AppCompatImageView musicClose,
      @NonNull AppCompatImageView musicCover, @NonNull AppCompatTextView musicName,
      @NonNull LayoutTopspaceBinding notch, @NonNull CircleProgressView progress,
      @NonNull RecyclerView recyclerBg, @NonNull View reviewBg,
      @NonNull ConstraintLayout reviewLayout, @NonNull ConstraintLayout reviewTip,
      @NonNull View saveBg, @NonNull AppCompatSeekBar sbVideoProgress,
      @NonNull AppCompatTextView tvCompareTipBg, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvLoading, @NonNull AppCompatTextView tvMagicVideoNum,
      @NonNull AppCompatTextView tvRetry, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvTipBg,
      @NonNull FrameLayout videoSeekbarLayout, @NonNull PlayerView vvVideo) {
    this.rootView = rootView;
    this.btnCompare = btnCompare;
    this.buyLayout = buyLayout;
    this.compareTip = compareTip;
    this.createLayout = createLayout;
    this.feedbackBg = feedbackBg;
    this.flContentLayout = flContentLayout;
    this.flMagicBg = flMagicBg;
    this.flRetry = flRetry;
    this.flSave = flSave;
    this.flTitle = flTitle;
    this.fullContainer = fullContainer;
    this.ivBadReview = ivBadReview;
    this.ivClose = ivClose;
    this.ivCompareDown = ivCompareDown;
    this.ivDown = ivDown;
    this.ivGoodReview = ivGoodReview;
    this.ivImage = ivImage;
    this.ivMagicBgCover = ivMagicBgCover;
    this.ivPlay = ivPlay;
    this.ivReplaceBgImage = ivReplaceBgImage;
    this.llBottomToolbar = llBottomToolbar;
    this.llLoading = llLoading;
    this.llMagicVideoNum = llMagicVideoNum;
    this.llMusicPlay = llMusicPlay;
    this.loadingLayout = loadingLayout;
    this.loadingMessage = loadingMessage;
    this.lvLoading = lvLoading;
    this.maskBg = maskBg;
    this.musicClose = musicClose;
    this.musicCover = musicCover;
    this.musicName = musicName;
    this.notch = notch;
    this.progress = progress;
    this.recyclerBg = recyclerBg;
    this.reviewBg = reviewBg;
    this.reviewLayout = reviewLayout;
    this.reviewTip = reviewTip;
    this.saveBg = saveBg;
    this.sbVideoProgress = sbVideoProgress;
    this.tvCompareTipBg = tvCompareTipBg;
    this.tvEndTime = tvEndTime;
    this.tvLoading = tvLoading;
    this.tvMagicVideoNum = tvMagicVideoNum;
    this.tvRetry = tvRetry;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
    this.tvTipBg = tvTipBg;
    this.videoSeekbarLayout = videoSeekbarLayout;
    this.vvVideo = vvVideo;
  }

  /**
   * Satisfies ViewBinding by returning the stored root; repeated calls return the same
   * ConstraintLayout instance that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container from which to build the root's layout params,
   * so a caller that adds the returned root to a container must supply suitable params itself.
   */
  @NonNull
  public static FragmentScanPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it, so a missing child surfaces here as bind's
   * NullPointerException before the caller ever holds a binding.
   */
  @NonNull
  public static FragmentScanPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout params. Attaching
    // is done separately below so that bind always receives the layout's own root; if it attached
    // here, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_scan_preview, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only when every required child is found, wrapping the notch child in its
   * own binding on the way. rootView must be this layout's ConstraintLayout root: it is cast
   * without a check in the return statement, so any other root type raises ClassCastException, but
   * only after all lookups have succeeded.
   */
  @NonNull
  public static FragmentScanPreviewBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so that after a break the error message names
    // exactly the view that was absent.
    int id;
    // Labeled block used as a single exit for failures. Each null lookup breaks to the code after
    // the block and skips the return. Because the block ends in a return, the throw below runs
    // only when some view was missing.
    missingId: {
      // Each step sets id before its lookup and checks the result at once, so the order here
      // decides which ID is reported. For example, if both buy_layout and vvVideo are absent, only
      // buy_layout is named, because the first break ends the search.
      id = R.id.btn_compare;
      AppCompatImageView btnCompare = ViewFinder.find(R.id.btn_compare, rootView);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.buy_layout;
      FrameLayout buyLayout = ViewFinder.find(R.id.buy_layout, rootView);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.compare_tip;
      ConstraintLayout compareTip = ViewFinder.find(R.id.compare_tip, rootView);
      if (compareTip == null) {
        break missingId;
      }

      id = R.id.create_layout;
      FrameLayout createLayout = ViewFinder.find(R.id.create_layout, rootView);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.feedback_bg;
      View feedbackBg = ViewFinder.find(R.id.feedback_bg, rootView);
      if (feedbackBg == null) {
        break missingId;
      }

      id = R.id.flContentLayout;
      ConstraintLayout flContentLayout = ViewFinder.find(R.id.flContentLayout, rootView);
      if (flContentLayout == null) {
        break missingId;
      }

      id = R.id.fl_magic_bg;
      FrameLayout flMagicBg = ViewFinder.find(R.id.fl_magic_bg, rootView);
      if (flMagicBg == null) {
        break missingId;
      }

      id = R.id.flRetry;
      FrameLayout flRetry = ViewFinder.find(R.id.flRetry, rootView);
      if (flRetry == null) {
        break missingId;
      }

      id = R.id.flSave;
      FrameLayout flSave = ViewFinder.find(R.id.flSave, rootView);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewFinder.find(R.id.fl_title, rootView);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.full_container;
      FrameLayout fullContainer = ViewFinder.find(R.id.full_container, rootView);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.iv_bad_review;
      AppCompatImageView ivBadReview = ViewFinder.find(R.id.iv_bad_review, rootView);
      if (ivBadReview == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewFinder.find(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_compare_down;
      AppCompatImageView ivCompareDown = ViewFinder.find(R.id.iv_compare_down, rootView);
      if (ivCompareDown == null) {
        break missingId;
      }

      id = R.id.iv_down;
      AppCompatImageView ivDown = ViewFinder.find(R.id.iv_down, rootView);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_good_review;
      AppCompatImageView ivGoodReview = ViewFinder.find(R.id.iv_good_review, rootView);
      if (ivGoodReview == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewFinder.find(R.id.ivImage, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_magic_bg_cover;
      AppCompatImageView ivMagicBgCover = ViewFinder.find(R.id.iv_magic_bg_cover, rootView);
      if (ivMagicBgCover == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewFinder.find(R.id.ivPlay, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_replace_bg_image;
      AppCompatImageView ivReplaceBgImage = ViewFinder.find(R.id.iv_replace_bg_image, rootView);
      if (ivReplaceBgImage == null) {
        break missingId;
      }

      id = R.id.llBottomToolbar;
      LinearLayout llBottomToolbar = ViewFinder.find(R.id.llBottomToolbar, rootView);
      if (llBottomToolbar == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewFinder.find(R.id.llLoading, rootView);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_magic_video_num;
      LinearLayout llMagicVideoNum = ViewFinder.find(R.id.ll_magic_video_num, rootView);
      if (llMagicVideoNum == null) {
        break missingId;
      }

      id = R.id.ll_music_play;
      LinearLayout llMusicPlay = ViewFinder.find(R.id.ll_music_play, rootView);
      if (llMusicPlay == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewFinder.find(R.id.loading_layout, rootView);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_message;
      AppCompatTextView loadingMessage = ViewFinder.find(R.id.loading_message, rootView);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.lvLoading;
      LottieAnimationView lvLoading = ViewFinder.find(R.id.lvLoading, rootView);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.mask_bg;
      View maskBg = ViewFinder.find(R.id.mask_bg, rootView);
      if (maskBg == null) {
        break missingId;
      }

      id = R.id.music_close;
      AppCompatImageView musicClose = ViewFinder.find(R.id.music_close, rootView);
      if (musicClose == null) {
        break missingId;
      }

      id = R.id.music_cover;
      AppCompatImageView musicCover = ViewFinder.find(R.id.music_cover, rootView);
      if (musicCover == null) {
        break missingId;
      }

      id = R.id.music_name;
      AppCompatTextView musicName = ViewFinder.find(R.id.music_name, rootView);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.notch;
      // Looked up as a plain View because the stored field is a binding, not a widget. The null
      // check runs before LayoutTopspaceBinding.bind, so a missing include is reported under the
      // notch ID.
      View notch = ViewFinder.find(R.id.notch, rootView);
      if (notch == null) {
        break missingId;
      }
      // The nested binding is created as soon as notch is found, before later children are
      // checked. If a later lookup fails, the whole bind throws and this object is simply dropped.
      LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

      id = R.id.progress;
      CircleProgressView progress = ViewFinder.find(R.id.progress, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_bg;
      RecyclerView recyclerBg = ViewFinder.find(R.id.recycler_bg, rootView);
      if (recyclerBg == null) {
        break missingId;
      }

      id = R.id.review_bg;
      View reviewBg = ViewFinder.find(R.id.review_bg, rootView);
      if (reviewBg == null) {
        break missingId;
      }

      id = R.id.review_layout;
      ConstraintLayout reviewLayout = ViewFinder.find(R.id.review_layout, rootView);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.review_tip;
      ConstraintLayout reviewTip = ViewFinder.find(R.id.review_tip, rootView);
      if (reviewTip == null) {
        break missingId;
      }

      id = R.id.save_bg;
      View saveBg = ViewFinder.find(R.id.save_bg, rootView);
      if (saveBg == null) {
        break missingId;
      }

      id = R.id.sbVideoProgress;
      AppCompatSeekBar sbVideoProgress = ViewFinder.find(R.id.sbVideoProgress, rootView);
      if (sbVideoProgress == null) {
        break missingId;
      }

      id = R.id.tv_compare_tip_bg;
      AppCompatTextView tvCompareTipBg = ViewFinder.find(R.id.tv_compare_tip_bg, rootView);
      if (tvCompareTipBg == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = ViewFinder.find(R.id.tvEndTime, rootView);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = ViewFinder.find(R.id.tvLoading, rootView);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_magic_video_num;
      AppCompatTextView tvMagicVideoNum = ViewFinder.find(R.id.tv_magic_video_num, rootView);
      if (tvMagicVideoNum == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      AppCompatTextView tvRetry = ViewFinder.find(R.id.tvRetry, rootView);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewFinder.find(R.id.tvSave, rootView);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewFinder.find(R.id.tvStartTime, rootView);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTipBg;
      AppCompatTextView tvTipBg = ViewFinder.find(R.id.tvTipBg, rootView);
      if (tvTipBg == null) {
        break missingId;
      }

      id = R.id.video_seekbar_layout;
      FrameLayout videoSeekbarLayout = ViewFinder.find(R.id.video_seekbar_layout, rootView);
      if (videoSeekbarLayout == null) {
        break missingId;
      }

      id = R.id.vvVideo;
      PlayerView vvVideo = ViewFinder.find(R.id.vvVideo, rootView);
      if (vvVideo == null) {
        break missingId;
      }

      // Every local is non-null at this point. The argument order must match the constructor's
      // parameter list exactly: many parameters share a type, so a swap would still compile but
      // wire the wrong view to a field.
      return new FragmentScanPreviewBinding((ConstraintLayout) rootView, btnCompare, buyLayout,
          compareTip, createLayout, feedbackBg, flContentLayout, flMagicBg, flRetry, flSave,
          flTitle, fullContainer, ivBadReview, ivClose, ivCompareDown, ivDown, ivGoodReview,
          ivImage, ivMagicBgCover, ivPlay, ivReplaceBgImage, llBottomToolbar, llLoading,
          llMagicVideoNum, llMusicPlay, loadingLayout, loadingMessage, lvLoading, maskBg,
          musicClose, musicCover, musicName, binding_notch, progress, recyclerBg, reviewBg,
          reviewLayout, reviewTip, saveBg, sbVideoProgress, tvCompareTipBg, tvEndTime, tvLoading,
          tvMagicVideoNum, tvRetry, tvSave, tvStartTime, tvTipBg, videoSeekbarLayout, vvVideo);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing review_tip is reported by a full name ending in id/review_tip, which is far easier
    // to locate in the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never receive a partly filled binding;
    // any missing view fails the whole bind at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
