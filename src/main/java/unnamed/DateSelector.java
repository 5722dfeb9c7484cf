/*
 * Contract for a parcelable selection of dates of type S. It exposes the chosen single days and
 * day ranges as Long values, a text description and a view of the selection, a theme resource, and
 * whether the selection is complete.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;

public interface DateSelector<S> extends Parcelable {
    void clearSelection();

    int getDefaultThemeResId();

    @NonNull
    Collection<Long> getSelectedDays();

    @NonNull
    Collection<androidx.core.util.Pair<Long, Long>> getSelectedRanges();

    @NonNull
    String getSelectionContentDescription();

    @Nullable
    S getSelection();

    @NonNull
    View getSelectionView();

    boolean isSelectionComplete();
}
