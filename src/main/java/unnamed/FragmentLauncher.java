/*
 * Adds or replaces a page in a container of the host's child fragment manager. The page is tagged
 * with its class name, so a page already added is returned instead of a second copy.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Shows a page inside a container of a fragment (its child fragments), with optional enter and exit animations. */
public final class FragmentLauncher {
    private FragmentLauncher() {
    }

    public static Fragment showFragment(Fragment host, Class<? extends Fragment> type, Bundle args, int containerId, boolean addToBackStack,
                                        boolean replace, Integer enterAnim, Integer exitAnim) {
        // A host that is not attached has no child fragment manager to use, so nothing is shown.
        if (!host.isAdded()) {
            return null;
        }
        FragmentManager manager = host.getChildFragmentManager();
        String tag = type.getName();
        Fragment existing = manager.findFragmentByTag(tag);
        if (existing != null && existing.isAdded()) {
            return existing;
        }
        Fragment page = manager.getFragmentFactory().instantiate(type.getClassLoader(), type.getName());
        page.setArguments(args);
        FragmentTransaction transaction = manager.beginTransaction();
        if (enterAnim != null || exitAnim != null) {
            // A missing side gets 0, which means no animation for that side.
            transaction.setCustomAnimations(enterAnim != null ? enterAnim : 0, exitAnim != null ? exitAnim : 0);
        }
        if (replace) {
            transaction.replace(containerId, page, tag);
        } else {
            transaction.add(containerId, page, tag);
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // The commit still goes through after state is saved, and it runs later, so the returned
        // page is not yet attached.
        transaction.commitAllowingStateLoss();
        return page;
    }
}
