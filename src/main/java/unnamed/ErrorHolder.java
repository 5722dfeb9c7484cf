/*
 * A one-value box: value starts null and reset overwrites it with any object.
 */
package unnamed;

public class ErrorHolder {
    public Object value;

    public interface Listener {
    }

    public final void reset(Object value) {
        this.value = value;
    }
}
