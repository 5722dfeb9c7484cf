/*
 * Function1 that turns an Integer position into a new Fragment. It looks up the FragmentInfo at
 * that index, creates an instance of its class through the no-argument constructor by reflection,
 * and attaches the stored arguments.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class FragmentFactory implements kotlin.jvm.functions.Function1 {
    public final ArrayList fragmentClasses;

    public FragmentFactory(ArrayList fragmentClasses) {
        this.fragmentClasses = fragmentClasses;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // The argument must be an Integer index within the list, or the cast or get throws,
            // and the catch rethrows that error.
            int intValue = ((Integer) obj).intValue();
            FragmentInfo fragmentInfo = (FragmentInfo) this.fragmentClasses.get(intValue);
            // Passing null for both varargs selects the no-argument constructor; a class without
            // one fails here.
            Object newInstance = fragmentInfo.fragmentClass.getDeclaredConstructor(null).newInstance(null);
            kotlin.jvm.internal.Intrinsics.checkNotNull(newInstance, Strings.decode("",""));
            Fragment fragment = (Fragment) newInstance;
            fragment.setArguments(fragmentInfo.arguments);
            return fragment;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked reflection exceptions unchanged from a method that cannot declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
