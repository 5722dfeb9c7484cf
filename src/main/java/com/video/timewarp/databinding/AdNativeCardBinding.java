/*
 * Holds typed references to the views of the ad_native_card layout, whose root is a LinearLayout:
 * action button, title and description texts, cover and icon images, and the containers around
 * them. The inflate overloads inflate the layout and pass its root to bind. bind looks up twelve
 * required children in a fixed order and returns a binding only if every one is found; otherwise
 * it throws a NullPointerException with the first absent id's name. Compared with
 * AdNativeBannerBinding, it looks up ad_des_layout and ad_native_layout but not
 * ad_choices_imageview, ad_icon or text_layout.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class AdNativeCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to LinearLayout, so the layout's top view must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adActionButton;

  @NonNull
  public final LinearLayout adChoicesLinearLayout;

  @NonNull
  public final ImageView adCoverImageview;

  @NonNull
  public final RelativeLayout adCoverLayout;

  @NonNull
  public final LinearLayout adCoverMediaview;

  /**
   * The only ConstraintLayout child, looked up by id ad_des_layout. A view of another class under
   * that id makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout adDesLayout;

  @NonNull
  public final TextView adDescribeTextview;

  @NonNull
  public final LinearLayout adIconContainer;

  @NonNull
  public final ImageView adIconImageview;

  @NonNull
  public final RelativeLayout adIconLayout;

  /**
   * A LinearLayout child with its own id, separate from the root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout adNativeLayout;

  @NonNull
  public final TextView adTitleTextview;

  private AdNativeCardBinding(@NonNull LinearLayout rootView, @NonNull Button adActionButton,
      @NonNull LinearLayout adChoicesLinearLayout, @NonNull ImageView adCoverImageview,
      @NonNull RelativeLayout adCoverLayout, @NonNull LinearLayout adCoverMediaview,
      @NonNull ConstraintLayout adDesLayout, @NonNull TextView adDescribeTextview,
      @NonNull LinearLayout adIconContainer, @NonNull ImageView adIconImageview,
      @NonNull RelativeLayout adIconLayout, @NonNull LinearLayout adNativeLayout,
      @NonNull TextView adTitleTextview) {
    this.rootView = rootView;
    this.adActionButton = adActionButton;
    this.adChoicesLinearLayout = adChoicesLinearLayout;
    this.adCoverImageview = adCoverImageview;
    this.adCoverLayout = adCoverLayout;
    this.adCoverMediaview = adCoverMediaview;
    this.adDesLayout = adDesLayout;
    this.adDescribeTextview = adDescribeTextview;
    this.adIconContainer = adIconContainer;
    this.adIconImageview = adIconImageview;
    this.adIconLayout = adIconLayout;
    this.adNativeLayout = adNativeLayout;
    this.adTitleTextview = adTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView runs below. With it true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ad_native_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out here with id left on that child. Example: if ad_cover_layout
    // and ad_title_textview are both missing, ad_cover_layout is named, because it is fourth of
    // twelve and ad_title_textview is last.
    missingId: {
      id = R.id.ad_action_button;
      Button adActionButton = (Button) ViewFinder.find(R.id.ad_action_button, rootView);
      if (adActionButton == null) {
        break missingId;
      }

      id = R.id.ad_choices_linearLayout;
      LinearLayout adChoicesLinearLayout = (LinearLayout) ViewFinder.find(R.id.ad_choices_linearLayout, rootView);
      if (adChoicesLinearLayout == null) {
        break missingId;
      }

      id = R.id.ad_cover_imageview;
      ImageView adCoverImageview = (ImageView) ViewFinder.find(R.id.ad_cover_imageview, rootView);
      if (adCoverImageview == null) {
        break missingId;
      }

      id = R.id.ad_cover_layout;
      RelativeLayout adCoverLayout = (RelativeLayout) ViewFinder.find(R.id.ad_cover_layout, rootView);
      if (adCoverLayout == null) {
        break missingId;
      }

      id = R.id.ad_cover_mediaview;
      LinearLayout adCoverMediaview = (LinearLayout) ViewFinder.find(R.id.ad_cover_mediaview, rootView);
      if (adCoverMediaview == null) {
        break missingId;
      }

      id = R.id.ad_des_layout;
      ConstraintLayout adDesLayout = (ConstraintLayout) ViewFinder.find(R.id.ad_des_layout, rootView);
      if (adDesLayout == null) {
        break missingId;
      }

      id = R.id.ad_describe_textview;
      TextView adDescribeTextview = (TextView) ViewFinder.find(R.id.ad_describe_textview, rootView);
      if (adDescribeTextview == null) {
        break missingId;
      }

      id = R.id.ad_icon_container;
      LinearLayout adIconContainer = (LinearLayout) ViewFinder.find(R.id.ad_icon_container, rootView);
      if (adIconContainer == null) {
        break missingId;
      }

      id = R.id.ad_icon_imageview;
      ImageView adIconImageview = (ImageView) ViewFinder.find(R.id.ad_icon_imageview, rootView);
      if (adIconImageview == null) {
        break missingId;
      }

      id = R.id.ad_icon_layout;
      RelativeLayout adIconLayout = (RelativeLayout) ViewFinder.find(R.id.ad_icon_layout, rootView);
      if (adIconLayout == null) {
        break missingId;
      }

      id = R.id.ad_native_layout;
      LinearLayout adNativeLayout = (LinearLayout) ViewFinder.find(R.id.ad_native_layout, rootView);
      if (adNativeLayout == null) {
        break missingId;
      }

      id = R.id.ad_title_textview;
      TextView adTitleTextview = (TextView) ViewFinder.find(R.id.ad_title_textview, rootView);
      if (adTitleTextview == null) {
        break missingId;
      }

      // All twelve children were found here; the cast of the root to LinearLayout is the last step
      // that can still fail.
      return new AdNativeCardBinding((LinearLayout) rootView, adActionButton, adChoicesLinearLayout,
          adCoverImageview, adCoverLayout, adCoverMediaview, adDesLayout, adDescribeTextview,
          adIconContainer, adIconImageview, adIconLayout, adNativeLayout, adTitleTextview);
    }
    // getResourceName yields the id's package:type/entry form, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
