/* Stand-in for myTarget's internal ad engine class c (not served; the project calls it by its obfuscated name):
   called members only; no myTarget ad loads here, so it has nothing to act on. */
package com.my.target;

public class c {
    public void o() {
    }
}
