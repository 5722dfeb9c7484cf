package unnamed;

public final class PreferenceKeysKt {
    public static final vp4.a_2<Boolean> booleanKey(String string) {
        Preconditions2.checkNotNullParameter(string, "name");
        return new vp4.a_2<>(string);
    }

    public static final vp4.a_2<Integer> intKey(String string) {
        Preconditions2.checkNotNullParameter(string, "name");
        return new vp4.a_2<>(string);
    }

    public static final vp4.a_2<Long> longKey(String string) {
        Preconditions2.checkNotNullParameter(string, "name");
        return new vp4.a_2<>(string);
    }

    public static final vp4.a_2<String> stringKey(String string) {
        Preconditions2.checkNotNullParameter(string, "name");
        return new vp4.a_2<>(string);
    }
}
