/*
 * Binds the layout_rate_dialog view tree, a RelativeLayout root, to nineteen typed fields: five
 * star check views, the rate button and its background, a shining-star view, emoji and hand
 * images, result texts and the layouts around them. Each inflate overload inflates the layout and
 * passes the root to bind, which resolves each child in a fixed order and builds the binding only
 * when every one is present. The first child not found ends the search and is named in a
 * NullPointerException. All fields are final and set once by the private constructor.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.rate.view.StarCheckView;
import com.video.timewarp.rate.view.StarShiningView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class LayoutRateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout childLayout;

  @NonNull
  public final AppCompatTextView libRateButton;

  @NonNull
  public final LinearLayout libRateButtonBg;

  @NonNull
  public final StarShiningView libRateShiningView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView rateEmoji;

  @NonNull
  public final ImageView rateHand;

  @NonNull
  public final RelativeLayout rateHandLayout;

  @NonNull
  public final AppCompatTextView rateHandText;

  @NonNull
  public final AppCompatTextView rateResultTip;

  @NonNull
  public final AppCompatTextView rateResultTitle;

  /**
   * rateStar1 through rateStar5 are bound from rate_star_1 through rate_star_5, one field per ID.
   */
  @NonNull
  public final StarCheckView rateStar1;

  @NonNull
  public final StarCheckView rateStar2;

  @NonNull
  public final StarCheckView rateStar3;

  @NonNull
  public final StarCheckView rateStar4;

  @NonNull
  public final StarCheckView rateStar5;

  @NonNull
  public final RelativeLayout rateTipLayout;

  @NonNull
  public final RelativeLayout rlTar5;

  @NonNull
  public final LinearLayout starLayout;

  /**
   * Private so that only bind creates instances, and only after all nineteen lookups returned
   * non-null views.
   */
  private LayoutRateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout childLayout, @NonNull AppCompatTextView libRateButton,
      @NonNull LinearLayout libRateButtonBg, @NonNull StarShiningView libRateShiningView,
      @NonNull RelativeLayout mainLayout, @NonNull ImageView rateEmoji,
      @NonNull ImageView rateHand, @NonNull RelativeLayout rateHandLayout,
      @NonNull AppCompatTextView rateHandText, @NonNull AppCompatTextView rateResultTip,
      @NonNull AppCompatTextView rateResultTitle, @NonNull StarCheckView rateStar1,
      @NonNull StarCheckView rateStar2, @NonNull StarCheckView rateStar3,
      @NonNull StarCheckView rateStar4, @NonNull StarCheckView rateStar5,
      @NonNull RelativeLayout rateTipLayout, @NonNull RelativeLayout rlTar5,
      @NonNull LinearLayout starLayout) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.libRateButton = libRateButton;
    this.libRateButtonBg = libRateButtonBg;
    this.libRateShiningView = libRateShiningView;
    this.mainLayout = mainLayout;
    this.rateEmoji = rateEmoji;
    this.rateHand = rateHand;
    this.rateHandLayout = rateHandLayout;
    this.rateHandText = rateHandText;
    this.rateResultTip = rateResultTip;
    this.rateResultTitle = rateResultTitle;
    this.rateStar1 = rateStar1;
    this.rateStar2 = rateStar2;
    this.rateStar3 = rateStar3;
    this.rateStar4 = rateStar4;
    this.rateStar5 = rateStar5;
    this.rateTipLayout = rateTipLayout;
    this.rlTar5 = rlTar5;
    this.starLayout = starLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build fitting layout params; attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.layout_rate_dialog, parent, false);
    if (attachToParent) {
      // Added after inflation, so the root joins parent with the layout params the inflater built
      // from it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateDialogBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break out of the labeled block, it names the
    // lookup that failed rather than any later one.
    int id;
    missingId: {
      id = R.id.child_layout;
      RelativeLayout childLayout = ViewFinder.findView(R.id.child_layout, rootView);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.lib_rate_button;
      AppCompatTextView libRateButton = ViewFinder.findView(R.id.lib_rate_button, rootView);
      if (libRateButton == null) {
        break missingId;
      }

      id = R.id.lib_rate_button_bg;
      LinearLayout libRateButtonBg = ViewFinder.findView(R.id.lib_rate_button_bg, rootView);
      if (libRateButtonBg == null) {
        break missingId;
      }

      id = R.id.lib_rate_shining_view;
      StarShiningView libRateShiningView = ViewFinder.findView(R.id.lib_rate_shining_view, rootView);
      if (libRateShiningView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewFinder.findView(R.id.main_layout, rootView);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rate_emoji;
      ImageView rateEmoji = ViewFinder.findView(R.id.rate_emoji, rootView);
      if (rateEmoji == null) {
        break missingId;
      }

      id = R.id.rate_hand;
      ImageView rateHand = ViewFinder.findView(R.id.rate_hand, rootView);
      if (rateHand == null) {
        break missingId;
      }

      id = R.id.rate_hand_layout;
      RelativeLayout rateHandLayout = ViewFinder.findView(R.id.rate_hand_layout, rootView);
      if (rateHandLayout == null) {
        break missingId;
      }

      id = R.id.rate_hand_text;
      AppCompatTextView rateHandText = ViewFinder.findView(R.id.rate_hand_text, rootView);
      if (rateHandText == null) {
        break missingId;
      }

      id = R.id.rate_result_tip;
      AppCompatTextView rateResultTip = ViewFinder.findView(R.id.rate_result_tip, rootView);
      if (rateResultTip == null) {
        break missingId;
      }

      id = R.id.rate_result_title;
      AppCompatTextView rateResultTitle = ViewFinder.findView(R.id.rate_result_title, rootView);
      if (rateResultTitle == null) {
        break missingId;
      }

      // The star lookups run from 1 to 5, so when several stars are missing the lowest-numbered
      // one is the one reported.
      id = R.id.rate_star_1;
      StarCheckView rateStar1 = ViewFinder.findView(R.id.rate_star_1, rootView);
      if (rateStar1 == null) {
        break missingId;
      }

      id = R.id.rate_star_2;
      StarCheckView rateStar2 = ViewFinder.findView(R.id.rate_star_2, rootView);
      if (rateStar2 == null) {
        break missingId;
      }

      id = R.id.rate_star_3;
      StarCheckView rateStar3 = ViewFinder.findView(R.id.rate_star_3, rootView);
      if (rateStar3 == null) {
        break missingId;
      }

      id = R.id.rate_star_4;
      StarCheckView rateStar4 = ViewFinder.findView(R.id.rate_star_4, rootView);
      if (rateStar4 == null) {
        break missingId;
      }

      id = R.id.rate_star_5;
      StarCheckView rateStar5 = ViewFinder.findView(R.id.rate_star_5, rootView);
      if (rateStar5 == null) {
        break missingId;
      }

      id = R.id.rate_tip_layout;
      RelativeLayout rateTipLayout = ViewFinder.findView(R.id.rate_tip_layout, rootView);
      if (rateTipLayout == null) {
        break missingId;
      }

      id = R.id.rl_tar_5;
      RelativeLayout rlTar5 = ViewFinder.findView(R.id.rl_tar_5, rootView);
      if (rlTar5 == null) {
        break missingId;
      }

      id = R.id.star_layout;
      LinearLayout starLayout = ViewFinder.findView(R.id.star_layout, rootView);
      if (starLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root must be a RelativeLayout or
      // this cast throws ClassCastException.
      return new LayoutRateDialogBinding((RelativeLayout) rootView, childLayout, libRateButton,
          libRateButtonBg, libRateShiningView, mainLayout, rateEmoji, rateHand, rateHandLayout,
          rateHandText, rateResultTip, rateResultTitle, rateStar1, rateStar2, rateStar3, rateStar4,
          rateStar5, rateTipLayout, rlTar5, starLayout);
    }
    // For example, if rate_hand_text is absent, id is R.id.rate_hand_text here and the message
    // ends with a name of the form package:id/rate_hand_text; later IDs such as rate_result_tip
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
