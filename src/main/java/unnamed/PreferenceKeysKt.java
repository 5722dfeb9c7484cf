/*
 * Factories that turn a name into a DataStore Preferences.Key typed for Boolean, Integer, Long or
 * String values. Each one rejects a null name through Intrinsics before it builds the key. The
 * type argument only fixes the value type the compiler expects when the key is used.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceKeysKt {
    public static final Preferences.Key<Boolean> booleanKey(String string) {
        Intrinsics.checkNotNullParameter(string, "name");
        return new Preferences.Key<>(string);
    }

    public static final Preferences.Key<Integer> intKey(String string) {
        Intrinsics.checkNotNullParameter(string, "name");
        return new Preferences.Key<>(string);
    }

    public static final Preferences.Key<Long> longKey(String string) {
        Intrinsics.checkNotNullParameter(string, "name");
        return new Preferences.Key<>(string);
    }

    public static final Preferences.Key<String> stringKey(String string) {
        Intrinsics.checkNotNullParameter(string, "name");
        return new Preferences.Key<>(string);
    }
}
