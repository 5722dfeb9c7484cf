/*
 * Keeps its own copy of the items with one checked flag per item and an empty selection list, then
 * registers itself as the source's listener.
 */
package unnamed;

import java.util.ArrayList;

final public class AdSelectionController implements AdListener {
    public final com.my.target.z adapter;
    public final AdController source;
    public final boolean[] checkedStates;
    public final ArrayList items;
    public final ArrayList selectedItems;

    public AdSelectionController(AdController source, ArrayList items, com.my.target.z adapter) {
        this.source = source;
        this.adapter = adapter;
        this.items = new ArrayList<>(items);
        checkedStates = new boolean[items.size()];
        selectedItems = new ArrayList<>();
        source.setListener(this);
    }
}
