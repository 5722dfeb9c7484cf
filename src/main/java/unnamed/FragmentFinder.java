package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Finds a shown fragment by its class (FragmentUtils) under the name BaseActivity calls. */
public final class FragmentFinder {
    public static Fragment findFragment(FragmentManager fragmentManager, String message, Class clazz) {
        return FragmentUtils.findFragmentByClass(fragmentManager, message, clazz);
    }
}
