/*
 * Click listener that dismisses the dialog it was built with. Any Throwable from dismiss is
 * wrapped in a failure value and dropped, so the click itself never throws.
 */
package unnamed;

import android.view.View;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DismissClickListener2 implements android.view.View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissClickListener2(androidx.appcompat.app.AlertDialog dlg) {
        this.dialog = dlg;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.dialog.dismiss();
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
