/*
 * A dialog that first offers back presses to an optional owner and uses the platform default
 * unless the owner reports the press as handled.
 */
package unnamed;

import android.util.Log;
import android.view.ContextThemeWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends android.app.Dialog {
    /**
     * When null, back presses go straight to the default handling.
     */
    public BackHandler owner;

    public LoadingDialog(ContextThemeWrapper contextThemeWrapper, int themeResId) {
        super(contextThemeWrapper, themeResId);
    }

    @Override
    public final void onBackPressed() {
        BackHandler owner = this.owner;
        if (owner != null) {
            Log.d("LoadingDialog", "Back button pressed in TimeWarpScanDialog");
            boolean handled = owner.handleBackPress();
            // Only an explicit true consumes the press; false falls through to the default.
            if (Intrinsics.areEqual(handled, Boolean.TRUE)) {
                return;
            }
        }
        super.onBackPressed();
    }

    /** The dialog fragment that owns this dialog: true when its back-press listener took the press. */
    public interface BackHandler {
        boolean handleBackPress();
    }
}
