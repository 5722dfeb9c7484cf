/*
 * Binds the fragment_gallery layout to typed fields. The layout has a toolbar, two RecyclerViews,
 * empty-state and permission panels, a crop frame, a loading animation and a custom
 * AnimCircleView, plus a nested LayoutTopspaceBinding for the notch. Control runs from either
 * inflate overload into bind. bind checks sixteen required child ids in sequence and builds the
 * binding only when all of them are present; otherwise it throws with the resource name of the
 * first missing id. Fields are final and assigned once in the private constructor.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.video.timewarp.widget.AnimCircleView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own AnimCircleView, so bind's cast accepts only that class or a subclass
   * under anim_iv.
   */
  @NonNull
  public final AnimCircleView animIv;

  @NonNull
  public final FrameLayout flCrop;

  @NonNull
  public final ConstraintLayout galleryEmptyLayout;

  @NonNull
  public final ConstraintLayout galleryPermissionLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivTitleArrow;

  @NonNull
  public final LottieAnimationView loadingView;

  /**
   * A nested binding, created by passing the view under id notch to LayoutTopspaceBinding.bind,
   * rather than the View itself.
   */
  @NonNull
  public final LayoutTopspaceBinding notch;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvAllPhotos;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvSelectMorePhotos;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The arguments are positional and several share a type: three ConstraintLayouts besides the
   * root, three AppCompatImageViews, two RecyclerViews and four AppCompatTextViews. The call in
   * bind must keep exactly this order, or views get swapped silently with no compile error.
   */
  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull AnimCircleView animIv,
      @NonNull FrameLayout flCrop, @NonNull ConstraintLayout galleryEmptyLayout,
      @NonNull ConstraintLayout galleryPermissionLayout, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatImageView ivTitleArrow,
      @NonNull LottieAnimationView loadingView, @NonNull LayoutTopspaceBinding notch,
      @NonNull RecyclerView rvGallery, @NonNull RecyclerView rvGroup,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvAllPhotos,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvSelectMorePhotos,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animIv = animIv;
    this.flCrop = flCrop;
    this.galleryEmptyLayout = galleryEmptyLayout;
    this.galleryPermissionLayout = galleryPermissionLayout;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivTitleArrow = ivTitleArrow;
    this.loadingView = loadingView;
    this.notch = notch;
    this.rvGallery = rvGallery;
    this.rvGroup = rvGroup;
    this.toolbar = toolbar;
    this.tvAllPhotos = tvAllPhotos;
    this.tvEmpty = tvEmpty;
    this.tvSelectMorePhotos = tvSelectMorePhotos;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching happens below. With attachToParent
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields and stop at the first null, so a layout missing several
   * views reports only the earliest of them. A view whose class does not match its cast throws a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.anim_iv;
      AnimCircleView animIv = (AnimCircleView) ViewFinder.findView(id, rootView);
      if (animIv == null) {
        break missingId;
      }

      id = R.id.fl_crop;
      FrameLayout flCrop = (FrameLayout) ViewFinder.findView(id, rootView);
      if (flCrop == null) {
        break missingId;
      }

      id = R.id.gallery_empty_layout;
      ConstraintLayout galleryEmptyLayout = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (galleryEmptyLayout == null) {
        break missingId;
      }

      id = R.id.gallery_permission_layout;
      ConstraintLayout galleryPermissionLayout = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (galleryPermissionLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_title_arrow;
      AppCompatImageView ivTitleArrow = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivTitleArrow == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LottieAnimationView loadingView = (LottieAnimationView) ViewFinder.findView(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.notch;
      View notch = ViewFinder.findView(id, rootView);
      if (notch == null) {
        break missingId;
      }
      // Built as soon as notch is found, before rv_gallery and the remaining ids are checked. If
      // any later lookup fails, this nested binding is discarded with the exception.
      LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

      id = R.id.rv_gallery;
      RecyclerView rvGallery = (RecyclerView) ViewFinder.findView(id, rootView);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = (RecyclerView) ViewFinder.findView(id, rootView);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_photos;
      AppCompatTextView tvAllPhotos = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvAllPhotos == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_select_more_photos;
      AppCompatTextView tvSelectMorePhotos = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvSelectMorePhotos == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires fragment_gallery's root to be a ConstraintLayout; any other root
      // class throws a ClassCastException here.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, animIv, flCrop,
          galleryEmptyLayout, galleryPermissionLayout, ivBack, ivEmpty, ivTitleArrow, loadingView,
          binding_notch, rvGallery, rvGroup, toolbar, tvAllPhotos, tvEmpty, tvSelectMorePhotos,
          tvTitle);
    }
    // Example: if rv_group is absent but all eight earlier ids and notch are found, id equals
    // R.id.rv_group. The message then names that resource in the package:id/rv_group form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
