/*
 * Exposes four container views of the gallery layout as typed fields, under a ConstraintLayout
 * root. Inflation always goes through bind, which checks the children in a fixed order:
 * ad_container_layout, ad_layout, fragment_container, fragment_image_loading. The first child not
 * found ends the search and produces a NullPointerException naming its resource. Otherwise the
 * private constructor captures all of them.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ActivityGalleryBinding implements ViewBinding
{
    /**
     * Returned by getRoot and kept private, so callers reach the root only through that method.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainerLayout;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FrameLayout fragmentImageLoading;

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     */
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throws
     *
     * {@link NullPointerException} if {@code attachToParent} is {@code true} and {@code parent} is {@code null}.
     */
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View root = inflater.inflate(R.layout.activity_gallery, parent, false);
        // Adding the view after inflation means bind always receives the inflated root itself,
        // whether or not it was attached.
        if (attachToParent){ parent.addView(root); }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ActivityGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainerLayout,
                                   @NonNull LinearLayout adLayout, @NonNull FrameLayout fragmentContainer,
                                   @NonNull FrameLayout fragmentImageLoading) {
        this.rootView = rootView;
        this.adContainerLayout = adContainerLayout;
        this.adLayout = adLayout;
        this.fragmentContainer = fragmentContainer;
        this.fragmentImageLoading = fragmentImageLoading;
    }

    /**
     * Bind to an existing view hierarchy.
     */
    @NonNull
    public static ActivityGalleryBinding bind(@NonNull View rootView) {
        // Each check assigns id first, so breaking out of the labelled block leaves id naming the
        // view that was missing.
        int id;
        missingId: {
            id = R.id.ad_container_layout;
            FrameLayout adContainerLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (adContainerLayout == null) {
                break missingId;
            }

            id = R.id.ad_layout;
            LinearLayout adLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.fragment_image_loading;
            FrameLayout fragmentImageLoading = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (fragmentImageLoading == null) {
                break missingId;
            }

            // Reached only after all four null checks pass; the root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityGalleryBinding((ConstraintLayout) rootView, adContainerLayout, adLayout,
                    fragmentContainer, fragmentImageLoading);
        }
        // If fragment_container is absent, ad_container_layout and ad_layout were already found
        // and id was last set to R.id.fragment_container, so that resource name is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
