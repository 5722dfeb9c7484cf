/*
 * Collection descriptor for an element type whose reported type name is
 * kotlin.collections.HashSet.
 */
package unnamed;

public final class HashSetDescriptor extends CollectionDescriptor {
    public HashSetDescriptor(InlineValueType inlineValueType) {
        super(inlineValueType);
    }

    @Override
    public final String getTypeName() {
        return "kotlin.collections.HashSet";
    }
}
