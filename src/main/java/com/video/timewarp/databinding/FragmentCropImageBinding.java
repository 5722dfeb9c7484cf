/*
 * Binds the crop layout's views: a crop editor, an adjustment list, a create button with its
 * label, a tip text, a back button and an included notch layout. bind resolves seven ids in order,
 * wraps the notch view in a LayoutTopspaceBinding, and stops with an exception at the first id
 * that is not found.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.widget.crop.CropEditorView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

/**
 * A view binding for layout/fragment_crop_image.xml.
 * <p>
 * Use the static methods [.inflate] or [.bind] to
 * construct a concrete binding object which holds references to all views that were IDs in the
 * layout file.
 */
public final class FragmentCropImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout rather than a button class, so the layout must declare one under
   * btn_create or the cast in bind throws; the label is the separate tvCreate.
   */
  @NonNull
  public final ConstraintLayout btnCreate;

  @NonNull
  public final AppCompatTextView cropTip;

  /**
   * Typed as the app's CropEditorView, which the cast in bind requires under crop_view.
   */
  @NonNull
  public final CropEditorView cropView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LayoutTopspaceBinding notch;

  @NonNull
  public final RecyclerView rvAdjust;

  @NonNull
  public final AppCompatTextView tvCreate;

  private FragmentCropImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCreate, @NonNull AppCompatTextView cropTip,
      @NonNull CropEditorView cropView, @NonNull AppCompatImageView ivBack,
      @NonNull LayoutTopspaceBinding notch, @NonNull RecyclerView rvAdjust,
      @NonNull AppCompatTextView tvCreate) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.cropTip = cropTip;
    this.cropView = cropView;
    this.ivBack = ivBack;
    this.notch = notch;
    this.rvAdjust = rvAdjust;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent makes addView below do it, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropImageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves it naming the first view that was not found;
    // later lookups are skipped.
    missingId: {
      id = R.id.btn_create;
      ConstraintLayout btnCreate = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.crop_tip;
      AppCompatTextView cropTip = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (cropTip == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropEditorView cropView = (CropEditorView) ViewFinder.findView(id, rootView);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.notch;
      View notch = ViewFinder.findView(id, rootView);
      if (notch == null) {
        break missingId;
      }
      // The included notch view is wrapped immediately, so the binding keeps the nested
      // LayoutTopspaceBinding instead of the view.
      LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

      id = R.id.rv_adjust;
      RecyclerView rvAdjust = (RecyclerView) ViewFinder.findView(id, rootView);
      if (rvAdjust == null) {
        break missingId;
      }

      id = R.id.tv_create;
      AppCompatTextView tvCreate = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvCreate == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; a different root type throws ClassCastException here
      // even though every child was found.
      return new FragmentCropImageBinding((ConstraintLayout) rootView, btnCreate, cropTip, cropView,
          ivBack, binding_notch, rvAdjust, tvCreate);
    }
    // Reached only by a break; the resource name of the stored id goes into the thrown
    // NullPointerException's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
