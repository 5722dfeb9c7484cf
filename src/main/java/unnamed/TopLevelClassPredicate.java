/*
 * Guava predicate over ClassPath.ClassInfo values; any other argument fails the cast with
 * ClassCastException.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

/** Matches class infos of top-level classes. */
public final class TopLevelClassPredicate implements Predicate {
    @Override
    public final boolean apply(Object obj) {
        return ((ClassPath.ClassInfo) obj).isTopLevel();
    }
}
