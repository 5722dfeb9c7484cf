/*
 * Builds a two-row footer entirely in code: a centred row with an image and a short label, then a
 * full-width row holding two tappable texts side by side with a divider and a third tappable text
 * pinned to the end. Text colour comes from a styled attribute, falling back to mColor's default,
 * and is applied to every label as it is created. Each tappable text is a SpannableString carrying
 * a click span constructed with this view, and its TextView gets LinkMovementMethod so taps reach
 * that span.
 */
package com.video.timewarp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.DisplayUtils;
import unnamed.PolicyClickSpan;
import unnamed.ResourceHelper;
import unnamed.StyleableAttrs;
import unnamed.TermsClickSpan;
import unnamed.TextStyleUtils;

public final class SubscribeProLicenseView extends LinearLayout {
    public SubscribeProLicenseView.LicenseClickListener licenseClickListener;
    /**
     * Default text colour, used when the layout gives no value for the styleable attribute read in
     * the constructor.
     */
    public int mColor = Color.parseColor("#9E9E9E");

    public final SubscribeProLicenseView.LicenseClickListener getLicenseClickListener() {
        return this.licenseClickListener;
    }

    public final void setLicenseClickListener(SubscribeProLicenseView.LicenseClickListener listener) {
        this.licenseClickListener = listener;
    }

    public final int getMColor() {
        return this.mColor;
    }

    /**
     * Only changes the stored value; labels built in the constructor already copied the old
     * colour, so existing text keeps it.
     */
    public final void setMColor(int color) {
        this.mColor = color;
    }

    public SubscribeProLicenseView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads index 0 of StyleableAttrs.SUBSCRIBE_PRO_LICENSE_VIEW before any child is built,
        // because every label copies mColor when created; after recycle the TypedArray must not be
        // read.
        TypedArray ta = this.getContext().obtainStyledAttributes(attrs, StyleableAttrs.SUBSCRIBE_PRO_LICENSE_VIEW);
        this.mColor = ta.getColor(0, this.mColor);
        ta.recycle();

        // Vertical stacking puts the image-and-label row above the links row, and
        // CENTER_HORIZONTAL centres any child narrower than this view.
        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout proLayout = (LinearLayout)(new LinearLayout(this.getContext()));
        // -2 is WRAP_CONTENT, as in the other layout params here, while -1 below is MATCH_PARENT.
        LinearLayout.LayoutParams llPro = new LinearLayout.LayoutParams(-2, -2);
        proLayout.setOrientation(HORIZONTAL);
        llPro.gravity = Gravity.CENTER;
        ImageView proImg = new ImageView(this.getContext());
        proImg.setImageResource(R.drawable.lb);

        LinearLayout.LayoutParams proImgLp = new LinearLayout.LayoutParams(-2, -2);
        proImgLp.gravity = Gravity.CENTER_VERTICAL;
        proLayout.addView((View)proImg, proImgLp);
        TextView proText = new TextView(this.getContext());
        proText.setGravity(Gravity.CENTER);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the 10 sp size follows the user's font scale;
        // the tappable texts below use 9 sp the same way.
        proText.setTextSize(2, 10.0F);
        proText.setTextColor(this.mColor);
        proText.setIncludeFontPadding(false);
        proText.setText(this.getResources().getString(R.string.ha));
        proText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams proTextLp = new LinearLayout.LayoutParams(-2, -2);
        proTextLp.gravity = Gravity.CENTER_VERTICAL;
        // 5 dp gap between image and label, set on the start side so it flips in right-to-left
        // layouts.
        proTextLp.setMarginStart(DisplayUtils.dpToPx(5.0F));
        TextStyleUtils.applyLabelStyle(this.getContext(), proText);
        proLayout.addView((View)proText, proTextLp);
        this.addView((View)proLayout, llPro);

        // Wrapped as SpannableString because a plain String cannot carry the click spans set
        // below.
        SpannableString licenseAnd = new SpannableString(getResources().getString(R.string.iu));
        SpannableString prvPl = new SpannableString(getResources().getString(R.string.h7));
        SpannableString restore = new SpannableString(getResources().getString(R.string.i0));

        FrameLayout licenseLayout = (FrameLayout) (new FrameLayout(getContext()));
        // Full width with a 24 dp gap above, so the end-gravity restore text sits at this view's
        // trailing edge inside the padding.
        FrameLayout.LayoutParams flLp = new FrameLayout.LayoutParams(-1, -2);
        flLp.topMargin = DisplayUtils.dpToPx(24.0F);

        LinearLayout licenseChl = (new LinearLayout(getContext()));
        LinearLayout.LayoutParams llChl = new LinearLayout.LayoutParams(-2, -2);
        licenseChl.setOrientation(HORIZONTAL);
        llChl.gravity = Gravity.CENTER;

        //service and privacy
        TextView licenseTv = new TextView(getContext());
        licenseTv.setGravity(Gravity.CENTER);
        licenseTv.setTextSize(2, 9.0F);
        licenseTv.setTextColor(this.mColor);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the span covers the whole string, so any
        // character of it is a tap target.
        licenseAnd.setSpan(new TermsClickSpan(this), 0, licenseAnd.length(), 33);
        licenseTv.setText((CharSequence)licenseAnd);
        // LinkMovementMethod routes touches to any ClickableSpan in the text; without it taps on
        // this text are not passed to the span.
        licenseTv.setMovementMethod(LinkMovementMethod.getInstance());
        TextStyleUtils.applyLinkStyle(getContext(), licenseTv);
        LinearLayout.LayoutParams licenseTvLp = new LinearLayout.LayoutParams(-2, -2);
        licenseChl.addView((View)licenseTv, licenseTvLp);
        // A bare ImageView used as a 1 dp by 8 dp divider, offset 8 dp from the first text; its
        // look comes only from the background set below.
        View lineView = (new ImageView(this.getContext()));
        LayoutParams lineViewLp = new LayoutParams(DisplayUtils.dpToPx(1.0F), DisplayUtils.dpToPx(8.0F));
        lineViewLp.setMarginStart(DisplayUtils.dpToPx(8.0F));
        lineViewLp.gravity = Gravity.CENTER_VERTICAL;
        lineView.setBackground(ResourceHelper.Compat.getDrawable(this.getContext(), R.color.de));
        licenseChl.addView(lineView, lineViewLp);

        TextView prvPlTv = new TextView(getContext());
        prvPlTv.setGravity(Gravity.CENTER);
        prvPlTv.setTextSize(2, 9.0F);
        prvPlTv.setTextColor(this.mColor);
        prvPl.setSpan(new PolicyClickSpan(this), 0, prvPl.length(), 33);
        prvPlTv.setText((CharSequence)prvPl);
        prvPlTv.setMovementMethod(LinkMovementMethod.getInstance());
        TextStyleUtils.applyLinkStyle(getContext(), prvPlTv);
        LinearLayout.LayoutParams priTvLp = new LinearLayout.LayoutParams(-2, -2);
        // Same 8 dp start margin as the divider, giving equal gaps on both of its sides.
        priTvLp.setMarginStart(DisplayUtils.dpToPx(8.0F));
        licenseChl.addView((View)prvPlTv, priTvLp);

        licenseLayout.addView((View)licenseChl, llChl);

        //restore
        TextView restoreTv = new TextView(getContext());
        restoreTv.setGravity(Gravity.CENTER);
        restoreTv.setTextSize(2, 9.0F);
        restoreTv.setTextColor(this.mColor);
        restore.setSpan(new RestoreClickSpan(this), 0, restore.length(), 33);
        restoreTv.setText((CharSequence)restore);
        restoreTv.setMovementMethod(LinkMovementMethod.getInstance());
        TextStyleUtils.applyLinkStyle(getContext(), restoreTv);
        FrameLayout.LayoutParams restorLp = new FrameLayout.LayoutParams(-2, -2);
        restorLp.gravity = Gravity.END;
        licenseLayout.addView((View)restoreTv, restorLp);

        this.addView((View)licenseLayout, flLp);
        // Keeps top and bottom padding from the layout but replaces start and end padding with 20
        // dp each.
        this.setPaddingRelative(DisplayUtils.dpToPx(20.0F), this.getPaddingTop(), DisplayUtils.dpToPx(20.0F), this.getPaddingBottom());
    }


    /**
     * Callback type for licenseClickListener; this class only stores an instance and exposes it
     * through its getter and setter.
     */
    public interface LicenseClickListener {
        void onLicenseClick();
    }
}
