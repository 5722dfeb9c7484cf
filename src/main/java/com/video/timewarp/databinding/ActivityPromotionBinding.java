/*
 * Gives typed access to the views of the activity_promotion layout. The layout can be inflated and
 * then bound, or an existing root can be bound directly. bind checks eight required ids in a fixed
 * order and wraps the notch view in a LayoutTopspaceBinding. The object is built only when every
 * lookup succeeds; otherwise the first missing id is reported in a NullPointerException. Fields
 * are final and set once, so they stay valid for as long as the binding is held.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ActivityPromotionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as CardView, so the view with id btn_promotion must be a CardView or the cast in bind
     * fails.
     */
    @NonNull
    public final CardView btnPromotion;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final FrameLayout flPromotionContainer;

    @NonNull
    public final AppCompatImageView ivPromotionArrow;

    @NonNull
    public final AppCompatImageView ivPromotionBg;

    @NonNull
    public final LottieAnimationView lvProBtn;

    /**
     * Nested binding for the notch view rather than the view itself.
     */
    @NonNull
    public final LayoutTopspaceBinding notch;

    @NonNull
    public final AppCompatTextView tvPromotion;

    /**
     * Private, so instances come only from bind after all eight lookups have passed.
     */
    private ActivityPromotionBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView btnPromotion, @NonNull AppCompatImageView close,
            @NonNull FrameLayout flPromotionContainer, @NonNull AppCompatImageView ivPromotionArrow,
            @NonNull AppCompatImageView ivPromotionBg, @NonNull LottieAnimationView lvProBtn,
            @NonNull LayoutTopspaceBinding notch, @NonNull AppCompatTextView tvPromotion) {
        this.rootView = rootView;
        this.btnPromotion = btnPromotion;
        this.close = close;
        this.flPromotionContainer = flPromotionContainer;
        this.ivPromotionArrow = ivPromotionArrow;
        this.ivPromotionBg = ivPromotionBg;
        this.lvProBtn = lvProBtn;
        this.notch = notch;
        this.tvPromotion = tvPromotion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets attachToRoot false so the parent only shapes the layout params. When
     * attachToParent is true the root is added manually, which requires a non-null parent.
     */
    @NonNull
    public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btn_promotion, close, fl_promotion_container, iv_promotion_arrow, iv_promotion_bg,
     * lv_pro_btn, notch and tv_promotion in that order. Example: with close missing, id is
     * R.id.close when the break happens, and the message names close; the later ids are never
     * checked.
     */
    @NonNull
    public static ActivityPromotionBinding bind(@NonNull View rootView) {
        // Holds the id under test. Each step sets it before looking up, so whichever step breaks
        // leaves its own id here.
        int id;
        missingId: {
            id = R.id.btn_promotion;
            CardView btnPromotion = (CardView) ViewFinder.find(R.id.btn_promotion, rootView);
            if (btnPromotion == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView close = (AppCompatImageView) ViewFinder.find(R.id.close, rootView);
            if (close == null) {
                break missingId;
            }

            id = R.id.fl_promotion_container;
            FrameLayout flPromotionContainer = (FrameLayout) ViewFinder.find(R.id.fl_promotion_container, rootView);
            if (flPromotionContainer == null) {
                break missingId;
            }

            id = R.id.iv_promotion_arrow;
            AppCompatImageView ivPromotionArrow = (AppCompatImageView) ViewFinder.find(R.id.iv_promotion_arrow, rootView);
            if (ivPromotionArrow == null) {
                break missingId;
            }

            id = R.id.iv_promotion_bg;
            AppCompatImageView ivPromotionBg = (AppCompatImageView) ViewFinder.find(R.id.iv_promotion_bg, rootView);
            if (ivPromotionBg == null) {
                break missingId;
            }

            id = R.id.lv_pro_btn;
            LottieAnimationView lvProBtn = (LottieAnimationView) ViewFinder.find(R.id.lv_pro_btn, rootView);
            if (lvProBtn == null) {
                break missingId;
            }

            id = R.id.notch;
            // Taken as a plain View because only the binding made from it is kept.
            View notch = ViewFinder.find(R.id.notch, rootView);
            if (notch == null) {
                break missingId;
            }
            // Made before tv_promotion is checked, so a nested binding can be built and then
            // discarded if a later view is missing.
            LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

            id = R.id.tv_promotion;
            AppCompatTextView tvPromotion = (AppCompatTextView) ViewFinder.find(R.id.tv_promotion, rootView);
            if (tvPromotion == null) {
                break missingId;
            }

            // rootView is cast here, after all lookups, so a root of the wrong type fails only
            // once every child was found.
            return new ActivityPromotionBinding((ConstraintLayout) rootView, btnPromotion, close,
                    flPromotionContainer, ivPromotionArrow, ivPromotionBg, lvProBtn, binding_notch,
                    tvPromotion);
        }
        // Runs only after a break. getResourceName gives the readable name of the missing id for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
