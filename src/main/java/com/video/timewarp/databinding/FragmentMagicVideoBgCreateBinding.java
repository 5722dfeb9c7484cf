/*
 * Wraps the fragment_magic_video_bg_create layout so callers reach its children through typed
 * final fields instead of repeated lookups. There are nineteen public fields, and one of them is a
 * nested top-space binding. Both inflate overloads end in bind, which resolves every view by id
 * under the given root. Only after all of them are found does bind build the instance through the
 * private constructor. If any lookup comes back null, bind throws before an object exists, so
 * callers get either a binding with every field set or an exception naming the first absent view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentMagicVideoBgCreateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts whatever root it is given to ConstraintLayout, so a
   * root of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnCreate;

  /**
   * Typed as plain View because bind stores this lookup without a cast, so any view class under
   * this id is accepted.
   */
  @NonNull
  public final View flContentLayout;

  @NonNull
  public final FrameLayout flMagicBg;

  @NonNull
  public final FrameLayout flRetry;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout llBottomToolbar;

  @NonNull
  public final LinearLayout llMagicVideoNum;

  @NonNull
  public final LottieAnimationView lvLoading;

  /**
   * Holds a binding for the included top-space layout, not a view. bind finds the view with id
   * notch and wraps it through LayoutTopspaceBinding.bind.
   */
  @NonNull
  public final LayoutTopspaceBinding notch;

  @NonNull
  public final RecyclerView recyclerBg;

  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvMagicVideoNum;

  @NonNull
  public final AppCompatTextView tvRetry;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvVideoNum;

  @NonNull
  public final AppCompatTextView tvView;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup returned
   * non-null. Arguments are stored as given, in field order.
   */
  private FragmentMagicVideoBgCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCreate, @NonNull View flContentLayout,
      @NonNull FrameLayout flMagicBg, @NonNull FrameLayout flRetry, @NonNull FrameLayout flSave,
      @NonNull FrameLayout flTopBar, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout llBottomToolbar,
      @NonNull LinearLayout llMagicVideoNum, @NonNull LottieAnimationView lvLoading,
      @NonNull LayoutTopspaceBinding notch, @NonNull RecyclerView recyclerBg,
      @NonNull AppCompatTextView tvCreate, @NonNull AppCompatTextView tvMagicVideoNum,
      @NonNull AppCompatTextView tvRetry, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvVideoNum, @NonNull AppCompatTextView tvView) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.flContentLayout = flContentLayout;
    this.flMagicBg = flMagicBg;
    this.flRetry = flRetry;
    this.flSave = flSave;
    this.flTopBar = flTopBar;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llBottomToolbar = llBottomToolbar;
    this.llMagicVideoNum = llMagicVideoNum;
    this.lvLoading = lvLoading;
    this.notch = notch;
    this.recyclerBg = recyclerBg;
    this.tvCreate = tvCreate;
    this.tvMagicVideoNum = tvMagicVideoNum;
    this.tvRetry = tvRetry;
    this.tvSave = tvSave;
    this.tvVideoNum = tvVideoNum;
    this.tvView = tvView;
  }

  /**
   * Returns the root passed to bind, which for the inflate overloads is the freshly inflated
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root in a
   * hierarchy, for example by returning it from onCreateView.
   */
  @NonNull
  public static FragmentMagicVideoBgCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise parent.addView below throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentMagicVideoBgCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params for the root from it. Attaching is done separately so that the inflated root, not the
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_magic_video_bg_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are resolved under the new root whether or not it was attached.
    return bind(root);
  }

  /**
   * Looks views up in a fixed order. Each cast throws ClassCastException if the view under that id
   * is of an unrelated class.
   */
  @NonNull
  public static FragmentMagicVideoBgCreateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any null lookup breaks out to the error path. id always holds the most recently requested
    // id, so after a break it names the missing view. Example: if btn_create exists but
    // flContentLayout does not, id equals R.id.flContentLayout when the block exits, and later ids
    // are never looked up.
    missingId: {
      id = R.id.btn_create;
      ConstraintLayout btnCreate = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.flContentLayout;
      View flContentLayout = ViewFinder.find(id, rootView);
      if (flContentLayout == null) {
        break missingId;
      }

      id = R.id.fl_magic_bg;
      FrameLayout flMagicBg = (FrameLayout) ViewFinder.find(id, rootView);
      if (flMagicBg == null) {
        break missingId;
      }

      id = R.id.flRetry;
      FrameLayout flRetry = (FrameLayout) ViewFinder.find(id, rootView);
      if (flRetry == null) {
        break missingId;
      }

      id = R.id.flSave;
      FrameLayout flSave = (FrameLayout) ViewFinder.find(id, rootView);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.flTopBar;
      FrameLayout flTopBar = (FrameLayout) ViewFinder.find(id, rootView);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llBottomToolbar;
      LinearLayout llBottomToolbar = (LinearLayout) ViewFinder.find(id, rootView);
      if (llBottomToolbar == null) {
        break missingId;
      }

      id = R.id.ll_magic_video_num;
      LinearLayout llMagicVideoNum = (LinearLayout) ViewFinder.find(id, rootView);
      if (llMagicVideoNum == null) {
        break missingId;
      }

      id = R.id.lvLoading;
      LottieAnimationView lvLoading = (LottieAnimationView) ViewFinder.find(id, rootView);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.notch;
      View notch = ViewFinder.find(id, rootView);
      if (notch == null) {
        break missingId;
      }
      // Built right after the notch check. If a later view is missing, the exception still comes
      // and this nested binding is simply dropped.
      LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

      id = R.id.recycler_bg;
      RecyclerView recyclerBg = (RecyclerView) ViewFinder.find(id, rootView);
      if (recyclerBg == null) {
        break missingId;
      }

      id = R.id.tv_create;
      AppCompatTextView tvCreate = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_magic_video_num;
      AppCompatTextView tvMagicVideoNum = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvMagicVideoNum == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      AppCompatTextView tvRetry = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      AppCompatTextView tvVideoNum = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvVideoNum == null) {
        break missingId;
      }

      id = R.id.tv_view;
      AppCompatTextView tvView = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView can still fail if the
      // layout's root is not a ConstraintLayout.
      return new FragmentMagicVideoBgCreateBinding((ConstraintLayout) rootView, btnCreate,
          flContentLayout, flMagicBg, flRetry, flSave, flTopBar, ivClose, ivImage, llBottomToolbar,
          llMagicVideoNum, lvLoading, binding_notch, recyclerBg, tvCreate, tvMagicVideoNum, tvRetry,
          tvSave, tvVideoNum, tvView);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
