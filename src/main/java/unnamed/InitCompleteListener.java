/*
 * Bridges ads SDK initialization to an InitCallback. When initialization completes, the status is
 * checked for null and then discarded, and the stored callback is invoked with no arguments.
 */
package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import kotlin.jvm.internal.Intrinsics;

public final class InitCompleteListener implements OnInitializationCompleteListener {

    public final InitCallback callback;

    public InitCompleteListener(InitCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke();
    }
}
