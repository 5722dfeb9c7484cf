/*
 * Singleton whose getValue calls ValueSource.get() on every call and keeps no copy.
 */
package unnamed;

public final class Provider4 {
    public static final Provider4 INSTANCE = new Provider4();

    public final int getValue() {
        return ValueSource.get();
    }
}
