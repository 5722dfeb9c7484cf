/*
 * Fragment strict-mode Violation that passes the fragment and string unchanged to the Violation
 * constructor.
 */
package unnamed;

import androidx.fragment.app.strictmode.Violation;

import androidx.fragment.app.Fragment;

public final class FragmentPagerEntry extends Violation {
   public FragmentPagerEntry(Fragment fragment, String name) {
      super(fragment, name);
   }
}
