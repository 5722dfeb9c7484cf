/*
 * Sets poolSize once, when the class loads, from the kotlinx.serialization.json.pool.size system
 * property.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JsonPoolConfig {
    public static final int poolSize;

    // Reads the pool size from a system property, falling back to 2 MiB
    static {
        Object parsed;
        try {
            String prop = System.getProperty("kotlinx.serialization.json.pool.size");
            Intrinsics.checkNotNullExpressionValue(prop, "getProperty(...)");
            parsed = kotlin.text.StringsKt.toIntOrNull(prop);
        } catch (Throwable t) {
            parsed = kotlin.ResultKt.createFailure(t);
        }
        Object val = parsed;
        int resolved = 2097152;
        // A missing property makes the not-null check throw, and text that is not an integer makes
        // toIntOrNull return null; both keep the 2097152 default, while "4096" gives 4096.
        if (val instanceof kotlin.Result.Failure) {
            val = null;
        }
        Integer num = (Integer) val;
        if (num != null) {
            resolved = num.intValue();
        }
        poolSize = resolved;
    }
}
