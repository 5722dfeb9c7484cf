/*
 * Binder interface with separate callbacks for a result Bundle and an event Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultListener2 extends IInterface {
    void onResult(Bundle result);
    void onEvent(Bundle event);
}
