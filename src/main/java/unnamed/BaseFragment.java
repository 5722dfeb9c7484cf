/*
 * Declares an empty final subclass of the AndroidX fragment manager that adds no behaviour.
 */
package unnamed;

public final class BaseFragment extends androidx.fragment.app.FragmentManager {
}
