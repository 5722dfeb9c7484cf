/*
 * Tells the FAQ adapter each row's type: 0 for a FaqSection item, 1 for any other item.
 */
package unnamed;

import java.util.List;

/** FAQ row types: 0 section header, 1 question. */
public final class ItemTypeResolver implements MultiItemAdapter.ItemTypeResolver<FaqItem> {
    @Override
    public int getItemType(int position, List<? extends FaqItem> data) {
        return data.get(position) instanceof FaqItem.FaqSection ? 0 : 1;
    }
}
