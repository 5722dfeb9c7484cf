/* Stand-in for myTarget's internal view class p (not served; the project calls it by its obfuscated name):
   called members only; no myTarget ad loads here, so its listener stays unset. */
package com.my.target;

public class p {
    public n0.a_2 s;
}
