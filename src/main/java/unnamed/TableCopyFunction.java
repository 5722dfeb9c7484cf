package unnamed;

import com.google.common.collect.ImmutableTable;

import java.util.function.Function;

/**
 * Function that casts its input and returns ImmutableTable.copyOf of its a field; any other input
 * type throws ClassCastException.
 */
public final class TableCopyFunction implements Function {

    @Override
    public final Object apply(Object o) {
        return ImmutableTable.copyOf(((com.google.common.collect.w0.a_2) o).a);
    }
}
