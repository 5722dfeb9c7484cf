/* Stand-in for myTarget's internal native-ad class h (not served; the project calls it by its obfuscated name):
   only the types its renderer interface names (the ad's bridge b and its parameters a_2). */
package com.my.target;

public class h {
    public interface b {
    }

    public interface a_2 {
    }
}
