/* Stand-in for myTarget's internal banner engine q1 (not served; the project calls it by its obfuscated name):
   its view a, refresh task d, whether it refreshes (h) and the refresh period i, and b(response), which shows
   a loaded banner. No myTarget ad loads here. */
package com.my.target;

import android.view.View;

import unnamed.StandardAdResponse;

public class q1 {
    public View a;
    public final c d = new c();
    public boolean h;
    public int i;

    public void b(StandardAdResponse response) {
    }

    public static class c implements Runnable {
        @Override
        public void run() {
        }
    }
}
