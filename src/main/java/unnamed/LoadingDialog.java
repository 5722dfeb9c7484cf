package unnamed;

import android.util.Log;
import android.view.ContextThemeWrapper;

public final class LoadingDialog extends ThemedDialog {
    public TimeWarpScanDialog.BackHandler owner;

    public LoadingDialog(ContextThemeWrapper contextThemeWrapper, int themeResId) {
        super(contextThemeWrapper, themeResId);
    }

    @Override
    public final void onBackPressed() {
        TimeWarpScanDialog.BackHandler owner = this.owner;
        if (owner != null) {
            TimeWarpScanDialog dialog = owner.this$0;
            Log.d("LoadingDialog", "Back button pressed in TimeWarpScanDialog");
            TimeWarpScanDialog.BackPressListener listener = dialog.backPressListener;
            boolean handled;
            if (listener != null) {
                listener.onBackPressed();
                handled = true;
            } else {
                handled = false;
            }
            if (Preconditions3.areEqual(handled, Boolean.TRUE)) {
                return;
            }
        }
        super.onBackPressed();
    }
}
