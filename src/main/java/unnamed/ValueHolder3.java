/*
 * Mutable serializable single-value box. A null value prints as "null".
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder3<T extends Object> implements Serializable {

   public T value;

    @Override
    public String toString() {
        T current = value;
        return String.valueOf(current);
    }
}
