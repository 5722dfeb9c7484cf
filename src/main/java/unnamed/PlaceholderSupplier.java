package unnamed;

public final class PlaceholderSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return PreferenceKeysKt.booleanKey(KeyParts.of("", ""));
    }
}
