/*
 * Gives every caller the same NotchService through one eagerly created ServiceLocator.
 */
package unnamed;

/** Holds the one NotchService. */
public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private final NotchService service = new NotchService();

    public static ServiceLocator instance() {
        return INSTANCE;
    }

    /**
     * The return type is Object, so callers must cast it to NotchService.
     */
    public Object get() {
        return service;
    }
}
