/*
 * Binds the layout_multilingual view tree, a ConstraintLayout root with nine required children, to
 * typed public fields so callers skip repeated lookups. Both inflate overloads funnel into bind,
 * which looks up each child in a fixed order and constructs the binding only once all nine are
 * found. The first absent child stops the search and is reported by resource name in a
 * NullPointerException. The fields are final, so a binding keeps the views found at bind time.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class LayoutMultilingualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final AppCompatImageView btnOk;

  @NonNull
  public final CardView layoutAd;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final View mask;

  @NonNull
  public final CardView placeholder;

  @NonNull
  public final LottieAnimationView placeholderLottie;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView settingTitle;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private LayoutMultilingualBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull AppCompatImageView btnOk, @NonNull CardView layoutAd,
      @NonNull FrameLayout layoutTop, @NonNull View mask, @NonNull CardView placeholder,
      @NonNull LottieAnimationView placeholderLottie, @NonNull RecyclerView rvLanguage,
      @NonNull TextView settingTitle) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnOk = btnOk;
    this.layoutAd = layoutAd;
    this.layoutTop = layoutTop;
    this.mask = mask;
    this.placeholder = placeholder;
    this.placeholderLottie = placeholderLottie;
    this.rvLanguage = rvLanguage;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultilingualBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated with no parent to size its layout params against and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultilingualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; whether the root joins parent is decided
    // by attachToParent below.
    View root = inflater.inflate(R.layout.layout_multilingual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultilingualBinding bind(@NonNull View rootView) {
    // id is reassigned just before each lookup so that, when a lookup fails and control breaks out
    // of the labeled block, it still holds the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewFinder.findView(R.id.ad, rootView);
      if (ad == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatImageView btnOk = ViewFinder.findView(R.id.btn_ok, rootView);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      CardView layoutAd = ViewFinder.findView(R.id.layout_ad, rootView);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = ViewFinder.findView(R.id.layout_top, rootView);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewFinder.findView(R.id.mask, rootView);
      if (mask == null) {
        break missingId;
      }

      id = R.id.placeholder;
      CardView placeholder = ViewFinder.findView(R.id.placeholder, rootView);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.placeholder_lottie;
      LottieAnimationView placeholderLottie = ViewFinder.findView(R.id.placeholder_lottie, rootView);
      if (placeholderLottie == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewFinder.findView(R.id.rv_language, rootView);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = ViewFinder.findView(R.id.setting_title, rootView);
      if (settingTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new LayoutMultilingualBinding((ConstraintLayout) rootView, ad, btnOk, layoutAd,
          layoutTop, mask, placeholder, placeholderLottie, rvLanguage, settingTitle);
    }
    // For example, if ad is found but btn_ok is not, id equals R.id.btn_ok here and
    // getResourceName yields a name of the form package:id/btn_ok, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
