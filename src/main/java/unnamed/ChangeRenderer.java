/*
 * Four rendering entry points, for change-list entries, footers, sections and item lists; every
 * one of them throws a NullPointerException as soon as it is called.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class ChangeRenderer {
    public final CharSequence formatLabel(@Nullable ChangeList.Entry entry) {
        throw null;
    }

    public final void bindFooter(@NonNull ChangeList.Footer footer) {
        throw null;
    }

    public final void bindSection(@NonNull ChangeList.Section section) {
        throw null;
    }

    public final void setItems(@NonNull ArrayList items) {
        throw null;
    }
}
