package unnamed;

public final class SecondaryValueSupplier implements rn2 {
    @Override
    public final Object invoke() {
        return PreferenceKeysKt.stringKey(Strings.getString("", ""));
    }
}
