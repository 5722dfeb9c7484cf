/*
 * Holds a single bindView method taking a non-null View; keeps no state.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public final class ViewHandler {
    public final void bindView(@NonNull View view) {
        throw null;
    }
}
