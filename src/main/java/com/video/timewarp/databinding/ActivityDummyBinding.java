/*
 * Gives typed access to the children of the dummy activity layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which resolves four required children in
 * order and throws on the first one it cannot find. The private constructor is called only from
 * bind after every null check passes, so an instance never holds a null view.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ActivityDummyBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView appName;

    /**
     * bottom and top are held as plain Views, so bind does no cast on them.
     */
    @NonNull
    public final View bottom;

    @NonNull
    public final LottieAnimationView lottieProgress;

    @NonNull
    public final View top;

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     */
    @NonNull
    public static ActivityDummyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throws
     *
     * {@link NullPointerException} if {@code attachToParent} is {@code true} and {@code parent} is {@code null}.
     */
    @NonNull
    public static ActivityDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View root = inflater.inflate(R.layout.activity_dummy, parent, false);
        // The root was inflated with attach set to false, so it joins the parent only here, and
        // only when the caller asks.
        if (attachToParent){ parent.addView(root); }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ActivityDummyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView appName,
                                 @NonNull View bottom, @NonNull LottieAnimationView lottieProgress,
                                 @NonNull View top) {
        this.rootView = rootView;
        this.appName = appName;
        this.bottom = bottom;
        this.lottieProgress = lottieProgress;
        this.top = top;
    }

    /**
     * Bind to an existing view hierarchy.
     */
    @NonNull
    public static ActivityDummyBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so when a check breaks out of the labelled block
        // it names the missing view.
        int id;
        missingId: {
            id = R.id.app_name;
            AppCompatTextView appName = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (appName == null) {
                break missingId;
            }

            id = R.id.bottom;
            View bottom = ViewFinder.findChildViewById(id, rootView);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.lottie_progress;
            LottieAnimationView lottieProgress = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
            if (lottieProgress == null) {
                break missingId;
            }

            id = R.id.top;
            View top = ViewFinder.findChildViewById(id, rootView);
            if (top == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast assumes the layout's root is a
            // ConstraintLayout.
            return new ActivityDummyBinding((ConstraintLayout) rootView, appName, bottom, lottieProgress,
                    top);
        }
        // If lottie_progress is missing, the break at its check leaves id equal to
        // R.id.lottie_progress, and getResourceName turns it into the readable name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
