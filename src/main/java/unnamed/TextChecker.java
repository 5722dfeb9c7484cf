/*
 * Function that checks its argument is a non-null CharSequence, failing on null or a wrong type,
 * and otherwise returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextChecker implements Function1 {
    @Override
    public final Object invoke(Object text) {
        Intrinsics.checkNotNullParameter((CharSequence) text, "text");
        return Unit.INSTANCE;
    }
}
