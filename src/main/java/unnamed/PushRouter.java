package unnamed;

import com.video.timewarp.activity.MainActivity;

/** Home opened from a push for a user without Pro: the Pro offer page opens over it. */
public final class PushRouter {
    public static final PushRouter instance = new PushRouter();

    public final void openPage(MainActivity activity) {
        MainActivity.openProPage(activity, PendingOpenHelper.isPendingOpen(), true, 8);
    }
}
