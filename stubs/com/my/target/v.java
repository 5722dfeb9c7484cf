/* Stand-in for myTarget's internal class v (not served; the project calls it by its obfuscated name):
   only its listener b, as the project's click handlers call it; no myTarget ad loads here. */
package com.my.target;

public class v {
    public interface b extends n0.a_2 {
        void a(int i);

        void b();
    }
}
