package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackerFactory2 extends Lambda implements Function0 {
    public static final TrackerFactory2 INSTANCE = new TrackerFactory2(0);

    public TrackerFactory2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new EventFactory();
    }
}
