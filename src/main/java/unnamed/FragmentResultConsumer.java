/*
 * Passes each FragmentResult's bundle to the j instance's n method with false, but only when its M
 * method returns true. Otherwise the result is dropped.
 */
package unnamed;

public final class FragmentResultConsumer implements Callback {
    public final androidx.fragment.app.j fragmentManager;

    public FragmentResultConsumer(androidx.fragment.app.j fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        FragmentResult fragmentResult = (FragmentResult) obj;
        androidx.fragment.app.j manager = this.fragmentManager;
        if (manager.M()) {
            manager.n(fragmentResult.bundle, false);
        }
    }
}
