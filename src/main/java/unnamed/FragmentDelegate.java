/*
 * Abstract strict-mode Violation base that only passes the fragment and message on to Violation's
 * constructor.
 */
package unnamed;

import androidx.fragment.app.strictmode.Violation;

import androidx.fragment.app.Fragment;

public abstract class FragmentDelegate extends Violation {
    public FragmentDelegate(Fragment fragment, String str) {
        super(fragment, str);
    }
}
