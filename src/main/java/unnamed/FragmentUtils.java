package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentUtils {
    /**
     * Finds the {@link Fragment} whose tag is the name of the given class.
     *
     * @param fragmentManager the fragment manager, checked for null first
     * @param message the message used by that null check
     * @param clazz the class whose name is used as the tag
     * @return a fragment or {@code null} if it is not found
     */
    public static Fragment findFragment(FragmentManager fragmentManager, String message, Class clazz) {
        return findFragmentByClass(fragmentManager, message, clazz);
    }

    public static Fragment findFragmentByClass(
            FragmentManager fragmentManager, String message, Class clazz) {
        Intrinsics.checkNotNullExpressionValue(fragmentManager, message);
        // The tag is clazz.getName(), which uses '$' for nested classes, so the fragment must have
        // been added with that exact string.
        return fragmentManager.findFragmentByTag(clazz.getName());
    }

    /**
     * Plain concatenation, so a null argument appears as "null".
     */
    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** Whether a page of this class (added with its class name as tag) is in the activity. */
    public static boolean isShowing(androidx.fragment.app.FragmentActivity activity, Class<?> clazz) {
        return activity != null && activity.getSupportFragmentManager().findFragmentByTag(clazz.getName()) != null;
    }

    /** Whether a page of this class (added with its class name as tag) is in the fragment manager. */
    public static boolean containsFragment(FragmentManager fragmentManager, Class<?> clazz) {
        return fragmentManager.findFragmentByTag(clazz.getName()) != null;
    }
}
