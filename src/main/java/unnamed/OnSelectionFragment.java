/*
 * Base fragment that keeps selection-change listeners in the order they were added; the set
 * ignores a second add of the same listener.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.OnSelectionChangedListener;

import java.util.LinkedHashSet;

public abstract class OnSelectionFragment<S> extends Fragment {
    public final LinkedHashSet<OnSelectionChangedListener<S>> listeners = new LinkedHashSet<>();

    public OnSelectionFragment() {
        super();
    }

    public void addOnSelectionChangedListener(OnSelectionChangedListener<S> listener) {
        listeners.add(listener);
    }
}
