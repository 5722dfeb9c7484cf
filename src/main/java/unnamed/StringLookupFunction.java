package unnamed;

public final class StringLookupFunction implements Function0 {
    @Override
    public final Object invoke() {
        return PreferenceKeysKt.booleanKey(Strings.get("", ""));
    }
}
