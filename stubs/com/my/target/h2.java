/* Stand-in for myTarget's internal interstitial class h2 (not served; the project calls it by its obfuscated name):
   only the request type a_2 its adapter interface names. */
package com.my.target;

public class h2 {
    public interface a_2 {
    }
}
