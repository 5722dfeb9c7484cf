/*
 * A node holding an optional name and value; reset and drawing do nothing unless overridden.
 */
package unnamed;

public class BaseNode {
    public final String name;
    public final String value;

    public BaseNode() {
        this(null, null);
    }

    public BaseNode(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public void reset() {
    }

    public void dispatchDraw(DrawContext canvas) {
    }
}
