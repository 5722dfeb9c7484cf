package unnamed;

public final class StringResourceProvider implements Function0 {
    @Override
    public final Object invoke() {
        return PreferenceKeysKt.stringKey(Strings.lookup("", ""));
    }
}
