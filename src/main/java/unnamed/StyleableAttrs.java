package unnamed;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/** Attribute arrays of the app's custom views. */
public final class StyleableAttrs {
    public static final int[] SUBSCRIBE_PRO_LICENSE_VIEW = R.styleable.SubscribeProLicenseView;
}
