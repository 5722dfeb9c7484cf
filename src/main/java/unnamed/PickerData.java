/*
 * Value holder that pairs a name, also kept as id, with a non-null list of media items; equality
 * and hashing use only the name and the items.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PickerData {

    public final String name;
    public final List<MediaItem2> items;
    public final String id;

    public PickerData(String str, List<MediaItem2> data) {
        Intrinsics.checkNotNull(data, "data");
        this.name = str;
        this.items = data;
        this.id = str;
    }

    public final String getLastSegment() {
        List split = StringsKt.split(name, new String[]{"/"}, false, 0);
        // Splits on every slash and keeps trailing empty parts: "a/b/c" gives "c", "a/" gives "",
        // and a name without a slash is returned whole.
        return split.size() > 1 ? (String) CollectionsKt.last(split) : name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PickerData)) {
            return false;
        }
        PickerData other = (PickerData) obj;
        return Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(items, other.items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode() + (name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PickerData(name=" + name + ", data=" + items + ")";
    }
}
