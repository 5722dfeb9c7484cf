/*
 * Zero-argument function that builds a new string preference key from a looked-up name each time
 * it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringResourceProvider implements Function0 {
    @Override
    public final Object invoke() {
        return PreferenceKeysKt.stringKey(Strings.lookup("", ""));
    }
}
