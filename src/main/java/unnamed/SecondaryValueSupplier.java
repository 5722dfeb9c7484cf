/*
 * Function0 whose invoke builds a string preference key through PreferenceKeysKt.stringKey.
 */
package unnamed;

public final class SecondaryValueSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return PreferenceKeysKt.stringKey(Strings.getString("", ""));
    }
}
