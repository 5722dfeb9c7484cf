/* Stand-in for myTarget's ad config (not served; the project calls it by its obfuscated name f0,
   builder f0.a_2): it only keeps the slot id, as no myTarget ad loads here. */
package com.my.target;

public class f0 {
    public final int slotId;

    f0(int slotId) {
        this.slotId = slotId;
    }

    public static class a_2 {
        public final int slotId;

        public a_2(int slotId) {
            this.slotId = slotId;
        }

        public f0 a() {
            return new f0(slotId);
        }
    }
}
