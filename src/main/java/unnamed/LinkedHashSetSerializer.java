/*
 * Collection descriptor for a Kotlin LinkedHashSet that reports a fixed serial name and passes
 * element description to its parent.
 */
package unnamed;

public final class LinkedHashSetSerializer extends CollectionDescriptor {
    @Override
    public final String getSerialName() {
        return "kotlin.collections.LinkedHashSet";
    }

    public LinkedHashSetSerializer(TypeDescriptor elementDescriptor) {
        super(elementDescriptor);
    }
}
