/*
 * A fragment strict-mode Violation that carries the offending fragment and a message.
 */
package unnamed;

import androidx.fragment.app.strictmode.Violation;

import androidx.fragment.app.Fragment;

public final class FragmentKey extends Violation {
  public FragmentKey(Fragment fragment, String message) {
    super(fragment, message);
  }
}
