/*
 * A fragment strict-mode Violation that passes its fragment and message straight to Violation.
 */
package unnamed;

import androidx.fragment.app.strictmode.Violation;

import androidx.fragment.app.Fragment;

public final class FragmentPayload extends Violation {
    public FragmentPayload(Fragment fragment, String str) {
        super(fragment, str);
    }
}
