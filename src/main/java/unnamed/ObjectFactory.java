/*
 * Kotlin no-argument factory that returns a new EventBus2 on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ObjectFactory implements Function0 {

    @Override
    public final Object invoke() {
        return new EventBus2();
    }

}
