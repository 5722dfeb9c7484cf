package unnamed;

import androidx.fragment.app.strictmode.Violation;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Raised when a <fragment> tag is used to add a fragment to a container.
 */
public final class FragmentContainerException extends Violation {

    public final ViewGroup container;

    public FragmentContainerException(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to use <fragment> tag to add fragment "
                + fragment + " to container " + container);
        this.container = container;
    }
}
