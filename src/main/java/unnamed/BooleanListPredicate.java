/*
 * Maps a list to whether it holds Boolean true; as a listener event it only touches its argument,
 * so a null argument throws.
 */
package unnamed;

import java.util.List;

public final class BooleanListPredicate implements ValueMapper2, androidx.media3.common.util.ListenerSet.Event {

    @Override
    public Object apply(Object obj) {
        return ((List) obj).contains(true);
    }

    @Override
    public void invoke(Object obj) {
        obj.getClass();
    }
}
