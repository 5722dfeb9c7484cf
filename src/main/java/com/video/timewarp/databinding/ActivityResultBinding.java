/*
 * Holds typed references to every view of the activity_result layout that the result screen
 * reaches from code. inflate builds the layout and hands its root to bind. bind looks up each
 * required child by id and either builds the holder or throws an exception naming the first id it
 * could not find. The root ConstraintLayout is exposed twice, as getRoot() and as the root field,
 * and the notch child is wrapped in its own LayoutTopspaceBinding rather than stored as a bare
 * view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.widget.CircularProgressView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

/**
 * Instances come only from bind, through the private constructor, so every field is set exactly
 * once and is non-null whenever a binding exists.
 */
public final class ActivityResultBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final FrameLayout adContainerLayout;

	@NonNull
	public final LinearLayout adLayout;

	@NonNull
	public final CircularProgressView cvSaveProgress;

	@NonNull
	public final FrameLayout flThumb;

	@NonNull
	public final FrameLayout fullScreenFragmentContainer;

	@NonNull
	public final AppCompatImageView ivBack;

	@NonNull
	public final AppCompatImageView ivCat;

	@NonNull
	public final AppCompatImageView ivClose;

	@NonNull
	public final AppCompatImageView ivHome;

	@NonNull
	public final AppCompatImageView ivThumb;

	@NonNull
	public final LinearLayout llContentContainer;

	@NonNull
	public final LinearLayout llShareList;

	@NonNull
	public final LinearLayout llToolbar;

	@NonNull
	public final LinearLayout llTrend;

	/**
	 * A nested binding built from the view with id notch, so its children are reached through this
	 * object rather than through a raw view.
	 */
	@NonNull
	public final LayoutTopspaceBinding notch;

	@NonNull
	public final ConstraintLayout notificationLayout;

	@NonNull
	public final NestedScrollView nsvContent;

	@NonNull
	public final FrameLayout proLayout;

	/**
	 * Not looked up by id: bind casts the passed root view to ConstraintLayout, so this field is
	 * never the cause of a missing-view failure.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final RecyclerView rvShareList;

	@NonNull
	public final RecyclerView rvTrend;

	/**
	 * Kept as a plain View, so bind applies no cast when it looks it up.
	 */
	@NonNull
	public final View saveBg;

	@NonNull
	public final AppCompatTextView tvAddress;

	@NonNull
	public final AppCompatTextView tvEnable;

	@NonNull
	public final AppCompatTextView tvMsg;

	@NonNull
	public final AppCompatTextView tvShareTitle;

	@NonNull
	public final AppCompatTextView tvTitle;

	@NonNull
	public final AppCompatTextView tvTrendTitle;

	@NonNull
	public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent and no attaching, the root is inflated without layout params from a
		// container and stays detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// Passing the parent but false lets the inflater take layout params from the parent
		// without attaching; the view is attached by hand just below. If attachToParent is true,
		// parent must be non-null, or addView throws a NullPointerException.
		View root = inflater.inflate(R.layout.activity_result, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// Attaching happens before binding, so a failing bind throws with the view already added
		// to parent.
		return bind(root);
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		// Returns the layout's top-level ConstraintLayout, the view a caller sets as content or
		// adds to a container.
		return rootView;
	}

	/**
	 * Parameter order must match the argument order of the single call in bind; each argument is
	 * stored unchanged.
	 */
	private ActivityResultBinding(@NonNull ConstraintLayout rootView,
			@NonNull FrameLayout adContainerLayout, @NonNull LinearLayout adLayout,
			@NonNull CircularProgressView cvSaveProgress, @NonNull FrameLayout flThumb,
			@NonNull FrameLayout fullScreenFragmentContainer, @NonNull AppCompatImageView ivBack,
			@NonNull AppCompatImageView ivCat, @NonNull AppCompatImageView ivClose,
			@NonNull AppCompatImageView ivHome, @NonNull AppCompatImageView ivThumb,
			@NonNull LinearLayout llContentContainer, @NonNull LinearLayout llShareList,
			@NonNull LinearLayout llToolbar, @NonNull LinearLayout llTrend,
			@NonNull LayoutTopspaceBinding notch, @NonNull ConstraintLayout notificationLayout,
			@NonNull NestedScrollView nsvContent, @NonNull FrameLayout proLayout,
			@NonNull ConstraintLayout root, @NonNull RecyclerView rvShareList,
			@NonNull RecyclerView rvTrend, @NonNull View saveBg, @NonNull AppCompatTextView tvAddress,
			@NonNull AppCompatTextView tvEnable, @NonNull AppCompatTextView tvMsg,
			@NonNull AppCompatTextView tvShareTitle, @NonNull AppCompatTextView tvTitle,
			@NonNull AppCompatTextView tvTrendTitle) {
		this.rootView = rootView;
		this.adContainerLayout = adContainerLayout;
		this.adLayout = adLayout;
		this.cvSaveProgress = cvSaveProgress;
		this.flThumb = flThumb;
		this.fullScreenFragmentContainer = fullScreenFragmentContainer;
		this.ivBack = ivBack;
		this.ivCat = ivCat;
		this.ivClose = ivClose;
		this.ivHome = ivHome;
		this.ivThumb = ivThumb;
		this.llContentContainer = llContentContainer;
		this.llShareList = llShareList;
		this.llToolbar = llToolbar;
		this.llTrend = llTrend;
		this.notch = notch;
		this.notificationLayout = notificationLayout;
		this.nsvContent = nsvContent;
		this.proLayout = proLayout;
		this.root = root;
		this.rvShareList = rvShareList;
		this.rvTrend = rvTrend;
		this.saveBg = saveBg;
		this.tvAddress = tvAddress;
		this.tvEnable = tvEnable;
		this.tvMsg = tvMsg;
		this.tvShareTitle = tvShareTitle;
		this.tvTitle = tvTitle;
		this.tvTrendTitle = tvTrendTitle;
	}

	@NonNull
	public static ActivityResultBinding bind(@NonNull View rootView) {
		// Each lookup records its id first, so a missing view can be reported by name.
		int id;
		// The labelled block turns every failed lookup into a jump past the return. Control falls
		// straight to the throw with id still holding the id that failed.
		missingId: {
			// id is assigned before each lookup, never after, so on a break it names the view that
			// was just missing rather than the last one found.
			id = R.id.ad_container_layout;
			FrameLayout adContainerLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.ad_container_layout, rootView);
			if (adContainerLayout == null) {
				break missingId;
			}

			id = R.id.ad_layout;
			LinearLayout adLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.ad_layout, rootView);
			if (adLayout == null) {
				break missingId;
			}

			id = R.id.cvSaveProgress;
			CircularProgressView cvSaveProgress = (CircularProgressView) ViewFinder.findChildViewById(R.id.cvSaveProgress, rootView);
			if (cvSaveProgress == null) {
				break missingId;
			}

			id = R.id.flThumb;
			FrameLayout flThumb = (FrameLayout) ViewFinder.findChildViewById(R.id.flThumb, rootView);
			if (flThumb == null) {
				break missingId;
			}

			id = R.id.full_screen_fragment_container;
			FrameLayout fullScreenFragmentContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.full_screen_fragment_container, rootView);
			if (fullScreenFragmentContainer == null) {
				break missingId;
			}

			id = R.id.ivBack;
			AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivBack, rootView);
			if (ivBack == null) {
				break missingId;
			}

			id = R.id.ivCat;
			AppCompatImageView ivCat = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivCat, rootView);
			if (ivCat == null) {
				break missingId;
			}

			id = R.id.iv_close;
			AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_close, rootView);
			if (ivClose == null) {
				break missingId;
			}

			id = R.id.ivHome;
			AppCompatImageView ivHome = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivHome, rootView);
			if (ivHome == null) {
				break missingId;
			}

			id = R.id.ivThumb;
			AppCompatImageView ivThumb = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivThumb, rootView);
			if (ivThumb == null) {
				break missingId;
			}

			id = R.id.llContentContainer;
			LinearLayout llContentContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.llContentContainer, rootView);
			if (llContentContainer == null) {
				break missingId;
			}

			id = R.id.llShareList;
			LinearLayout llShareList = (LinearLayout) ViewFinder.findChildViewById(R.id.llShareList, rootView);
			if (llShareList == null) {
				break missingId;
			}

			id = R.id.llToolbar;
			LinearLayout llToolbar = (LinearLayout) ViewFinder.findChildViewById(R.id.llToolbar, rootView);
			if (llToolbar == null) {
				break missingId;
			}

			id = R.id.llTrend;
			LinearLayout llTrend = (LinearLayout) ViewFinder.findChildViewById(R.id.llTrend, rootView);
			if (llTrend == null) {
				break missingId;
			}

			id = R.id.notch;
			// Looked up as a plain View because the nested binding below needs only the view, not
			// a specific class.
			View notch = ViewFinder.findChildViewById(R.id.notch, rootView);
			if (notch == null) {
				break missingId;
			}
			// The nested binding is built here, before the remaining lookups. A failure inside
			// LayoutTopspaceBinding.bind therefore surfaces before later ids are checked.
			LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

			id = R.id.notification_layout;
			ConstraintLayout notificationLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.notification_layout, rootView);
			if (notificationLayout == null) {
				break missingId;
			}

			id = R.id.nsvContent;
			NestedScrollView nsvContent = (NestedScrollView) ViewFinder.findChildViewById(R.id.nsvContent, rootView);
			if (nsvContent == null) {
				break missingId;
			}

			id = R.id.pro_layout;
			FrameLayout proLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.pro_layout, rootView);
			if (proLayout == null) {
				break missingId;
			}

			// No lookup or null check is needed because rootView is non-null by contract; this
			// cast is also the one the constructor call repeats for rootView.
			ConstraintLayout root = (ConstraintLayout) rootView;

			id = R.id.rvShareList;
			RecyclerView rvShareList = (RecyclerView) ViewFinder.findChildViewById(R.id.rvShareList, rootView);
			if (rvShareList == null) {
				break missingId;
			}

			id = R.id.rvTrend;
			RecyclerView rvTrend = (RecyclerView) ViewFinder.findChildViewById(R.id.rvTrend, rootView);
			if (rvTrend == null) {
				break missingId;
			}

			id = R.id.save_bg;
			View saveBg = ViewFinder.findChildViewById(R.id.save_bg, rootView);
			if (saveBg == null) {
				break missingId;
			}

			id = R.id.tv_address;
			AppCompatTextView tvAddress = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_address, rootView);
			if (tvAddress == null) {
				break missingId;
			}

			id = R.id.tv_enable;
			AppCompatTextView tvEnable = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_enable, rootView);
			if (tvEnable == null) {
				break missingId;
			}

			id = R.id.tv_msg;
			AppCompatTextView tvMsg = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_msg, rootView);
			if (tvMsg == null) {
				break missingId;
			}

			id = R.id.tvShareTitle;
			AppCompatTextView tvShareTitle = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvShareTitle, rootView);
			if (tvShareTitle == null) {
				break missingId;
			}

			id = R.id.tvTitle;
			AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitle, rootView);
			if (tvTitle == null) {
				break missingId;
			}

			id = R.id.tvTrendTitle;
			AppCompatTextView tvTrendTitle = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTrendTitle, rootView);
			if (tvTrendTitle == null) {
				break missingId;
			}

			// Reached only when all twenty-seven lookups returned non-null views, so every
			// @NonNull field receives a real view.
			return new ActivityResultBinding((ConstraintLayout) rootView, adContainerLayout,
					adLayout, cvSaveProgress, flThumb, fullScreenFragmentContainer, ivBack, ivCat,
					ivClose, ivHome, ivThumb, llContentContainer, llShareList, llToolbar, llTrend,
					binding_notch, notificationLayout, nsvContent, proLayout, root, rvShareList,
					rvTrend, saveBg, tvAddress, tvEnable, tvMsg, tvShareTitle, tvTitle,
					tvTrendTitle);
		}
		// Converts the recorded id to its full resource name in the package:id/entry form. For
		// example, if tv_msg is absent, id is R.id.tv_msg and the message ends with the name whose
		// entry part is tv_msg.
		String missingId = rootView.getResources().getResourceName(id);
		// A NullPointerException is thrown instead of returning null, so callers never receive a
		// partly bound object.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
