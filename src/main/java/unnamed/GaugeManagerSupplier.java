package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;

public final class GaugeManagerSupplier implements Provider3 {
    @Override
    public Object get() {
        return GaugeManager.b();
    }
}
