/*
 * Stateless Function0 singleton whose invoke only returns Unit; ActivityTracker passes it as the
 * callback for created-activity reports.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreatedCallback extends Lambda implements Function0 {
    public static final CreatedCallback INSTANCE = new CreatedCallback(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public CreatedCallback(int i) {
        super(i);
    }
}
