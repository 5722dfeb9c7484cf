package unnamed;

public final class PrimaryValueSupplier implements rn2 {
    @Override
    public final Object invoke() {
        return PreferenceKeysKt.stringKey(Strings.getString("", ""));
    }
}
