package unnamed;

import java.util.function.Supplier;

/** Supplies the same value every time (a ThreadLocal's initial value). */
public final class InitialValueSupplier implements Supplier<Integer> {
    public final int value;

    public InitialValueSupplier(int value) {
        this.value = value;
    }

    @Override
    public Integer get() {
        return value;
    }
}
