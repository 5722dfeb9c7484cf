/*
 * Connects the views of the fragment_select_muisc layout to typed fields, so callers reach them
 * without repeated id lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind, and both paths end in bind. bind looks up
 * each required child by id in a fixed order. Only when all of them are found does it hand them to
 * the private constructor, which stores them in final fields. The notch child is wrapped in its
 * own nested binding, and a missing child stops the lookups and raises an exception naming that
 * id.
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
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.utils.EditMusicSpectrumBar;
import com.video.timewarp.utils.MusicSpectrumBar;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding never changes after it is built.
 */
public final class FragmentSelectMuiscBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts it to
   * FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flRangTip;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLocal;

  @NonNull
  public final AppCompatImageView ivOnline;

  @NonNull
  public final ImageView ivTriangleDown;

  @NonNull
  public final LinearLayout llLocal;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llMusicType;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final FrameLayout llRangTip;

  @NonNull
  public final LinearLayout llTextTip;

  @NonNull
  public final MusicSpectrumBar mb1;

  @NonNull
  public final EditMusicSpectrumBar mb2;

  @NonNull
  public final LinearLayout music;

  /**
   * Holds the nested binding that bind creates from the notch child, not the child view itself.
   */
  @NonNull
  public final LayoutTopspaceBinding notch;

  @NonNull
  public final LinearLayout textTip;

  @NonNull
  public final AppCompatTextView time1;

  @NonNull
  public final AppCompatTextView time2;

  @NonNull
  public final ImageView triangleDown;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final AppCompatTextView tvLocal;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final TextView tvTipBg;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only stores its arguments; the presence checks and the cast of the root both happen in bind,
   * which is its sole caller.
   */
  private FragmentSelectMuiscBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flRangTip, @NonNull FrameLayout flTitle,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLocal,
      @NonNull AppCompatImageView ivOnline, @NonNull ImageView ivTriangleDown,
      @NonNull LinearLayout llLocal, @NonNull LinearLayout llMusic,
      @NonNull LinearLayout llMusicType, @NonNull LinearLayout llOnline,
      @NonNull FrameLayout llRangTip, @NonNull LinearLayout llTextTip,
      @NonNull MusicSpectrumBar mb1, @NonNull EditMusicSpectrumBar mb2,
      @NonNull LinearLayout music, @NonNull LayoutTopspaceBinding notch,
      @NonNull LinearLayout textTip, @NonNull AppCompatTextView time1,
      @NonNull AppCompatTextView time2, @NonNull ImageView triangleDown, @NonNull TextView tvBg,
      @NonNull AppCompatTextView tvLocal, @NonNull AppCompatTextView tvOnline,
      @NonNull TextView tvTipBg, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flRangTip = flRangTip;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivLocal = ivLocal;
    this.ivOnline = ivOnline;
    this.ivTriangleDown = ivTriangleDown;
    this.llLocal = llLocal;
    this.llMusic = llMusic;
    this.llMusicType = llMusicType;
    this.llOnline = llOnline;
    this.llRangTip = llRangTip;
    this.llTextTip = llTextTip;
    this.mb1 = mb1;
    this.mb2 = mb2;
    this.music = music;
    this.notch = notch;
    this.textTip = textTip;
    this.time1 = time1;
    this.time2 = time2;
    this.triangleDown = triangleDown;
    this.tvBg = tvBg;
    this.tvLocal = tvLocal;
    this.tvOnline = tvOnline;
    this.tvTipBg = tvTipBg;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that bind received, so adding it to a hierarchy uses the layout's own
   * top view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout params from the XML are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentSelectMuiscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMuiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the layout's root, and bind would then search and cast the wrong view. Passing the parent
    // still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_select_muisc, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere from the same layout; rootView must be a FrameLayout that
   * contains every id looked up below, or the method throws.
   */
  @NonNull
  public static FragmentSelectMuiscBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and going straight to
    // the error path below, with id still holding the id that was missing. For example, if
    // fl_title is absent, fl_content and fl_rang_tip are found, id is set to fl_title, and none of
    // the lookups after it run.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewFinder.findChildViewById(R.id.fl_content, rootView);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_rang_tip;
      FrameLayout flRangTip = ViewFinder.findChildViewById(R.id.fl_rang_tip, rootView);
      if (flRangTip == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewFinder.findChildViewById(R.id.fl_title, rootView);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewFinder.findChildViewById(R.id.iv_back, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_local;
      AppCompatImageView ivLocal = ViewFinder.findChildViewById(R.id.iv_local, rootView);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.iv_online;
      AppCompatImageView ivOnline = ViewFinder.findChildViewById(R.id.iv_online, rootView);
      if (ivOnline == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase, such as ivTriangleDown next to iv_back; each lookup
      // uses whatever id the layout declares, so renaming an id in the layout means changing the
      // matching lookup here too.
      id = R.id.ivTriangleDown;
      ImageView ivTriangleDown = ViewFinder.findChildViewById(R.id.ivTriangleDown, rootView);
      if (ivTriangleDown == null) {
        break missingId;
      }

      id = R.id.ll_local;
      LinearLayout llLocal = ViewFinder.findChildViewById(R.id.ll_local, rootView);
      if (llLocal == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout llMusic = ViewFinder.findChildViewById(R.id.ll_music, rootView);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.ll_music_type;
      LinearLayout llMusicType = ViewFinder.findChildViewById(R.id.ll_music_type, rootView);
      if (llMusicType == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = ViewFinder.findChildViewById(R.id.ll_online, rootView);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.ll_rang_tip;
      FrameLayout llRangTip = ViewFinder.findChildViewById(R.id.ll_rang_tip, rootView);
      if (llRangTip == null) {
        break missingId;
      }

      id = R.id.ll_text_tip;
      LinearLayout llTextTip = ViewFinder.findChildViewById(R.id.ll_text_tip, rootView);
      if (llTextTip == null) {
        break missingId;
      }

      id = R.id.mb1;
      MusicSpectrumBar mb1 = ViewFinder.findChildViewById(R.id.mb1, rootView);
      if (mb1 == null) {
        break missingId;
      }

      id = R.id.mb2;
      EditMusicSpectrumBar mb2 = ViewFinder.findChildViewById(R.id.mb2, rootView);
      if (mb2 == null) {
        break missingId;
      }

      id = R.id.music;
      LinearLayout music = ViewFinder.findChildViewById(R.id.music, rootView);
      if (music == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; its inner views are
      // handled by LayoutTopspaceBinding.
      id = R.id.notch;
      View notch = ViewFinder.findChildViewById(R.id.notch, rootView);
      if (notch == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method as is, because it is thrown outside
      // the missingId error path and gets no message from it.
      LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

      id = R.id.text_tip;
      LinearLayout textTip = ViewFinder.findChildViewById(R.id.text_tip, rootView);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.time1;
      AppCompatTextView time1 = ViewFinder.findChildViewById(R.id.time1, rootView);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      AppCompatTextView time2 = ViewFinder.findChildViewById(R.id.time2, rootView);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.triangleDown;
      ImageView triangleDown = ViewFinder.findChildViewById(R.id.triangleDown, rootView);
      if (triangleDown == null) {
        break missingId;
      }

      id = R.id.tvBg;
      TextView tvBg = ViewFinder.findChildViewById(R.id.tvBg, rootView);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_local;
      AppCompatTextView tvLocal = ViewFinder.findChildViewById(R.id.tv_local, rootView);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_online;
      AppCompatTextView tvOnline = ViewFinder.findChildViewById(R.id.tv_online, rootView);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvTipBg;
      TextView tvTipBg = ViewFinder.findChildViewById(R.id.tvTipBg, rootView);
      if (tvTipBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewFinder.findChildViewById(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of the root is checked only at run
      // time, so a root of another type throws ClassCastException here even though all children
      // were found.
      return new FragmentSelectMuiscBinding((FrameLayout) rootView, flContent, flRangTip, flTitle,
          ivBack, ivLocal, ivOnline, ivTriangleDown, llLocal, llMusic, llMusicType, llOnline,
          llRangTip, llTextTip, mb1, mb2, music, binding_notch, textTip, time1, time2, triangleDown,
          tvBg, tvLocal, tvOnline, tvTipBg, tvTitle);
    }
    // Turns the numeric id into its full resource name so the message identifies the view in
    // readable form; getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a failed bind must catch
    // that type. Only the first missing id in lookup order is reported, even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
