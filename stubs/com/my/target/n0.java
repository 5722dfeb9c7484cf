/* Stand-in for myTarget's internal class n0 (not served; the project calls it by its obfuscated name):
   only its listener interface a_2, which the project's click handlers hold. */
package com.my.target;

public class n0 {
    public interface a_2 {
    }
}
