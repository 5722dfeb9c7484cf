/*
 * Merges several BaseCallback instances into one. With no arguments it returns a listener that
 * ignores events, with one argument it returns that callback unchanged, and with more it returns a
 * composite. The composite forwards each event to its members in argument order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListenerCombiner {

    public static BaseCallback combine(BaseCallback... callbacks) {
        List asList = Arrays.asList(callbacks);
        if (asList.isEmpty()) {
            return new NoOpListener();
        }
        if (asList.size() == 1) {
            return (BaseCallback) asList.get(0);
        }
        // The size checks count NoOpListener arguments too, so combine(a, noOp) yields a composite
        // that holds only a.
        return new CompositeListener(asList);
    }

    /**
     * Fan-out callback whose member list is fixed at construction.
     */
    public static final class CompositeListener extends BaseCallback {
        public final ArrayList<BaseCallback> listeners = new ArrayList<>();

        public CompositeListener(List<BaseCallback> list) {
            for (BaseCallback callback : list) {
                // NoOpListener entries are skipped because forwarding to them would do nothing.
                // The other entries keep their order, and duplicates are kept, so a listener
                // passed twice receives each event twice.
                if (!(callback instanceof NoOpListener)) {
                    this.listeners.add(callback);
                }
            }
        }

        @Override
        public final void onStarted(int i) {
            // Members are called in list order; if one throws, the members after it do not receive
            // that event.
            for (BaseCallback callback : this.listeners) {
                callback.onStarted(i);
            }
        }

        @Override
        public final void onConfigured(int i, ConfigInfo configInfo) {
            for (BaseCallback callback : this.listeners) {
                callback.onConfigured(i, configInfo);
            }
        }

        @Override
        public final void onResult(int i, ResultInfo resultInfo) {
            for (BaseCallback callback : this.listeners) {
                callback.onResult(i, resultInfo);
            }
        }

        @Override
        public final void onStopped(int i) {
            for (BaseCallback callback : this.listeners) {
                callback.onStopped(i);
            }
        }
    }

    /**
     * Overrides onConfigured, onResult and onStopped with empty bodies; onStarted is not
     * overridden and keeps whatever BaseCallback does.
     */
    public static final class NoOpListener extends BaseCallback {
        @Override
        public final void onConfigured(int i, ConfigInfo configInfo) {
        }

        @Override
        public final void onResult(int i, ResultInfo resultInfo) {
        }

        @Override
        public final void onStopped(int i) {
        }
    }
}
