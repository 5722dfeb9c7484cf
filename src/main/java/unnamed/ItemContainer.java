/*
 * Holds only Item, a Parcelable interface with no methods of its own.
 */
package unnamed;

import android.os.Parcelable;

public final class ItemContainer {
    public interface Item extends Parcelable {
    }
}
