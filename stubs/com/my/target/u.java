/* Stand-in for myTarget's internal class u (not served; the project calls it by its obfuscated name):
   only its callback interface a_2, which the project implements. */
package com.my.target;

public class u {
    public interface a_2 {
        void b();
    }
}
