/*
 * Walks a callback tree depth-first and appends its leaves to the list: adapter-backed callbacks
 * give back their delegate, and every other leaf is wrapped in a new CallbackAdapter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActionFlattener {
    public static void flattenInto(BaseCallback baseCallback, ArrayList arrayList) {
        // Composites add nothing themselves; only their children reach the output, in list order.
        if (baseCallback instanceof ListenerCombiner.CompositeListener) {
            Iterator it = ((ListenerCombiner.CompositeListener) baseCallback).listeners.iterator();
            while (it.hasNext()) {
                flattenInto((BaseCallback) it.next(), arrayList);
            }
        } else if (baseCallback instanceof AdapterBackedCallback) {
            arrayList.add(((AdapterBackedCallback) baseCallback).delegate);
        } else {
            arrayList.add(new CallbackAdapter(baseCallback));
        }
    }
}
