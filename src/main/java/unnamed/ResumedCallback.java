/*
 * Stateless Function0 singleton whose invoke only returns Unit; ActivityTracker runs it when a
 * resumed-activity message gets its reply.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResumedCallback extends Lambda implements Function0 {
    public static final ResumedCallback INSTANCE = new ResumedCallback(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public ResumedCallback(int i) {
        super(i);
    }
}
