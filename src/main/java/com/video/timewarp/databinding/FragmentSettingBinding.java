/*
 * Binds the settings screen layout to typed view references: inflate turns the layout resource
 * into a view tree, then bind looks up each required child by id and hands them all, plus the
 * root, to the private constructor. A binding can only come from bind, so every instance holds a
 * full set of views or was never created. The root must be a ConstraintLayout and each child must
 * match its declared type, or the casts in bind throw. getRoot returns the same root view that
 * bind received.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are final and assigned once in the constructor, so code holding a binding may read any
   * of them without a null check.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivProBanner;

  @NonNull
  public final AppCompatTextView language;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llInviteFriends;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llPriviacyPolicy;

  @NonNull
  public final LinearLayout llProDialog;

  @NonNull
  public final LinearLayout llTermsOfUse;

  @NonNull
  public final LinearLayout llTestPro;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout llUserGuide;

  /**
   * The only FrameLayout among the fields, so bind casts the child with this id to FrameLayout.
   */
  @NonNull
  public final FrameLayout proBanner;

  @NonNull
  public final AppCompatTextView proDialog;

  @NonNull
  public final AppCompatTextView testPro;

  @NonNull
  public final AppCompatTextView tvCancelTime;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvInviteFriends;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPriviacyPolicy;

  @NonNull
  public final AppCompatTextView tvProJoin;

  @NonNull
  public final AppCompatTextView tvProName;

  @NonNull
  public final AppCompatTextView tvTermsOfUse;

  /**
   * Declared as a plain TextView, unlike the other text fields here, so bind casts that child to
   * TextView only.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView userguide;

  /**
   * Only bind calls this, and its argument list must follow this parameter order; ten parameters
   * are LinearLayout and thirteen are AppCompatTextView, so swapping two of the same type still
   * compiles but wires a field to the wrong view.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivProBanner,
      @NonNull AppCompatTextView language, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llInviteFriends, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llList, @NonNull LinearLayout llPriviacyPolicy,
      @NonNull LinearLayout llProDialog, @NonNull LinearLayout llTermsOfUse,
      @NonNull LinearLayout llTestPro, @NonNull LinearLayout llToolbar,
      @NonNull LinearLayout llUserGuide, @NonNull FrameLayout proBanner,
      @NonNull AppCompatTextView proDialog, @NonNull AppCompatTextView testPro,
      @NonNull AppCompatTextView tvCancelTime, @NonNull AppCompatTextView tvFeedback,
      @NonNull AppCompatTextView tvInviteFriends, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvPriviacyPolicy, @NonNull AppCompatTextView tvProJoin,
      @NonNull AppCompatTextView tvProName, @NonNull AppCompatTextView tvTermsOfUse,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvVersion,
      @NonNull AppCompatTextView userguide) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivProBanner = ivProBanner;
    this.language = language;
    this.llFeedback = llFeedback;
    this.llInviteFriends = llInviteFriends;
    this.llLanguage = llLanguage;
    this.llList = llList;
    this.llPriviacyPolicy = llPriviacyPolicy;
    this.llProDialog = llProDialog;
    this.llTermsOfUse = llTermsOfUse;
    this.llTestPro = llTestPro;
    this.llToolbar = llToolbar;
    this.llUserGuide = llUserGuide;
    this.proBanner = proBanner;
    this.proDialog = proDialog;
    this.testPro = testPro;
    this.tvCancelTime = tvCancelTime;
    this.tvFeedback = tvFeedback;
    this.tvInviteFriends = tvInviteFriends;
    this.tvPhone = tvPhone;
    this.tvPriviacyPolicy = tvPriviacyPolicy;
    this.tvProJoin = tvProJoin;
    this.tvProName = tvProName;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.userguide = userguide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element are not turned
   * into layout params until the root is added somewhere.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView; a non-null parent with false still lets the inflater build the root's layout
   * params from it.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so attachment happens in one place below and
    // bind always receives the layout's own root; inflating with attach set to true would return
    // the parent instead.
    View root = inflater.inflate(R.layout.bz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A labeled block: every failed lookup breaks to the code after it, while full success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed;
      // for example, if ivBack is absent, control leaves here with id equal to R.id.js.
      id = R.id.js;
      // The cast runs before the null check, so a child of the wrong type throws
      // ClassCastException instead of being reported as missing.
      AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findChildViewById(R.id.js, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.kt;
      ImageView ivProBanner = (ImageView) ViewFinder.findChildViewById(R.id.kt, rootView);
      if (ivProBanner == null) {
        break missingId;
      }

      id = R.id.l2;
      AppCompatTextView language = (AppCompatTextView) ViewFinder.findChildViewById(R.id.l2, rootView);
      if (language == null) {
        break missingId;
      }

      id = R.id.lo;
      LinearLayout llFeedback = (LinearLayout) ViewFinder.findChildViewById(R.id.lo, rootView);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.lp;
      LinearLayout llInviteFriends = (LinearLayout) ViewFinder.findChildViewById(R.id.lp, rootView);
      if (llInviteFriends == null) {
        break missingId;
      }

      id = R.id.m6;
      LinearLayout llLanguage = (LinearLayout) ViewFinder.findChildViewById(R.id.m6, rootView);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.lq;
      LinearLayout llList = (LinearLayout) ViewFinder.findChildViewById(R.id.lq, rootView);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ls;
      LinearLayout llPriviacyPolicy = (LinearLayout) ViewFinder.findChildViewById(R.id.ls, rootView);
      if (llPriviacyPolicy == null) {
        break missingId;
      }

      id = R.id.mf;
      LinearLayout llProDialog = (LinearLayout) ViewFinder.findChildViewById(R.id.mf, rootView);
      if (llProDialog == null) {
        break missingId;
      }

      id = R.id.lz;
      LinearLayout llTermsOfUse = (LinearLayout) ViewFinder.findChildViewById(R.id.lz, rootView);
      if (llTermsOfUse == null) {
        break missingId;
      }

      id = R.id.ml;
      LinearLayout llTestPro = (LinearLayout) ViewFinder.findChildViewById(R.id.ml, rootView);
      if (llTestPro == null) {
        break missingId;
      }

      id = R.id.m0;
      LinearLayout llToolbar = (LinearLayout) ViewFinder.findChildViewById(R.id.m0, rootView);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.mn;
      LinearLayout llUserGuide = (LinearLayout) ViewFinder.findChildViewById(R.id.mn, rootView);
      if (llUserGuide == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the earliest one,
      // such as proBanner before proDialog, is reported.
      id = R.id.qr;
      FrameLayout proBanner = (FrameLayout) ViewFinder.findChildViewById(R.id.qr, rootView);
      if (proBanner == null) {
        break missingId;
      }

      id = R.id.qt;
      AppCompatTextView proDialog = (AppCompatTextView) ViewFinder.findChildViewById(R.id.qt, rootView);
      if (proDialog == null) {
        break missingId;
      }

      id = R.id.ui;
      AppCompatTextView testPro = (AppCompatTextView) ViewFinder.findChildViewById(R.id.ui, rootView);
      if (testPro == null) {
        break missingId;
      }

      id = R.id.wb;
      AppCompatTextView tvCancelTime = (AppCompatTextView) ViewFinder.findChildViewById(R.id.wb, rootView);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.vq;
      AppCompatTextView tvFeedback = (AppCompatTextView) ViewFinder.findChildViewById(R.id.vq, rootView);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.vr;
      AppCompatTextView tvInviteFriends = (AppCompatTextView) ViewFinder.findChildViewById(R.id.vr, rootView);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.vv;
      AppCompatTextView tvPhone = (AppCompatTextView) ViewFinder.findChildViewById(R.id.vv, rootView);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.vw;
      AppCompatTextView tvPriviacyPolicy = (AppCompatTextView) ViewFinder.findChildViewById(R.id.vw, rootView);
      if (tvPriviacyPolicy == null) {
        break missingId;
      }

      id = R.id.x4;
      AppCompatTextView tvProJoin = (AppCompatTextView) ViewFinder.findChildViewById(R.id.x4, rootView);
      if (tvProJoin == null) {
        break missingId;
      }

      id = R.id.x5;
      AppCompatTextView tvProName = (AppCompatTextView) ViewFinder.findChildViewById(R.id.x5, rootView);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.w3;
      AppCompatTextView tvTermsOfUse = (AppCompatTextView) ViewFinder.findChildViewById(R.id.w3, rootView);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.w5;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.w5, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.w8;
      AppCompatTextView tvVersion = (AppCompatTextView) ViewFinder.findChildViewById(R.id.w8, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      // The last of 27 lookups; the return below is reached only when every one of them found its
      // view.
      id = R.id.xu;
      AppCompatTextView userguide = (AppCompatTextView) ViewFinder.findChildViewById(R.id.xu, rootView);
      if (userguide == null) {
        break missingId;
      }

      // Also casts rootView to ConstraintLayout; this cast comes after all child lookups, so a
      // root of another type fails here with ClassCastException, not with the missing-view
      // message.
      return new FragmentSettingBinding((ConstraintLayout) rootView, ivBack, ivProBanner, language,
          llFeedback, llInviteFriends, llLanguage, llList, llPriviacyPolicy, llProDialog,
          llTermsOfUse, llTestPro, llToolbar, llUserGuide, proBanner, proDialog, testPro,
          tvCancelTime, tvFeedback, tvInviteFriends, tvPhone, tvPriviacyPolicy, tvProJoin,
          tvProName, tvTermsOfUse, tvTitle, tvVersion, userguide);
    }
    // Turns the failing id into its full resource name for the message; Resources.getResourceName
    // throws NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing child as the same exception type
    // that a null dereference would raise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
