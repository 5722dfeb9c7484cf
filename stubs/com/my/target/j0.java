/* Stand-in for myTarget's internal interstitial request j0 (not served; the project calls it by its obfuscated name):
   an r0 made from the ad request and its config builder. No myTarget ad loads here. */
package com.my.target;

public class j0 extends r0 {
    public final Object request;
    public final f0.a_2 config;

    public j0(Object request, f0.a_2 config, Object extra) {
        this.request = request;
        this.config = config;
    }
}
