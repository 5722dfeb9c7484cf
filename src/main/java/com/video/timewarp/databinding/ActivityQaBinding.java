/*
 * Gives typed access to the activity_qa layout: two image views, a RecyclerView, a title TextView,
 * and the notch wrapped in a LayoutTopspaceBinding. inflate creates the layout and hands it to
 * bind, which checks each required id in order and builds the object only when none is missing. A
 * missing id produces a NullPointerException that names it.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ActivityQaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView fabFeedback;

    /**
     * Here ivBack is an AppCompatImageView, so the view with that id in activity_qa must be one or
     * the cast in bind fails.
     */
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LayoutTopspaceBinding notch;

    @NonNull
    public final RecyclerView rvQA;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind once all five views are resolved, so no field is ever null.
     */
    private ActivityQaBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView fabFeedback, @NonNull AppCompatImageView ivBack,
            @NonNull LayoutTopspaceBinding notch, @NonNull RecyclerView rvQA,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.fabFeedback = fabFeedback;
        this.ivBack = ivBack;
        this.notch = notch;
        this.rvQA = rvQA;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root to the parent only when attachToParent is true,
     * which then needs a non-null parent.
     */
    @NonNull
    public static ActivityQaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_qa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up fabFeedback, ivBack, notch, rvQA and tvTitle in that order. Example: if rvQA is
     * absent, id is R.id.rvQA at the break, and the exception reports that resource name.
     */
    @NonNull
    public static ActivityQaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fabFeedback;
            AppCompatImageView fabFeedback = (AppCompatImageView) ViewFinder.find(R.id.fabFeedback, rootView);
            if (fabFeedback == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.find(R.id.ivBack, rootView);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.notch;
            View notch = ViewFinder.find(R.id.notch, rootView);
            if (notch == null) {
                break missingId;
            }
            // Built right after its own null check, so the nested bind never receives null.
            LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

            id = R.id.rvQA;
            RecyclerView rvQA = (RecyclerView) ViewFinder.find(R.id.rvQA, rootView);
            if (rvQA == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.find(R.id.tvTitle, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout fails if the root has another type, even when
            // every child was found.
            return new ActivityQaBinding((ConstraintLayout) rootView, fabFeedback, ivBack,
                    binding_notch, rvQA, tvTitle);
        }
        // Reached only through a break, so id names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
