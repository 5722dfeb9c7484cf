package unnamed;

import androidx.datastore.preferences.core.Preferences;

public final class PreferenceKeysKt {
    public static final Preferences.Key<Boolean> booleanKey(String string) {
        Preconditions2.checkNotNullParameter(string, "name");
        return new Preferences.Key<>(string);
    }

    public static final Preferences.Key<Integer> intKey(String string) {
        Preconditions2.checkNotNullParameter(string, "name");
        return new Preferences.Key<>(string);
    }

    public static final Preferences.Key<Long> longKey(String string) {
        Preconditions2.checkNotNullParameter(string, "name");
        return new Preferences.Key<>(string);
    }

    public static final Preferences.Key<String> stringKey(String string) {
        Preconditions2.checkNotNullParameter(string, "name");
        return new Preferences.Key<>(string);
    }
}
