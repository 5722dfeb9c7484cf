/*
 * Inflates the `activity_setting` layout and gathers its required child views into one object with
 * a typed, final field per view. The `inflate` methods create the view tree and hand its root to
 * `bind`. `bind` looks up every child id in a fixed order, casts each result to the type its field
 * declares, and passes them all to the private constructor. The child with id `notch` is not kept
 * as a plain view: it is wrapped by `LayoutTopspaceBinding.bind`. If any lookup returns null,
 * `bind` stops at that view and throws a `NullPointerException` that names the missing resource
 * id, so no half-filled object is ever built.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Instances come only from `inflate` or `bind`, since the constructor is private. Every field is
 * final and set once, so a binding always points at the same views for its whole life. Every field
 * is non-null because `bind` rejects any null lookup before it calls the constructor.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The root is private and reachable only through `getRoot`. It is the exact view passed to
   * `bind`, cast to `ConstraintLayout`, so the inflated layout's top view must be a
   * `ConstraintLayout`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerTitle;

  @NonNull
  public final AppCompatTextView currentLanguage;

  @NonNull
  public final AppCompatTextView deleteNum;

  @NonNull
  public final AppCompatTextView integrityDialog;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivProBanner;

  @NonNull
  public final AppCompatTextView language;

  @NonNull
  public final LinearLayout llDebugSection;

  @NonNull
  public final LinearLayout llDeleteNum;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llIntegrityDialog;

  @NonNull
  public final LinearLayout llInviteFriends;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llMagicBgDialog;

  @NonNull
  public final LinearLayout llPriviacyPolicy;

  @NonNull
  public final LinearLayout llProDialog;

  @NonNull
  public final LinearLayout llQA;

  @NonNull
  public final LinearLayout llRateApp;

  @NonNull
  public final LinearLayout llRedeemCode;

  @NonNull
  public final LinearLayout llRemoveAds;

  @NonNull
  public final LinearLayout llRestore;

  @NonNull
  public final LinearLayout llTermsOfUse;

  @NonNull
  public final LinearLayout llTestPro;

  @NonNull
  public final LinearLayout llTestTrial;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout llUserGuide;

  /**
   * This field holds a nested binding rather than a view. Its own child references come from
   * `LayoutTopspaceBinding.bind`, applied to the view with id `notch` inside this layout.
   */
  @NonNull
  public final LayoutTopspaceBinding notch;

  @NonNull
  public final ConstraintLayout proBanner;

  @NonNull
  public final AppCompatTextView proDialog;

  @NonNull
  public final FrameLayout proLayout;

  @NonNull
  public final AppCompatTextView proMagicBgDialog;

  @NonNull
  public final AppCompatTextView testPro;

  @NonNull
  public final AppCompatTextView testTria;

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
  public final AppCompatTextView tvRedeemCode;

  @NonNull
  public final AppCompatTextView tvTermsOfUse;

  /**
   * Unlike the other text fields, this one is typed as a plain `TextView`. The cast in `bind`
   * therefore accepts any `TextView`, including the AppCompat subclass.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView userguide;

  /**
   * Performs no checks and only stores what it receives; it relies on `bind` having already found
   * and cast every view. All arguments are positional, and many neighbours share a type. If two of
   * them are swapped here or at the call in `bind` (for example `llTestPro` and `llTestTrial`), it
   * still compiles and the fields silently point at the wrong views.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerTitle, @NonNull AppCompatTextView currentLanguage,
      @NonNull AppCompatTextView deleteNum, @NonNull AppCompatTextView integrityDialog,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivProBanner,
      @NonNull AppCompatTextView language, @NonNull LinearLayout llDebugSection,
      @NonNull LinearLayout llDeleteNum, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llIntegrityDialog, @NonNull LinearLayout llInviteFriends,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llMagicBgDialog,
      @NonNull LinearLayout llPriviacyPolicy, @NonNull LinearLayout llProDialog,
      @NonNull LinearLayout llQA, @NonNull LinearLayout llRateApp,
      @NonNull LinearLayout llRedeemCode, @NonNull LinearLayout llRemoveAds,
      @NonNull LinearLayout llRestore, @NonNull LinearLayout llTermsOfUse,
      @NonNull LinearLayout llTestPro, @NonNull LinearLayout llTestTrial,
      @NonNull LinearLayout llToolbar, @NonNull LinearLayout llUserGuide,
      @NonNull LayoutTopspaceBinding notch, @NonNull ConstraintLayout proBanner,
      @NonNull AppCompatTextView proDialog, @NonNull FrameLayout proLayout,
      @NonNull AppCompatTextView proMagicBgDialog, @NonNull AppCompatTextView testPro,
      @NonNull AppCompatTextView testTria, @NonNull AppCompatTextView tvCancelTime,
      @NonNull AppCompatTextView tvFeedback, @NonNull AppCompatTextView tvInviteFriends,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvPriviacyPolicy,
      @NonNull AppCompatTextView tvProJoin, @NonNull AppCompatTextView tvProName,
      @NonNull AppCompatTextView tvRedeemCode, @NonNull AppCompatTextView tvTermsOfUse,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvVersion,
      @NonNull AppCompatTextView userguide) {
    this.rootView = rootView;
    this.bannerTitle = bannerTitle;
    this.currentLanguage = currentLanguage;
    this.deleteNum = deleteNum;
    this.integrityDialog = integrityDialog;
    this.ivBack = ivBack;
    this.ivProBanner = ivProBanner;
    this.language = language;
    this.llDebugSection = llDebugSection;
    this.llDeleteNum = llDeleteNum;
    this.llFeedback = llFeedback;
    this.llIntegrityDialog = llIntegrityDialog;
    this.llInviteFriends = llInviteFriends;
    this.llLanguage = llLanguage;
    this.llMagicBgDialog = llMagicBgDialog;
    this.llPriviacyPolicy = llPriviacyPolicy;
    this.llProDialog = llProDialog;
    this.llQA = llQA;
    this.llRateApp = llRateApp;
    this.llRedeemCode = llRedeemCode;
    this.llRemoveAds = llRemoveAds;
    this.llRestore = llRestore;
    this.llTermsOfUse = llTermsOfUse;
    this.llTestPro = llTestPro;
    this.llTestTrial = llTestTrial;
    this.llToolbar = llToolbar;
    this.llUserGuide = llUserGuide;
    // The nested binding is stored as built by `bind`; no view from it is copied into this object.
    this.notch = notch;
    this.proBanner = proBanner;
    this.proDialog = proDialog;
    this.proLayout = proLayout;
    this.proMagicBgDialog = proMagicBgDialog;
    this.testPro = testPro;
    this.testTria = testTria;
    this.tvCancelTime = tvCancelTime;
    this.tvFeedback = tvFeedback;
    this.tvInviteFriends = tvInviteFriends;
    this.tvPhone = tvPhone;
    this.tvPriviacyPolicy = tvPriviacyPolicy;
    this.tvProJoin = tvProJoin;
    this.tvProName = tvProName;
    this.tvRedeemCode = tvRedeemCode;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.userguide = userguide;
  }

  /**
   * Returns the same root instance on every call. Callers such as an activity's `setContentView`
   * would receive this `ConstraintLayout`.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach flag. With a null parent, `LayoutInflater` does not turn the
   * root's `layout_*` XML attributes into `LayoutParams`, so the caller must lay out the returned
   * root itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true, `LayoutInflater.inflate`
    // would return the parent instead of the inflated root, and `bind` would then search from the
    // wrong view. The parent is still passed so the root gets `LayoutParams` that suit that
    // parent's type.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // If `attachToParent` is true, `parent` must be non-null, or `addView` throws a
    // `NullPointerException` before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. A missing child therefore throws only once the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by `inflate`, as long as it holds every required id
   * below `rootView`. The lookups run in the order written. The first one that comes back null
   * ends the search, so the error reports only the earliest missing id, even when several are
   * absent.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Each failed lookup leaves `id` set to the id it just tried and uses `break` to leave this
    // labelled block, jumping straight to the error code after it. The only way to finish normally
    // is the `return` at the end of the block.
    missingId: {
      id = R.id.banner_title;
      // A view that exists under this id but has another class passes the null check's place in
      // line and fails here with a `ClassCastException` instead of the missing-view error. Every
      // later cast behaves the same way.
      LinearLayout bannerTitle = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.current_language;
      AppCompatTextView currentLanguage = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (currentLanguage == null) {
        break missingId;
      }

      id = R.id.delete_num;
      AppCompatTextView deleteNum = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (deleteNum == null) {
        break missingId;
      }

      id = R.id.integrity_dialog;
      AppCompatTextView integrityDialog = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (integrityDialog == null) {
        break missingId;
      }

      // The XML ids mix camelCase and underscore styles. Each `R.id` name here must match the
      // layout exactly, whatever the field is called.
      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pro_banner;
      AppCompatImageView ivProBanner = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivProBanner == null) {
        break missingId;
      }

      id = R.id.language;
      AppCompatTextView language = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (language == null) {
        break missingId;
      }

      id = R.id.llDebugSection;
      LinearLayout llDebugSection = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llDebugSection == null) {
        break missingId;
      }

      id = R.id.ll_delete_num;
      LinearLayout llDeleteNum = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llDeleteNum == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_integrity_dialog;
      LinearLayout llIntegrityDialog = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llIntegrityDialog == null) {
        break missingId;
      }

      id = R.id.llInviteFriends;
      LinearLayout llInviteFriends = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llInviteFriends == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_magic_bg_dialog;
      LinearLayout llMagicBgDialog = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMagicBgDialog == null) {
        break missingId;
      }

      id = R.id.llPriviacyPolicy;
      LinearLayout llPriviacyPolicy = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llPriviacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_pro_dialog;
      LinearLayout llProDialog = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llProDialog == null) {
        break missingId;
      }

      id = R.id.llQA;
      LinearLayout llQA = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llQA == null) {
        break missingId;
      }

      id = R.id.llRateApp;
      LinearLayout llRateApp = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llRateApp == null) {
        break missingId;
      }

      id = R.id.llRedeemCode;
      LinearLayout llRedeemCode = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llRedeemCode == null) {
        break missingId;
      }

      id = R.id.llRemoveAds;
      LinearLayout llRemoveAds = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llRemoveAds == null) {
        break missingId;
      }

      id = R.id.llRestore;
      LinearLayout llRestore = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llRestore == null) {
        break missingId;
      }

      id = R.id.llTermsOfUse;
      LinearLayout llTermsOfUse = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llTermsOfUse == null) {
        break missingId;
      }

      id = R.id.ll_test_pro;
      LinearLayout llTestPro = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llTestPro == null) {
        break missingId;
      }

      id = R.id.ll_test_trial;
      LinearLayout llTestTrial = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llTestTrial == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.ll_user_guide;
      LinearLayout llUserGuide = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llUserGuide == null) {
        break missingId;
      }

      id = R.id.notch;
      // Fetched as a plain `View` with no cast, because only the nested binding needs its concrete
      // type.
      View notch = ViewFinder.findChildViewById(id, rootView);
      if (notch == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining ids are checked. It may throw its
      // own error for a missing child inside the notch layout. If a later lookup here fails, this
      // nested binding is simply dropped.
      LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

      // The lookups for `pro_banner`, `pro_layout` and the other pro views use the same null check
      // as the rest. No view is optional, so removing any of these ids from the layout makes
      // `bind` throw.
      id = R.id.pro_banner;
      ConstraintLayout proBanner = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (proBanner == null) {
        break missingId;
      }

      id = R.id.pro_dialog;
      AppCompatTextView proDialog = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (proDialog == null) {
        break missingId;
      }

      id = R.id.pro_layout;
      FrameLayout proLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (proLayout == null) {
        break missingId;
      }

      id = R.id.pro_magic_bg_dialog;
      AppCompatTextView proMagicBgDialog = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (proMagicBgDialog == null) {
        break missingId;
      }

      id = R.id.test_pro;
      AppCompatTextView testPro = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (testPro == null) {
        break missingId;
      }

      id = R.id.test_tria;
      AppCompatTextView testTria = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (testTria == null) {
        break missingId;
      }

      id = R.id.tv_cancel_time;
      AppCompatTextView tvCancelTime = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      AppCompatTextView tvFeedback = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvInviteFriends;
      AppCompatTextView tvInviteFriends = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPriviacyPolicy;
      AppCompatTextView tvPriviacyPolicy = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPriviacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_pro_join;
      AppCompatTextView tvProJoin = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvProJoin == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      AppCompatTextView tvProName = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tvRedeemCode;
      AppCompatTextView tvRedeemCode = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRedeemCode == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      AppCompatTextView tvTermsOfUse = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.userguide;
      AppCompatTextView userguide = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (userguide == null) {
        break missingId;
      }

      // The root is cast to `ConstraintLayout` only after every child has been found. A tree with
      // all children present but some other root class therefore ends in a `ClassCastException`
      // here, not in the missing-view error.
      return new ActivitySettingBinding((ConstraintLayout) rootView, bannerTitle, currentLanguage,
          deleteNum, integrityDialog, ivBack, ivProBanner, language, llDebugSection, llDeleteNum,
          llFeedback, llIntegrityDialog, llInviteFriends, llLanguage, llMagicBgDialog,
          llPriviacyPolicy, llProDialog, llQA, llRateApp, llRedeemCode, llRemoveAds, llRestore,
          llTermsOfUse, llTestPro, llTestTrial, llToolbar, llUserGuide, binding_notch, proBanner,
          proDialog, proLayout, proMagicBgDialog, testPro, testTria, tvCancelTime, tvFeedback,
          tvInviteFriends, tvPhone, tvPriviacyPolicy, tvProJoin, tvProName, tvRedeemCode,
          tvTermsOfUse, tvTitle, tvVersion, userguide);
    }
    // Reached only by a `break`. `getResourceName` turns the numeric id into its full
    // `package:type/entry` name. For example, if `delete_num` is absent, `id` still holds
    // `R.id.delete_num`, and the message names that entry rather than a raw integer.
    // `getResourceName` itself throws `Resources.NotFoundException` if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a `NullPointerException` carrying the resource name, so callers
    // see which required view was absent instead of a null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
