package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.d$c;

import java.util.LinkedHashSet;

public abstract class OnSelectionFragment<S> extends Fragment {
    public final LinkedHashSet<SelectionListener<S>> listeners = new LinkedHashSet<>();

    public OnSelectionFragment() {
        super();
    }

    public void addOnSelectionChangedListener(d$c listener) {
        listeners.add(listener);
    }
}
