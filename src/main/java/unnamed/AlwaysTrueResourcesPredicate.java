/*
 * A one-argument Kotlin function that takes a Resources value and always returns true. It throws
 * if that value is null, and the shared ALWAYS_TRUE instance can be reused by every caller.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueResourcesPredicate extends Lambda implements kotlin.jvm.functions.Function1 {

    public static final AlwaysTrueResourcesPredicate ALWAYS_TRUE = new AlwaysTrueResourcesPredicate(1);

    /**
     * The int goes to Kotlin's Lambda as the function's arity, and ALWAYS_TRUE passes 1 to match
     * Function1.
     */
    public AlwaysTrueResourcesPredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Resources) obj, "<anonymous parameter 0>");
        return true;
    }
}
