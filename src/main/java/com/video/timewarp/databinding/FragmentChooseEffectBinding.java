/*
 * Binds the views of the fragment_choose_effect layout to typed final fields, so callers can reach
 * the effect panel, its three tabs, the list and the close and ok buttons without repeated
 * lookups. Both inflate methods create the layout and pass its root to bind. bind resolves twelve
 * child ids in a fixed order, casts each one to its expected widget type and hands them, with the
 * root, to the private constructor. If any id is not found, bind throws instead of returning a
 * partly filled object.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

/**
 * Instances can only come from bind, which rejects every null lookup first, so each public field
 * is non-null once a caller holds a binding.
 */
public final class FragmentChooseEffectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same ConstraintLayout that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * blankArea and tabIndicatorView are held as plain View, so bind applies no widget cast to them
   * and any view class under those ids is accepted.
   */
  @NonNull
  public final View blankArea;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout effectPanel;

  @NonNull
  public final AppCompatTextView effectTitle;

  @NonNull
  public final AppCompatImageView ok;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatTextView tabAi;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final AppCompatTextView tabGlitch;

  @NonNull
  public final View tabIndicatorView;

  @NonNull
  public final AppCompatTextView tabScan;

  /**
   * Only assigns fields; it is reachable solely from bind, which has already null-checked every
   * argument.
   */
  private FragmentChooseEffectBinding(@NonNull ConstraintLayout rootView, @NonNull View blankArea,
      @NonNull ConstraintLayout bottomBar, @NonNull AppCompatImageView close,
      @NonNull ConstraintLayout effectPanel, @NonNull AppCompatTextView effectTitle,
      @NonNull AppCompatImageView ok, @NonNull RecyclerView recycleView,
      @NonNull AppCompatTextView tabAi, @NonNull LinearLayout tabContainer,
      @NonNull AppCompatTextView tabGlitch, @NonNull View tabIndicatorView,
      @NonNull AppCompatTextView tabScan) {
    this.rootView = rootView;
    this.blankArea = blankArea;
    this.bottomBar = bottomBar;
    this.close = close;
    this.effectPanel = effectPanel;
    this.effectTitle = effectTitle;
    this.ok = ok;
    this.recycleView = recycleView;
    this.tabAi = tabAi;
    this.tabContainer = tabContainer;
    this.tabGlitch = tabGlitch;
    this.tabIndicatorView = tabIndicatorView;
    this.tabScan = tabScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes get no container
    // to apply to, and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only supplies layout params for the root, and
    // attaching happens separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_choose_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseEffectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a null result breaks out of this labeled
    // block, id still names the absent view. Lookups stop at the first miss: if close and ok were
    // both absent, only close would be reported.
    missingId: {
      id = R.id.blank_area;
      View blankArea = ViewFinder.findView(id, rootView);
      if (blankArea == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.effect_panel;
      ConstraintLayout effectPanel = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (effectPanel == null) {
        break missingId;
      }

      id = R.id.effect_title;
      AppCompatTextView effectTitle = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (effectTitle == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatImageView ok = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ok == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) ViewFinder.findView(id, rootView);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tabAi;
      AppCompatTextView tabAi = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tabAi == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = (LinearLayout) ViewFinder.findView(id, rootView);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabGlitch;
      AppCompatTextView tabGlitch = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tabGlitch == null) {
        break missingId;
      }

      id = R.id.tabIndicatorView;
      View tabIndicatorView = ViewFinder.findView(id, rootView);
      if (tabIndicatorView == null) {
        break missingId;
      }

      id = R.id.tabScan;
      AppCompatTextView tabScan = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tabScan == null) {
        break missingId;
      }

      // rootView is cast here, after all child lookups have succeeded, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-id message.
      return new FragmentChooseEffectBinding((ConstraintLayout) rootView, blankArea, bottomBar,
          close, effectPanel, effectTitle, ok, recycleView, tabAi, tabContainer, tabGlitch,
          tabIndicatorView, tabScan);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
