/*
 * Producer whose invoke builds an int preference key from a resolved string name.
 */
package unnamed;

public final class SettingsSupplier implements Producer {
    @Override
    public final Object invoke() {
        String str = StringResolver.resolve("", "");
        return PreferenceKeysKt.intKey(str);
    }
}
