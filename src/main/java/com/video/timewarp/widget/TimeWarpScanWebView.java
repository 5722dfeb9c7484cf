/*
 * A final DsBridgeWebView subclass that only forwards the XML inflation constructor to its parent.
 */
package com.video.timewarp.widget;

import android.content.Context;
import android.util.AttributeSet;

public final class TimeWarpScanWebView extends DsBridgeWebView {
    public TimeWarpScanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
