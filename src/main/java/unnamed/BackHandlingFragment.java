package unnamed;

import androidx.fragment.app.Fragment;

/** A page shown over a screen that answers the back key itself: it closes with its result unless already closed. */
public abstract class BackHandlingFragment extends Fragment {
    public boolean dismissed;
    public Object resultArgs;

    public abstract void dismissWith(Object args);
}
