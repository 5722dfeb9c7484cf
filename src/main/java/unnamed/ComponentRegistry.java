/*
 * The shared instance holds a Registry. register appends StartupListeners to a plain list in call
 * order, and registering the same listener twice keeps both entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The app-wide registry of startup listeners (MyApp registers one). */
public final class ComponentRegistry {
    public static final ComponentRegistry instance = new ComponentRegistry();

    public final Registry registry = new Registry();

    public static final class Registry {
        public final List<StartupListener> listeners = new ArrayList<>();

        public void register(StartupListener listener) {
            listeners.add(listener);
        }
    }
}
