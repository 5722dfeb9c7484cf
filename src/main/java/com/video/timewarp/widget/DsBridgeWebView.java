package com.video.timewarp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The JS-bridge WebView base of TimeWarpScanWebView: a plain WebView; pages reach the app through addJavascriptInterface. */
public class DsBridgeWebView extends WebView {
    public DsBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
