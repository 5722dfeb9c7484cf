/*
 * Shows or hides the result screen's banner area when the ad state changes. Without a subscription
 * it makes the ad layout visible and asks the shared banner manager to fill the container;
 * otherwise it empties the container and hides the layout. ResultActivity installs a new instance
 * on every resume.
 */
package com.video.timewarp.activity;

import android.content.Context;
import android.widget.FrameLayout;

import com.video.timewarp.databinding.ActivityResultBinding;

import unnamed.AdCallback;
import unnamed.BannerAdManager;
import unnamed.BaseAdManager;
import unnamed.ProStatus;
import unnamed.StringDecoder;
import unnamed.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AdVisibilityListener extends AdCallback {
    /**
     * Subscription flag captured when the listener was built; later purchases do not change this
     * field.
     */
    public final boolean isBuySubsPro;
    
    public final ResultActivity activity;
    
    public AdVisibilityListener( boolean isBuySubsPro, ResultActivity activity ){
        super();
        this.isBuySubsPro = isBuySubsPro;
        this.activity = activity ;
    }
        
    @Override
    public final void onAdStateChanged(Context context) {
        boolean isBuySubsPro = this.isBuySubsPro;
        BaseActivity activity = this.activity;
        if (!isBuySubsPro) {
            ViewUtils.setVisible(((ActivityResultBinding)activity.getMBinding()).adLayout, true);
            BaseAdManager adManager = BannerAdManager.instance;
            FrameLayout ad = ((ActivityResultBinding)activity.getMBinding()).adContainerLayout;
            Intrinsics.checkNotNullExpressionValue(ad, StringDecoder.decode("", ""));
            // Reads the live status a second time, so a purchase made after construction still
            // keeps the banner from loading.
            if (!ProStatus.isBuySubsPro()) {
                adManager.showBanner(activity, ad, false );
            }
        } 
        else {
            ((ActivityResultBinding)activity.getMBinding()).adContainerLayout.removeAllViews();
            ViewUtils.setVisible(((ActivityResultBinding)activity.getMBinding()).adLayout, false);
        }
    }
    
}
