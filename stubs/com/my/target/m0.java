/* Stand-in for myTarget's internal class m0 (not served; the project calls it by its obfuscated name):
   only its interface d, which the project implements. */
package com.my.target;

public class m0 {
    public interface d {
    }
}
