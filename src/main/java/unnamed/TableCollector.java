/*
 * An accumulator that collects elements into a Guava Table passed as the first argument. Each
 * element is mapped to a row key, a column key and a value, which is then placed in or merged into
 * that cell.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Table;

import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class TableCollector
implements BiConsumer {
    public final Function rowFunction;
    public final Function columnFunction;
    public final Function valueFunction;
    public final BinaryOperator mergeFunction;

    public TableCollector(Function rowFunction, Function columnFunction, Function valueFunction, BinaryOperator mergeFunction) {
        this.rowFunction = rowFunction;
        this.columnFunction = columnFunction;
        this.valueFunction = valueFunction;
        this.mergeFunction = mergeFunction;
    }

    @Override
    public final void accept(Object object, Object object2) {
        Table table = (Table)object;
        Object object3 = this.rowFunction.apply(object2);
        Object object4 = this.columnFunction.apply(object2);
        object2 = this.valueFunction.apply(object2);
        // A null value is rejected with NullPointerException before the table is consulted, which
        // keeps null meaning "no cell" in the lookup below.
        Preconditions.checkNotNull(object2);
        Object object5 = table.get(object3, object4);
        if (object5 == null) {
            table.put(object3, object4, object2);
        } else {
            // An existing cell is merged as mergeFunction(old, new); e.g. with Integer::sum, old 2
            // and new 3 store 5. A null merge result removes the cell instead.
            object2 = this.mergeFunction.apply(object5, object2);
            if (object2 == null) {
                table.remove(object3, object4);
            } else {
                table.put(object3, object4, object2);
            }
        }
    }
}
