/*
 * Wraps the activity_notification_handler layout, which exposes no child views, so the binding
 * carries only its root. inflate creates the layout and passes it to bind, which checks the root
 * for null and casts it.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class ActivityNotificationHandlerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityNotificationHandlerBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationHandlerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationHandlerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notification_handler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No child lookups are done, so the only failures are a null root or a root that is not a
     * ConstraintLayout.
     */
    @NonNull
    public static ActivityNotificationHandlerBinding bind(@NonNull View rootView) {
        // Explicit check for a null argument. It throws with the message rootView before the cast
        // is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityNotificationHandlerBinding((ConstraintLayout) rootView);
    }
}
