/*
 * Wraps the item_qa_section_header layout, whose root is itself the title text view. bind does no
 * child lookup: it casts the root once and stores that single object both as the root and as
 * tvSectionTitle.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class ItemQaSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSectionTitle;

  private ItemQaSectionHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent only supplies layout params; when attachToParent is true the
    // root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_qa_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaSectionHeaderBinding bind(@NonNull View rootView) {
    // Casting null to TextView would not fail, so without this check a binding holding null views
    // would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView or this throws ClassCastException; tvSectionTitle and rootView
    // end up as the same object.
    TextView tvSectionTitle = (TextView) rootView;

    return new ItemQaSectionHeaderBinding((TextView) rootView, tvSectionTitle);
  }
}
