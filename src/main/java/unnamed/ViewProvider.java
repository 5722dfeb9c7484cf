/*
 * Abstract source of views by position, where a view may be absent, plus a scrollability flag.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class ViewProvider {
    @Nullable
    public abstract View findViewByPosition(int position);

    public abstract boolean isScrollable();
}
