/*
 * Builds a fragment transaction that removes one fragment but does not commit it; remove and
 * removeTransaction both delegate to beginRemove and return the same kind of transaction.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** A transaction that removes a fragment (to be committed by the caller). */
public final class FragmentTransactionUtils {
    private FragmentTransactionUtils() {
    }

    public static FragmentTransaction beginRemove(FragmentManager manager, Fragment fragment) {
        // Each call opens a new transaction, and the removal takes effect only when the caller
        // commits it.
        return manager.beginTransaction().remove(fragment);
    }

    public static FragmentTransaction remove(FragmentManager manager, Fragment fragment) {
        return beginRemove(manager, fragment);
    }

    public static FragmentTransaction removeTransaction(FragmentManager manager, Fragment fragment) {
        return beginRemove(manager, fragment);
    }
}
