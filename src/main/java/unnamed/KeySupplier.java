package unnamed;

public final class KeySupplier implements rn2 {
    @Override
    public final Object invoke() {
        return PreferenceKeysKt.stringKey(Strings.decode("", ""));
    }
}
