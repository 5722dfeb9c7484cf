/* Stand-in for myTarget's internal ad engine class c (not served; the project calls it by its obfuscated name):
   called members only (o(); the loaded section n, the click controller k, the activity d and the context e);
   no myTarget ad loads here, so it has nothing to act on. */
package com.my.target;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import unnamed.BannerSection;

public class c {
    public BannerSection n;
    public x k;
    public WeakReference<Activity> d = new WeakReference<>(null);
    public Context e;

    public void o() {
    }
}
