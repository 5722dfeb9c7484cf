/*
 * Groups child nodes under keys. For each child it precomputes the sums of getSize and of
 * getLength over all earlier children, plus a key-to-index map and the totals that getSize and
 * getLength report. The list constructor splits ChildEntry items into parallel node and key arrays
 * before delegating.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class IndexedFieldSet extends AbstractIndexedSet {
    public final Node[] children;
    public final int[] offsets;
    public final int[] sizes;
    public final Object[] keys;
    public final HashMap<Object, Integer> indexByKey;
    public final int totalSize;
    public final int totalLength;

    /**
     * keys must be at least as long as children. Each key maps to its child's position, and a
     * repeated key keeps the last position.
     */
    public IndexedFieldSet(Node[] children, Object[] keys, Context context) {
        super(context);
        int length = children.length;
        this.children = children;
        this.offsets = new int[length];
        this.sizes = new int[length];
        this.keys = keys;
        this.indexByKey = new HashMap<>();

        int runningOffset = 0;
        int runningLength = 0;
        int index = 0;
        for (Node child : children) {
            this.children[index] = child;
            // sizes gets the sum of getSize over earlier children, and offsets gets the sum of
            // getLength. For example, sizes 3 and 4 give sizes entries 0 and 3 and a total size of
            // 7.
            this.sizes[index] = runningOffset;
            this.offsets[index] = runningLength;
            runningOffset += child.getSize();
            runningLength += this.children[index].getLength();
            this.indexByKey.put(keys[index], index);
            index++;
        }

        this.totalSize = runningOffset;
        this.totalLength = runningLength;
    }

    public IndexedFieldSet(ArrayList<?> entries, Context context) {
        // Both arrays are built in the same iteration order, so index i in each refers to the same
        // entry.
        this(nodesOf(entries), keysOf(entries), context);
    }

    private static Node[] nodesOf(ArrayList<?> entries) {
        Node[] nodes = new Node[entries.size()];
        int index = 0;
        for (Object entry : entries) {
            nodes[index++] = ((ChildEntry) entry).getNode();
        }
        return nodes;
    }

    private static Object[] keysOf(ArrayList<?> entries) {
        Object[] keys = new Object[entries.size()];
        int index = 0;
        for (Object entry : entries) {
            keys[index++] = ((ChildEntry) entry).getKey();
        }
        return keys;
    }

    @Override
    public final int getLength() {
        return this.totalLength;
    }

    @Override
    public final int getSize() {
        return this.totalSize;
    }
}
