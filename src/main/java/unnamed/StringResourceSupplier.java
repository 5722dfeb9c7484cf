package unnamed;

public final class StringResourceSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return PreferenceKeysKt.booleanKey(Strings.decode("", ""));
    }
}
