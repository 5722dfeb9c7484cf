/*
 * An extendable holder of one mutable integer id.
 */
package unnamed;

public class FormatInfo {
    public int id;
}
