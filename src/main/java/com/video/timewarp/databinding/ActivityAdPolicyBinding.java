/*
 * Holds typed references to the ad-policy screen's views, whose layout root is a LinearLayout.
 * Both inflate overloads end in bind, which looks up each required child by id in a fixed order
 * and stops at the first one it cannot find. The notch child is wrapped in its own
 * LayoutTopspaceBinding, so this binding nests another. The child references are public final
 * fields, set once by the private constructor.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

public final class ActivityAdPolicyBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView adConsentWebview;

    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * A nested binding for the included top-space layout, not a plain view.
     */
    @NonNull
    public final LayoutTopspaceBinding notch;

    @NonNull
    public final TextView privacyTitle;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlBack;

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     */
    @NonNull
    public static ActivityAdPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root is neither attached nor given layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throws
     *
     * {@link NullPointerException} if {@code attachToParent} is {@code true} and {@code parent} is {@code null}.
     */
    @NonNull
    public static ActivityAdPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View root = inflater.inflate(R.layout.activity_ad_policy, parent, false);
        // The inflate call above always passes false, so attaching happens only here and the
        // parent otherwise just supplies layout parameters during inflation.
        if (attachToParent){ parent.addView(root); }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ActivityAdPolicyBinding(@NonNull LinearLayout rootView, @NonNull WebView adConsentWebview,
                                    @NonNull AppCompatImageView ivBack, @NonNull LayoutTopspaceBinding notch,
                                    @NonNull TextView privacyTitle, @NonNull ProgressBar progressBar,
                                    @NonNull RelativeLayout rlBack) {
        this.rootView = rootView;
        this.adConsentWebview = adConsentWebview;
        this.ivBack = ivBack;
        this.notch = notch;
        this.privacyTitle = privacyTitle;
        this.progressBar = progressBar;
        this.rlBack = rlBack;
    }

    /**
     * Bind to an existing view hierarchy.
     */
    @NonNull
    public static ActivityAdPolicyBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a break it still holds the id whose view
        // was not found.
        int id;
        missingId: {
            id = R.id.ad_consent_webview;
            WebView adConsentWebview = (WebView) ViewFinder.findChildViewById(id, rootView);
            if (adConsentWebview == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.notch;
            View notch = ViewFinder.findChildViewById(id, rootView);
            if (notch == null) {
                break missingId;
            }
            // Wraps the found notch view in its nested binding before the remaining lookups
            // continue.
            LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

            id = R.id.privacy_title;
            TextView privacyTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (privacyTitle == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rlBack;
            RelativeLayout rlBack = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (rlBack == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a root that is not a LinearLayout fails
            // with ClassCastException rather than with the missing-view message.
            return new ActivityAdPolicyBinding((LinearLayout) rootView, adConsentWebview, ivBack,
                    binding_notch, privacyTitle, progressBar, rlBack);
        }
        // For example, if ivBack is absent, id was last set to R.id.ivBack, so the message names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
