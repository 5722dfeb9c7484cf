/*
 * A NamedTypePair under its own type, passing the name and both types to the parent unchanged.
 */
package unnamed;

public final class PairedRange extends NamedTypePair {
    public PairedRange(String name, InlineValueType firstType, InlineValueType secondType) {
        super(name, firstType, secondType);
    }
}
