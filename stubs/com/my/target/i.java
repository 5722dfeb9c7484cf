/* Stand-in for myTarget's internal viewability tracker i (not served; the project calls it by its obfuscated name):
   called members only (made from an ad's volume settings and stats; f() stops it, d(view) starts it on a view,
   a(view) is the visible share of a view, i the helper view it holds). No myTarget ad loads here, so it tracks nothing. */
package com.my.target;

import android.graphics.Rect;
import android.view.View;

import java.lang.ref.Reference;

public class i {
    public Reference<View> i;

    public i(Object volumeSettings, Object statsHelper, boolean trackOnlyOnce) {
    }

    public void f() {
    }

    public void d(View view) {
    }

    public static double a(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0 || !view.isShown()) {
            return 0.0;
        }
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible)) {
            return 0.0;
        }
        return (double) visible.width() * visible.height() / ((double) view.getWidth() * view.getHeight());
    }
}
