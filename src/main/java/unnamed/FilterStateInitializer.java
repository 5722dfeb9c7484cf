package unnamed;

import kotlin.jvm.functions.Function0;

/** Creates a FilterSet's timeline state on first use. */
public final class FilterStateInitializer implements Function0<FrameClock> {
    public final FilterSet owner;

    public FilterStateInitializer(FilterSet owner) {
        this.owner = owner;
    }

    @Override
    public FrameClock invoke() {
        return new FrameClock();
    }
}
