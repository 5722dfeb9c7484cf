/*
 * Gives typed access to the activity_multilingual layout, whose content is two
 * LayoutMultilingualBinding sections plus a notch LayoutTopspaceBinding. bind checks the three
 * container views in order, wraps each one in its own nested binding, and only then builds this
 * object. inflate creates the layout and routes it through the same bind.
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

import unnamed.ViewFinder;

public final class ActivityMultilingualBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutMultilingualBinding layout;

    /**
     * Same binding type as layout but bound to a separate container, so the two sections are
     * independent objects.
     */
    @NonNull
    public final LayoutMultilingualBinding layout2;

    @NonNull
    public final LayoutTopspaceBinding notch;

    private ActivityMultilingualBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutMultilingualBinding layout, @NonNull LayoutMultilingualBinding layout2,
            @NonNull LayoutTopspaceBinding notch) {
        this.rootView = rootView;
        this.layout = layout;
        this.layout2 = layout2;
        this.notch = notch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMultilingualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultilingualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, and the root is added to the parent afterwards only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_multilingual, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMultilingualBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout;
            View layout = ViewFinder.find(R.id.layout, rootView);
            if (layout == null) {
                break missingId;
            }
            // The nested bind runs right after its own null check, before the next lookup, so it
            // only ever sees a view that was found.
            LayoutMultilingualBinding binding_layout = LayoutMultilingualBinding.bind(layout);

            id = R.id.layout2;
            View layout2 = ViewFinder.find(R.id.layout2, rootView);
            if (layout2 == null) {
                break missingId;
            }
            LayoutMultilingualBinding binding_layout2 = LayoutMultilingualBinding.bind(layout2);

            id = R.id.notch;
            View notch = ViewFinder.find(R.id.notch, rootView);
            if (notch == null) {
                break missingId;
            }
            LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

            return new ActivityMultilingualBinding((ConstraintLayout) rootView, binding_layout,
                    binding_layout2, binding_notch);
        }
        // Reached only by a break, so id always holds the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
