package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MeasurementManagerFactory extends Lambda implements Function1 {
    public final Context context;

    public MeasurementManagerFactory(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions2.checkNotNullParameter((Context) obj, "it");
        Context context = this.context;
        Preconditions2.checkNotNullParameter(context, "context");
        MeasurementManager manager = MeasurementManager.get(context);
        Preconditions2.checkNotNullExpressionValue(manager, "get(context)");
        return new MeasurementClient(manager);
    }
}
