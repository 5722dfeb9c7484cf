/*
 * Describes int arrays for an array pool: 4 bytes per element, the array's length, a log tag and a
 * new array of the given size.
 */
package unnamed;

public final class IntegerArrayPoolAdapter implements ArrayAdapter<int[]> {
    @Override
    public final int getElementSize() {
        return 4;
    }

    @Override
    public final int getArrayLength(Object obj) {
        return ((int[]) obj).length;
    }

    @Override
    public final String getTag() {
        return "IntegerArrayPool";
    }

    @Override
    public final Object newArray(int i) {
        return new int[i];
    }
}
