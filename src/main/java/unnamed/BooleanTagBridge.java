/*
 * Adapts a Boolean view flag to the generic ViewProperty contract by reading and writing it
 * through ViewCompatHelper.FlagAccess.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public final class BooleanTagBridge extends ViewCompatHelper.ViewProperty {
    public BooleanTagBridge(int i2, Class cls, int i3, int i4) {
        super(i2, cls, i3, i4);
    }

    @Override
    public final Object getValue(@NonNull View view) {
        return ViewCompatHelper.FlagAccess.getFlag(view);
    }

    @Override
    public final void setValue(@NonNull View view, Object obj) {
        ViewCompatHelper.FlagAccess.setFlag(view, (Boolean) obj);
    }

    @Override
    public final boolean areValuesDifferent(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        Boolean bool2 = (Boolean) obj2;
        // Null counts as false, so (null, FALSE) are not different while (null, TRUE) are.
        boolean z = bool != null && bool;
        boolean z2 = bool2 != null && bool2;
        return !(z == z2);
    }
}
