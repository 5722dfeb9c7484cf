/*
 * Firebase injection Provider whose get returns the result of GaugeManager.b(), called afresh on
 * every get.
 */
package unnamed;

import com.google.firebase.inject.Provider;
import com.google.firebase.perf.session.gauges.GaugeManager;

public final class GaugeManagerSupplier implements Provider {
    @Override
    public Object get() {
        return GaugeManager.b();
    }
}
