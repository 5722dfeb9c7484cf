package unnamed;

public final class TertiaryValueSupplier implements rn2 {
    @Override
    public final Object invoke() {
        return PreferenceKeysKt.intKey(Strings.getString("", ""));
    }
}
