package unnamed;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final CompareFunction function;

    public FunctionComparator(CompareFunction function2) {
        this.function = function2;
    }

    @Override
    public final int compare(Object o, Object o1) {
        // The function must return a Number, and its int value becomes the comparison result.
        return ((Number) this.function.invoke(o, o1)).intValue();
    }
}
