/*
 * Component registrar whose create step passes the container to FirebasePerfRegistrar.a, plus a
 * static helper that adds i2 and i3 to the result of zzby.zzw(i).
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzby;
import com.google.firebase.perf.FirebasePerfRegistrar;

public final class PerfComponentRegistrar implements ComponentRegistrar2 {
    public static int computeSize(int i, int i2, int i3) {
        return zzby.zzw(i) + i2 + i3;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return FirebasePerfRegistrar.a(componentContainer);
    }
}
