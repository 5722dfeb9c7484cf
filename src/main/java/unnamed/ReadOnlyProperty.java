/*
 * Read-only delegate contract: getValue returns the value for a given owner object and the Kotlin
 * property being read.
 */
package unnamed;

import kotlin.reflect.KProperty;

public interface ReadOnlyProperty<T, V> {
    V getValue(T thisRef, KProperty<?> property);
}
