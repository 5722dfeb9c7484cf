/*
 * Pair of shown and hidden callbacks, with EMPTY as a shared implementation that does nothing for
 * either.
 */
package unnamed;

public interface VisibilityListener {

    VisibilityListener EMPTY = new VisibilityListener() {
        @Override
        public final void onShown() {}

        @Override
        public final void onHidden() {}
    };

    void onShown();

    void onHidden();
}
