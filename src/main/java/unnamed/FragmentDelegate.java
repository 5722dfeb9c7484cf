package unnamed;

import androidx.fragment.app.Fragment;

public abstract class FragmentDelegate extends FragmentException {
    public FragmentDelegate(Fragment fragment, String str) {
        super(fragment, str);
    }
}
