/*
 * Binds the fragment_user_guide layout: a CardView and two text views inside a ConstraintLayout
 * root. inflate creates the tree, can attach it to a parent, and then delegates to bind. bind
 * either returns a fully populated binding or throws a NullPointerException naming the first
 * missing ID.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewLookup;

public final class FragmentUserGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CardView btnContinue;
    @NonNull
    public final AppCompatTextView tvContinue;
    @NonNull
    public final AppCompatTextView tvDesc;

    /**
     * Private; bind creates the binding only after all three views are found.
     */
    private FragmentUserGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView btnContinue,
            @NonNull AppCompatTextView tvContinue,
            @NonNull AppCompatTextView tvDesc) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.tvContinue = tvContinue;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root; parent, if present,
        // only shapes its layout params until the addView below.
        View root = inflater.inflate(R.layout.fragment_user_guide, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserGuideBinding bind(@NonNull View rootView) {
        int id;
        // id follows each lookup, so on failure it names the view that was not found; example: a
        // missing tv_desc gives a message ending in that resource's full name.
        id = R.id.btn_continue;
        CardView btnContinue = (CardView) ViewLookup.findChildViewById(rootView, R.id.btn_continue);
        if (btnContinue != null) {
            id = R.id.tv_continue;
            AppCompatTextView tvContinue = (AppCompatTextView) ViewLookup.findChildViewById(rootView, R.id.tv_continue);
            if (tvContinue != null) {
                id = R.id.tv_desc;
                AppCompatTextView tvDesc = (AppCompatTextView) ViewLookup.findChildViewById(rootView, R.id.tv_desc);
                if (tvDesc != null) {
                    // Reached only when btn_continue, tv_continue and tv_desc were all found.
                    return new FragmentUserGuideBinding((ConstraintLayout) rootView,
                            btnContinue,
                            tvContinue,
                            tvDesc);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
