package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.VisibleForTesting;

import java.util.Arrays;

/**
 * CompactHashSet variant that also maintains insertion order.
 *
 * <p>This class maintains a doubly linked list that determines the inserting order for all the
 * elements. Instead of using an int[] to store the links, this class uses a single long[] and
 * encodes the next (+pre) link in lower and higher 32 bits of the longs, respectively.
 * A link of -2 means that there is no neighbour on that side.
 */
@GwtCompatible(emulated = true, serializable = true)
public final class CompactLinkedHashSet<E> extends com.google.common.collect.z<E> {


    // Links of every entry, indexed like the entries themselves.
    @VisibleForTesting
    public transient long[] links;

    // First entry in the entries array
    public transient int head;

    // Last entry in the entries array
    public transient int tail;

    public CompactLinkedHashSet() {
        super();
    }

    public CompactLinkedHashSet(int expectedSize, int loadFactor) {
        super(expectedSize, loadFactor);
    }

    @Override
    public final void a() {
        super.a();
        head = -2;
        tail = -2;
    }

    @Override
    public final int c() {
        return (head == -2) ? -1 : head;
    }

    @Override
    public final void h(int expectedSize) {
        super.h(expectedSize);
        head = -2;
        tail = -2;
        links = new long[expectedSize];
        Arrays.fill(links, -1L);
    }

    @Override
    public final void i(int entryIndex, int entryHash, int mask, Object key) {
        super.i(entryIndex, entryHash, mask, key);
        linkEntries(tail, entryIndex);
        linkEntries(entryIndex, -2);
    }

    @Override
    public final void j(int dstIndex) {
        int srcIndex = c - 1;
        long entry = links[dstIndex];
        linkEntries((int) (entry >>> 32), (int) entry);

        if (dstIndex < srcIndex) {
            // possibly redirect pointers targeting the last element to the now occupied
            // dstIndex
            linkEntries((int) (links[srcIndex] >>> 32), dstIndex);
            linkEntries(dstIndex, (int) links[srcIndex]);
        }
        super.j(dstIndex);
    }

    @Override
    public final int k(int index) {
        int next = (int) links[index];
        return (next == -2) ? -1 : next;
    }

    @Override
    public final int l(int oldIndex, int newIndex) {
        return (oldIndex == c) ? newIndex : oldIndex;
    }

    @Override
    public final void p(int newCapacity) {
        super.p(newCapacity);
        long[] oldEntries = links;
        int oldCapacity = oldEntries.length;
        links = Arrays.copyOf(oldEntries, newCapacity);
        Arrays.fill(links, oldCapacity, newCapacity, -1L);
    }

    public final void linkEntries(int newPredecessor, int newSuccessor) {
        if (newPredecessor == -2) {
            head = newSuccessor;
        } else {
            links[newPredecessor] = (links[newPredecessor] & ~(0xFFFFFFFFL)) | (newSuccessor & 0xFFFFFFFFL);
        }

        if (newSuccessor == -2) {
            tail = newPredecessor;
        } else {
            links[newSuccessor] = (links[newSuccessor] & 0xFFFFFFFFL) | ((long) newPredecessor << 32);
        }
    }
}
