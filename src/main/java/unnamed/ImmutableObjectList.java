/*
 * Array-backed random-access list whose mutators call checkMutable first and then edit the
 * elements array in place, growing it by about half when it is full. Only the first size slots
 * count: checkIndex rejects indices at or past size even when the array has spare room. modCount
 * rises on every add, remove and set. mutableCopyWithCapacity copies into a new array of the
 * requested length and wraps it in a new list built with the flag true.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ImmutableObjectList<E> extends BaseList<E> implements RandomAccess {
    /**
     * Shared empty instance over a zero-length array, built with the flag false.
     */
    public static final ImmutableObjectList<Object> EMPTY = new ImmutableObjectList<>(new Object[0], 0, false);
    public E[] elements;
    public int size;

    @Override
    public final void add(int i, E element) {
        checkMutable();
        // i may equal size, which appends at the end.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(MessageBuilder.indexMessage(i, "Index:", ", Size:") + this.size);
        }
        E[] outArray = this.elements;
        // With spare room the tail shifts right by one in place; e.g. size 3, length 5 and i 1
        // move slots 1..2 to 2..3.
        if (this.size < outArray.length) {
            System.arraycopy(outArray, i, outArray, i + 1, this.size - i);
        } else {
            // Otherwise the elements are copied into a larger array in two parts, leaving slot i
            // free.
            Object[] outArray2 = new Object[ScaleMapper.scaleOffset(this.size, 3, 2, 1)];
            System.arraycopy(this.elements, 0, outArray2, 0, i);
            System.arraycopy(this.elements, i, outArray2, i + 1, this.size - i);
            this.elements = (E[]) outArray2;
        }
        this.elements[i] = element;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean add(E element) {
        checkMutable();
        int i = this.size;
        E[] outArray = this.elements;
        if (i == outArray.length) {
            // e.g. a full length-10 array grows to 16; the +1 makes a zero-length array grow to 1
            // instead of staying at 0.
            int outIndex = ((i * 3) / 2) + 1;
            this.elements = (E[]) Arrays.copyOf(outArray, outIndex);
        }
        this.elements[this.size] = element;
        this.size++;
        this.modCount++;
        return true;
    }

    public ImmutableObjectList(E[] elements, int length, boolean z) {
        super(z);
        this.elements = elements;
        this.size = length;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(MessageBuilder.indexMessage(i, "Index:", ", Size:") + this.size);
        }
    }

    @Override
    public final E get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final Charsets2.ProtoList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would drop elements, so it is refused; e.g. size 3 with capacity
        // 10 gives a length-10 array holding 3 elements.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        Object[] copied = Arrays.copyOf(this.elements, capacity);
        return new ImmutableObjectList(copied, this.size, true);
    }

    @Override
    public final E remove(int index) {
        checkMutable();
        checkIndex(index);
        E[] immutableList = this.elements;
        E result = immutableList[index];
        int immutableList2 = this.size;
        // Removing the last element needs no shift; otherwise every later element moves left by
        // one.
        if (index < immutableList2 - 1) {
            System.arraycopy(immutableList, index + 1, immutableList, index, (immutableList2 - index) - 1);
        }
        this.size--;
        this.modCount++;
        return result;
    }

    @Override
    public final E set(int index, E param) {
        checkMutable();
        checkIndex(index);
        E[] immutableList = this.elements;
        E result = immutableList[index];
        immutableList[index] = param;
        this.modCount++;
        return result;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
