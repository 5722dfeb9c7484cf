/*
 * Listener event whose invoke takes no action on its argument, paired with a static helper that
 * compares a node's name using TextUtils.equals, which counts two nulls as equal.
 */
package unnamed;

import android.text.TextUtils;

public final class ComponentCheck implements androidx.media3.common.util.ListenerSet.Event {

    public static boolean isNameEqual(com.bytedance.sdk.component.adexpress.dynamic.DK.pw node, String name) {
        return TextUtils.equals(node.ArD().fFV(), name);
    }

    @Override
    public void invoke(Object obj) {
        Object component = obj;
    }
}
