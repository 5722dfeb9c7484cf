/*
 * Singleton that writes each referrer name and value pair to the debug log under the tag Referrer.
 */
package unnamed;

/** Logs each attribution change. */
public final class DefaultReferrerListener {
    public static final DefaultReferrerListener INSTANCE = new DefaultReferrerListener();

    public void onReferrer(String name, String value) {
        Logger.d("Referrer", name + " = " + value);
    }
}
