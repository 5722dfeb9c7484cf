/*
 * Factory that builds a Tracker from the supplied Context on every create call.
 */
package unnamed;

import android.content.Context;

public final class TrackerFactory implements ComponentRegistry.Factory {
    @Override
    public final Tracker create(Context context) {
        return new Tracker(context);
    }
}
