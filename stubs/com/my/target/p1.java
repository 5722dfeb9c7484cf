/* Stand-in for myTarget's internal view class p1 (not served; the project calls it by its obfuscated name):
   called members only; no myTarget ad loads here, so nothing sets its listener. */
package com.my.target;

public class p1 {
    public a g;

    public interface a {
        void a(int i, android.view.View view);
    }
}
