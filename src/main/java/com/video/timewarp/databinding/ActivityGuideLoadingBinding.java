/*
 * Binds the activity_guide_loading layout to typed view references. inflate builds the view tree
 * from a LayoutInflater and can attach it to a parent. bind then looks up twelve child views by ID
 * and stores them in final fields, together with the ConstraintLayout root. Callers may also call
 * bind directly on a root that is already inflated. bind fails fast with a NullPointerException
 * naming the first missing ID, so any binding it returns has every field filled.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewLookup;

public final class ActivityGuideLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View bottom;
    @NonNull
    public final AppCompatImageView ivOk1;
    @NonNull
    public final AppCompatImageView ivOk2;
    @NonNull
    public final AppCompatImageView ivOk3;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ProgressBar progressBar1;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final ProgressBar progressBar3;
    @NonNull
    public final AppCompatTextView tvEffects;
    @NonNull
    public final AppCompatTextView tvStyles;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvVideos;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private ActivityGuideLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
            @NonNull AppCompatImageView ivOk1,
            @NonNull AppCompatImageView ivOk2,
            @NonNull AppCompatImageView ivOk3,
            @NonNull PlayerView playerView,
            @NonNull ProgressBar progressBar1,
            @NonNull ProgressBar progressBar2,
            @NonNull ProgressBar progressBar3,
            @NonNull AppCompatTextView tvEffects,
            @NonNull AppCompatTextView tvStyles,
            @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvVideos) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.ivOk1 = ivOk1;
        this.ivOk2 = ivOk2;
        this.ivOk3 = ivOk3;
        this.playerView = playerView;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.tvEffects = tvEffects;
        this.tvStyles = tvStyles;
        this.tvTitle = tvTitle;
        this.tvVideos = tvVideos;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root gets no layout params from a parent and stays
        // detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view by hand. This way inflate returns the
        // layout's own root rather than the parent, so bind receives the right view, and a given
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_guide_loading, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent with true
            // fails on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideLoadingBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up, so whichever lookup returns null leaves its own
        // ID here for the error message at the end.
        id = R.id.bottom;
        View bottom = ViewLookup.findChildViewById(rootView, R.id.bottom);
        if (bottom != null) {
            id = R.id.iv_ok_1;
            // Each cast assumes the layout declares that view class for the ID. A mismatch throws
            // ClassCastException instead of the missing-view error.
            AppCompatImageView ivOk1 = (AppCompatImageView) ViewLookup.findChildViewById(rootView, R.id.iv_ok_1);
            if (ivOk1 != null) {
                id = R.id.iv_ok_2;
                AppCompatImageView ivOk2 = (AppCompatImageView) ViewLookup.findChildViewById(rootView, R.id.iv_ok_2);
                if (ivOk2 != null) {
                    id = R.id.iv_ok_3;
                    AppCompatImageView ivOk3 = (AppCompatImageView) ViewLookup.findChildViewById(rootView, R.id.iv_ok_3);
                    if (ivOk3 != null) {
                        id = R.id.player_view;
                        // A media3 PlayerView, so the layout needs the media3 UI library on the
                        // classpath to inflate.
                        PlayerView playerView = (PlayerView) ViewLookup.findChildViewById(rootView, R.id.player_view);
                        if (playerView != null) {
                            id = R.id.progress_bar1;
                            ProgressBar progressBar1 = (ProgressBar) ViewLookup.findChildViewById(rootView, R.id.progress_bar1);
                            if (progressBar1 != null) {
                                id = R.id.progress_bar2;
                                ProgressBar progressBar2 = (ProgressBar) ViewLookup.findChildViewById(rootView, R.id.progress_bar2);
                                if (progressBar2 != null) {
                                    id = R.id.progress_bar3;
                                    ProgressBar progressBar3 = (ProgressBar) ViewLookup.findChildViewById(rootView, R.id.progress_bar3);
                                    if (progressBar3 != null) {
                                        id = R.id.tv_effects;
                                        AppCompatTextView tvEffects = (AppCompatTextView) ViewLookup.findChildViewById(rootView, R.id.tv_effects);
                                        if (tvEffects != null) {
                                            id = R.id.tv_styles;
                                            AppCompatTextView tvStyles = (AppCompatTextView) ViewLookup.findChildViewById(rootView, R.id.tv_styles);
                                            if (tvStyles != null) {
                                                id = R.id.tv_title;
                                                AppCompatTextView tvTitle = (AppCompatTextView) ViewLookup.findChildViewById(rootView, R.id.tv_title);
                                                if (tvTitle != null) {
                                                    id = R.id.tv_videos;
                                                    AppCompatTextView tvVideos = (AppCompatTextView) ViewLookup.findChildViewById(rootView, R.id.tv_videos);
                                                    if (tvVideos != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null views, in the order the fields are
                                                        // declared.
                                                        return new ActivityGuideLoadingBinding(
                                                                (ConstraintLayout) rootView,
                                                                bottom,
                                                                ivOk1,
                                                                ivOk2,
                                                                ivOk3,
                                                                playerView,
                                                                progressBar1,
                                                                progressBar2,
                                                                progressBar3,
                                                                tvEffects,
                                                                tvStyles,
                                                                tvTitle,
                                                                tvVideos);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_styles is absent, the nest stops at its check with id still set to
        // R.id.tv_styles. The message then ends with that resource's full name in
        // package:type/entry form, as getResourceName returns it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
