package unnamed;

import kotlin.Unit;

/** Kotlin's Unit value, as the magic-background coroutine bodies return it. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
