/*
 * Supplies a freshly created preference key each time it is invoked.
 */
package unnamed;

public final class DefaultValueSupplier implements ValueProvider {
    @Override
    public final Object invoke() {
        return PreferenceKeyFactory.createKey(StringDecoder.decode("", ""));
    }
}
