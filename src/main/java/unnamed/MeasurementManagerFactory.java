/*
 * Kotlin one-argument function that only null-checks its Context argument. It builds a
 * MeasurementClient around the Android ad-services MeasurementManager obtained for the context
 * captured at construction.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MeasurementManagerFactory extends Lambda implements Function1 {
    public final Context context;

    public MeasurementManagerFactory(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Context) obj, "it");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // If MeasurementManager.get returns null, the check on the next line fails.
        MeasurementManager manager = MeasurementManager.get(context);
        Intrinsics.checkNotNullExpressionValue(manager, "get(context)");
        return new MeasurementClient(manager);
    }
}
