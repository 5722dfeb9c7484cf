/*
 * Holds process-wide static state: one shared StateResetter and a mutable initialized flag.
 */
package unnamed;

public final class AppState2 {

    public static final StateResetter resetter = new StateResetter();

    public static boolean initialized;
}
