/* Stand-in for myTarget's internal banner info class j (not served; the project calls it by its obfuscated name):
   called members only (b, the banner's click data); no myTarget ad loads here. */
package com.my.target;

public class j {
    public Object b;
}
