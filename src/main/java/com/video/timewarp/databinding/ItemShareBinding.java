/*
 * Binds the item_share layout, whose LinearLayout root also serves as the share field. inflate
 * builds the tree and hands the root to bind. bind takes the root by cast, looks up the image and
 * the text by id, and throws naming the first one missing.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ItemShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final TextView shareText;

  private ItemShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout share,
      @NonNull AppCompatImageView shareImage, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.share = share;
    this.shareImage = shareImage;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; attachment is done below and requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before id is assigned. A root that is not a LinearLayout therefore throws
      // ClassCastException, never the missing-view error.
      LinearLayout share = (LinearLayout) rootView;

      // Only two children are searched; if share_image is absent, id stays R.id.share_image and
      // share_text is not looked up.
      id = R.id.share_image;
      AppCompatImageView shareImage = ViewFinder.findChildViewById(R.id.share_image, rootView);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewFinder.findChildViewById(R.id.share_text, rootView);
      if (shareText == null) {
        break missingId;
      }

      // rootView and share are the same object, so getRoot() and the share field refer to one
      // view.
      return new ItemShareBinding((LinearLayout) rootView, share, shareImage, shareText);
    }
    // The stored id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
