/* Stand-in for myTarget's internal class d (not served; the project calls it by its obfuscated name):
   only the settings type a_2 the project's interstitial adapter names. */
package com.my.target;

public class d {
    public interface a_2 {
    }
}
