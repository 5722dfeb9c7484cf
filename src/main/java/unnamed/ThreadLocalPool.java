/*
 * Defines INDEX_NONE as 0. Loading the class also creates POOL_COUNT (four) ThreadLocal instances
 * in a local array.
 */
package unnamed;

public final class ThreadLocalPool {
    private final static int POOL_COUNT = 4;
    private final static int INITIAL_INDEX = 0;

    public final static int INDEX_NONE;

    static {
        INDEX_NONE = INITIAL_INDEX;

        ThreadLocal[] pool = new ThreadLocal[POOL_COUNT];

        for (int i = 0; i < POOL_COUNT; ++i) {
            ThreadLocal local = new ThreadLocal<>();
            pool[i] = local;
        }
    }
}
