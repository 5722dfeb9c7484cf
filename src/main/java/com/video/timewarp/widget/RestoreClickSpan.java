/*
 * A tap on a licence line's restore link goes to the LicenseClickListener held by the owning
 * SubscribeProLicenseView, and the link is drawn underlined on top of the default link style.
 */
package com.video.timewarp.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** The "restore" link of a licence line: tells the view's LicenseClickListener. */
public final class RestoreClickSpan extends ClickableSpan {
    public final SubscribeProLicenseView view;

    public RestoreClickSpan(SubscribeProLicenseView view) {
        this.view = view;
    }

    @Override
    public void onClick(View widget) {
        SubscribeProLicenseView.LicenseClickListener listener = view.getLicenseClickListener();
        // With no listener set, the tap does nothing.
        if (listener != null) {
            listener.onLicenseClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setUnderlineText(true);
    }
}
