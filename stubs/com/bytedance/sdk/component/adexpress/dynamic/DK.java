/* Stand-in for the Pangle SDK (not served): a dynamic-render node (DK.pw) and the info it carries; only the members the project calls. */
package com.bytedance.sdk.component.adexpress.dynamic;

public class DK {
    public static class pw {
        private final Info info = new Info();

        public Info ArD() {
            return info;
        }
    }

    public static class Info {
        private String name;

        public String fFV() {
            return name;
        }
    }
}
