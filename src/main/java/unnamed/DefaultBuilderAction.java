/*
 * Kotlin one-argument function that casts its argument to Builder, rejects null, and returns
 * Defaults.create() without otherwise using the builder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultBuilderAction implements Function1 {

    @Override
    public final Object invoke(Object argument) {
        Builder appBuilder = (Builder) argument;
        Intrinsics.checkNotNullParameter(appBuilder, Strings.get("", ""));
        return Defaults.create();
    }

}
