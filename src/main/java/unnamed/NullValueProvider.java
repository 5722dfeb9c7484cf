package unnamed;

public final class NullValueProvider implements Provider3 {
    @Override
    public final Object get() {
        return null;
    }
}
