/*
 * Builds a path string that starts at "$" from the parallel arrays values and pathIndices, reading
 * slots 0 through depth inclusive. toString returns the same text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JsonPathBuilder {

    public Object[] values;

    public int[] pathIndices;

    public int depth;

    public final String buildPath() {
        StringBuilder sb = new StringBuilder("$");
        int depth = this.depth;
        // depth is inclusive, so both arrays must hold at least depth + 1 slots.
        for (int i = 0; i <= depth; i++) {
            Object element = this.values[i];
            SerialDescriptor descriptor = element instanceof SerialDescriptor ? (SerialDescriptor)element : null;
            if (descriptor != null) {
                // A list descriptor with index 2 adds "[2]", while -1 adds nothing. Any other
                // descriptor adds "." plus the name of the element at that index, so slots (list,
                // 2) then (class, 0) give "$[2]." followed by element 0's name.
                if (Intrinsics.areEqual(descriptor.getKind(), DescriptorKind.ListKind.INSTANCE)) {
                    if (this.pathIndices[i] != -1) {
                        sb.append("[");
                        sb.append(this.pathIndices[i]);
                        sb.append("]");
                    }
                } else {
                    int index = this.pathIndices[i];
                    // For non-list descriptors every negative index is skipped, not only -1.
                    if (index >= 0) {
                        sb.append(".");
                        sb.append(descriptor.getElementName(index));
                    }
                }
            } else {
                Object element2 = this.values[i];
                if (element2 == Sentinel.instance) {
                    // Nothing is appended for the sentinel object
                    continue;
                }
                // Non-descriptor values are appended through their toString inside brackets and
                // quotes; for example, "id" becomes ['id'].
                sb.append("['");
                sb.append(element2);
                sb.append("']");
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    @Override
    public final String toString() {
        return this.buildPath();
    }

    public static final class Sentinel {

        public static final JsonPathBuilder.Sentinel instance = new JsonPathBuilder.Sentinel();
    }
}
