/*
 * Each call returns a boolean preference key named by the result of Strings.decode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringResourceSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return PreferenceKeysKt.booleanKey(Strings.decode("", ""));
    }
}
