/*
 * Function0 whose invoke builds an int preference key through PreferenceKeysKt.intKey.
 */
package unnamed;

public final class TertiaryValueSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return PreferenceKeysKt.intKey(Strings.getString("", ""));
    }
}
