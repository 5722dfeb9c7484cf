/*
 * Wraps a two-argument Kotlin function as a Comparator; the sign of the function's result gives
 * the order.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final Function2 function;

    public FunctionComparator(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final int compare(Object o, Object o1) {
        // The function must return a Number, which is converted with intValue.
        return ((Number) this.function.invoke(o, o1)).intValue();
    }
}
