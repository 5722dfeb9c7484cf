/*
 * Holds the given ArrayMap by reference; the map is not copied.
 */
package unnamed;

import android.util.ArrayMap;

public class MapHolder {
    public final ArrayMap map;

    public MapHolder(ArrayMap map) {
        this.map = map;
    }
}
