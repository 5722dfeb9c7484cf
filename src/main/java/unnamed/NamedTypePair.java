/*
 * An immutable holder of a name with two InlineValueType values, each field final and set only by
 * the constructor.
 */
package unnamed;

public class NamedTypePair {
    public final String name;
    public final InlineValueType firstType;
    public final InlineValueType secondType;

    public NamedTypePair(String name, InlineValueType firstType, InlineValueType secondType) {
        this.name = name;
        this.firstType = firstType;
        this.secondType = secondType;
    }
}
