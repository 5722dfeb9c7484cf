/*
 * Holds typed references to the views of the activity_medialist layout, so callers reach each
 * widget through a field instead of looking it up by id. Callers either inflate the layout, which
 * hands the new root to bind, or call bind on a root that is already inflated. bind checks every
 * required id in a fixed order and builds the object only when all of them are found. The notch
 * view is wrapped in its own LayoutTopspaceBinding rather than kept as a plain view. Every field
 * is final and set once in the private constructor, so a binding never changes after bind returns.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ActivityMedialistBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainerLayout;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final ConstraintLayout clSwipeTip;

    @NonNull
    public final ViewPager2 flPager;

    @NonNull
    public final FrameLayout flShare;

    @NonNull
    public final FrameLayout flVideoContainer;

    @NonNull
    public final AppCompatImageView ivArrowDown;

    @NonNull
    public final AppCompatImageView ivArrowUp;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatImageView ivHand;

    @NonNull
    public final ImageView ivPro;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final LinearLayout llArrow;

    @NonNull
    public final LinearLayout llBottomToolbar;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final LinearLayout llTry;

    @NonNull
    public final LottieAnimationView lvLoading;

    /**
     * Nested binding built by LayoutTopspaceBinding.bind from the view with id notch, so that
     * view's own children are reached through this object.
     */
    @NonNull
    public final LayoutTopspaceBinding notch;

    @NonNull
    public final FrameLayout proLayout;

    @NonNull
    public final AppCompatTextView tvLoading;

    @NonNull
    public final TextView tvTry;

    @NonNull
    public final VideoView vvVideo;

    private ActivityMedialistBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adContainerLayout, @NonNull LinearLayout adLayout,
            @NonNull ConstraintLayout clSwipeTip, @NonNull ViewPager2 flPager,
            @NonNull FrameLayout flShare, @NonNull FrameLayout flVideoContainer,
            @NonNull AppCompatImageView ivArrowDown, @NonNull AppCompatImageView ivArrowUp,
            @NonNull ImageView ivBack, @NonNull AppCompatImageView ivHand, @NonNull ImageView ivPro,
            @NonNull AppCompatImageView ivShare, @NonNull LinearLayout llArrow,
            @NonNull LinearLayout llBottomToolbar, @NonNull LinearLayout llLoading,
            @NonNull LinearLayout llTry, @NonNull LottieAnimationView lvLoading,
            @NonNull LayoutTopspaceBinding notch, @NonNull FrameLayout proLayout,
            @NonNull AppCompatTextView tvLoading, @NonNull TextView tvTry,
            @NonNull VideoView vvVideo) {
        this.rootView = rootView;
        this.adContainerLayout = adContainerLayout;
        this.adLayout = adLayout;
        this.clSwipeTip = clSwipeTip;
        this.flPager = flPager;
        this.flShare = flShare;
        this.flVideoContainer = flVideoContainer;
        this.ivArrowDown = ivArrowDown;
        this.ivArrowUp = ivArrowUp;
        this.ivBack = ivBack;
        this.ivHand = ivHand;
        this.ivPro = ivPro;
        this.ivShare = ivShare;
        this.llArrow = llArrow;
        this.llBottomToolbar = llBottomToolbar;
        this.llLoading = llLoading;
        this.llTry = llTry;
        this.lvLoading = lvLoading;
        this.notch = notch;
        this.proLayout = proLayout;
        this.tvLoading = tvLoading;
        this.tvTry = tvTry;
        this.vvVideo = vvVideo;
    }

    /**
     * Returns the same object bind received, typed as ConstraintLayout because bind casts it to
     * that type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityMedialistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so the parent only supplies layout params, then adds the root
     * by hand when asked. With attachToParent true the parent must not be null, because addView is
     * called on it.
     */
    @NonNull
    public static ActivityMedialistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_medialist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and lookup share one path, so an inflated layout is checked exactly as a root
        // passed straight to bind is.
        return bind(root);
    }

    /**
     * Checks each required id under rootView and stops at the first one that comes back null.
     * Example: if ad_layout is absent, id is set to R.id.ad_layout, the null check breaks out of
     * the block, and the exception message ends with that id's resource name. Views found before
     * the missing one are dropped.
     */
    @NonNull
    public static ActivityMedialistBinding bind(@NonNull View rootView) {
        // Records the id being checked. It must be assigned before each lookup so that the message
        // after the block names the view that failed.
        int id;
        // Breaking out of this labelled block skips the constructor and falls through to the
        // exception below. When every lookup succeeds, the method returns from inside the block
        // instead.
        missingId: {
            id = R.id.ad_container_layout;
            FrameLayout adContainerLayout = (FrameLayout) ViewFinder.find(R.id.ad_container_layout, rootView);
            if (adContainerLayout == null) {
                break missingId;
            }

            id = R.id.ad_layout;
            LinearLayout adLayout = (LinearLayout) ViewFinder.find(R.id.ad_layout, rootView);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.clSwipeTip;
            ConstraintLayout clSwipeTip = (ConstraintLayout) ViewFinder.find(R.id.clSwipeTip, rootView);
            if (clSwipeTip == null) {
                break missingId;
            }

            id = R.id.flPager;
            ViewPager2 flPager = (ViewPager2) ViewFinder.find(R.id.flPager, rootView);
            if (flPager == null) {
                break missingId;
            }

            id = R.id.fl_share;
            FrameLayout flShare = (FrameLayout) ViewFinder.find(R.id.fl_share, rootView);
            if (flShare == null) {
                break missingId;
            }

            id = R.id.flVideoContainer;
            FrameLayout flVideoContainer = (FrameLayout) ViewFinder.find(R.id.flVideoContainer, rootView);
            if (flVideoContainer == null) {
                break missingId;
            }

            id = R.id.ivArrowDown;
            AppCompatImageView ivArrowDown = (AppCompatImageView) ViewFinder.find(R.id.ivArrowDown, rootView);
            if (ivArrowDown == null) {
                break missingId;
            }

            id = R.id.ivArrowUp;
            AppCompatImageView ivArrowUp = (AppCompatImageView) ViewFinder.find(R.id.ivArrowUp, rootView);
            if (ivArrowUp == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.find(R.id.ivBack, rootView);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivHand;
            AppCompatImageView ivHand = (AppCompatImageView) ViewFinder.find(R.id.ivHand, rootView);
            if (ivHand == null) {
                break missingId;
            }

            id = R.id.iv_pro;
            ImageView ivPro = (ImageView) ViewFinder.find(R.id.iv_pro, rootView);
            if (ivPro == null) {
                break missingId;
            }

            id = R.id.ivShare;
            AppCompatImageView ivShare = (AppCompatImageView) ViewFinder.find(R.id.ivShare, rootView);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.llArrow;
            LinearLayout llArrow = (LinearLayout) ViewFinder.find(R.id.llArrow, rootView);
            if (llArrow == null) {
                break missingId;
            }

            id = R.id.llBottomToolbar;
            LinearLayout llBottomToolbar = (LinearLayout) ViewFinder.find(R.id.llBottomToolbar, rootView);
            if (llBottomToolbar == null) {
                break missingId;
            }

            id = R.id.llLoading;
            LinearLayout llLoading = (LinearLayout) ViewFinder.find(R.id.llLoading, rootView);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.llTry;
            LinearLayout llTry = (LinearLayout) ViewFinder.find(R.id.llTry, rootView);
            if (llTry == null) {
                break missingId;
            }

            id = R.id.lvLoading;
            LottieAnimationView lvLoading = (LottieAnimationView) ViewFinder.find(R.id.lvLoading, rootView);
            if (lvLoading == null) {
                break missingId;
            }

            id = R.id.notch;
            // Kept as a plain View because it is not stored itself; only the binding made from it
            // is.
            View notch = ViewFinder.find(R.id.notch, rootView);
            if (notch == null) {
                break missingId;
            }
            // Built only after the null check, so the nested bind is never handed a null view.
            LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

            id = R.id.pro_layout;
            FrameLayout proLayout = (FrameLayout) ViewFinder.find(R.id.pro_layout, rootView);
            if (proLayout == null) {
                break missingId;
            }

            id = R.id.tvLoading;
            AppCompatTextView tvLoading = (AppCompatTextView) ViewFinder.find(R.id.tvLoading, rootView);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tvTry;
            TextView tvTry = (TextView) ViewFinder.find(R.id.tvTry, rootView);
            if (tvTry == null) {
                break missingId;
            }

            id = R.id.vvVideo;
            VideoView vvVideo = (VideoView) ViewFinder.find(R.id.vvVideo, rootView);
            if (vvVideo == null) {
                break missingId;
            }

            // The cast of rootView throws ClassCastException if the root is not a
            // ConstraintLayout, even when every child was found.
            return new ActivityMedialistBinding((ConstraintLayout) rootView, adContainerLayout,
                    adLayout, clSwipeTip, flPager, flShare, flVideoContainer, ivArrowDown, ivArrowUp,
                    ivBack, ivHand, ivPro, ivShare, llArrow, llBottomToolbar, llLoading, llTry,
                    lvLoading, binding_notch, proLayout, tvLoading, tvTry, vvVideo);
        }
        // getResourceName turns the numeric id into its full resource name for the message, so the
        // failure reads as a name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
