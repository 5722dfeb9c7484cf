/* Stand-in for myTarget's internal interstitial promo media presenter r (not served; the project calls it by
   its obfuscated name): called members only; no myTarget ad plays here, so pausing has nothing to pause. */
package com.my.target;

public class r {
    public void j() {
    }
}
