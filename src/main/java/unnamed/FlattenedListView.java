/*
 * Read-only list view over table.a. Its size is the number of entries in table.a. Element i is
 * taken from the i-th list there, at the position l.a computes from rowIndex and i. The view
 * reports itself as partial because it is backed by the table and does not own its elements.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class FlattenedListView extends ImmutableList<Object> {
    public final com.google.common.collect.l table;
    public final int rowIndex;

    public FlattenedListView(com.google.common.collect.l table, int rowIndex) {
        super();
        this.table = table;
        this.rowIndex = rowIndex;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.size());
        int rowIndex = this.rowIndex;
        com.google.common.collect.l table = this.table;
        int index = com.google.common.collect.l.a(table, rowIndex, i);
        return ((List) table.a.get(i)).get(index);
    }

    @Override
    public final int size() {
        return this.table.a.size();
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}
