/*
 * Binds the fragment_speed_progress layout to typed references. These are two image views, four
 * text views and a seek bar under a FrameLayout root. inflate creates the tree, optionally adds it
 * to a parent, and hands the root to bind. bind looks up each child by ID in declaration order and
 * builds the binding only when all seven are found. Otherwise it throws a NullPointerException
 * naming the first ID that is missing.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewLookup;

public final class FragmentSpeedProgressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final AppCompatTextView liftProgress;
    @NonNull
    public final AppCompatImageView ok;
    @NonNull
    public final AppCompatTextView progress;
    @NonNull
    public final AppCompatTextView rightProgress;
    /**
     * An AppCompatSeekBar, so this ID must be declared as that class or a subclass in the layout,
     * or the cast in bind fails.
     */
    @NonNull
    public final AppCompatSeekBar seekbar;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Private, so the only way to get an instance is bind, after every view has been found.
     */
    private FragmentSpeedProgressBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView close,
            @NonNull AppCompatTextView liftProgress,
            @NonNull AppCompatImageView ok,
            @NonNull AppCompatTextView progress,
            @NonNull AppCompatTextView rightProgress,
            @NonNull AppCompatSeekBar seekbar,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.close = close;
        this.liftProgress = liftProgress;
        this.ok = ok;
        this.progress = progress;
        this.rightProgress = rightProgress;
        this.seekbar = seekbar;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpeedProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, so the caller must add getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpeedProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root; the parent, if
        // given, only supplies layout params until the addView below.
        View root = inflater.inflate(R.layout.fragment_speed_progress, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpeedProgressBinding bind(@NonNull View rootView) {
        int id;
        // Tracks the ID currently being looked up; on failure it still names the view that was not
        // found.
        id = R.id.close;
        AppCompatImageView close = (AppCompatImageView) ViewLookup.findChildViewById(rootView, R.id.close);
        if (close != null) {
            id = R.id.lift_progress;
            AppCompatTextView liftProgress = (AppCompatTextView) ViewLookup.findChildViewById(rootView, R.id.lift_progress);
            if (liftProgress != null) {
                id = R.id.ok;
                AppCompatImageView ok = (AppCompatImageView) ViewLookup.findChildViewById(rootView, R.id.ok);
                if (ok != null) {
                    id = R.id.progress;
                    AppCompatTextView progress = (AppCompatTextView) ViewLookup.findChildViewById(rootView, R.id.progress);
                    if (progress != null) {
                        id = R.id.right_progress;
                        AppCompatTextView rightProgress = (AppCompatTextView) ViewLookup.findChildViewById(rootView, R.id.right_progress);
                        if (rightProgress != null) {
                            id = R.id.seekbar;
                            AppCompatSeekBar seekbar = (AppCompatSeekBar) ViewLookup.findChildViewById(rootView, R.id.seekbar);
                            if (seekbar != null) {
                                id = R.id.title;
                                AppCompatTextView title = (AppCompatTextView) ViewLookup.findChildViewById(rootView, R.id.title);
                                if (title != null) {
                                    // Only reached once all seven lookups succeeded.
                                    return new FragmentSpeedProgressBinding((FrameLayout) rootView,
                                            close,
                                            liftProgress,
                                            ok,
                                            progress,
                                            rightProgress,
                                            seekbar,
                                            title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with seekbar missing, the checks for close through right_progress pass, id ends
        // as R.id.seekbar, and that resource's full name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
