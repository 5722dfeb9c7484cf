/* Stand-in for myTarget's internal banner view controller b0 (not served; the project calls it by its obfuscated name):
   called members only (its view g, ad a, ad view f, view reference d, tracker b, and whether it is shown, i).
   No myTarget ad loads here, so nothing creates one. */
package com.my.target;

import android.view.View;

import java.lang.ref.WeakReference;

import unnamed.AbstractAd;

public class b0 {
    public View g;
    public AbstractAd a;
    public t0 f;
    public WeakReference<View> d;
    public i b;
    public boolean i;
}
