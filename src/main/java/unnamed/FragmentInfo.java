package unnamed;

import android.os.Bundle;

/** A pager page to make: the fragment's class and its arguments. */
public final class FragmentInfo {
    public final Class<?> fragmentClass;
    public final Bundle arguments;

    public FragmentInfo(Class<?> fragmentClass, Bundle arguments) {
        this.fragmentClass = fragmentClass;
        this.arguments = arguments;
    }
}
