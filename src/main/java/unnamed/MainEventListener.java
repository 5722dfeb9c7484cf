package unnamed;

import com.video.timewarp.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Home's handler on the app's event bus: when the camera stops the music, home's video stops too. */
public final class MainEventListener implements Function1<Object, Unit> {
    public final MainActivity activity;

    public MainEventListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object event) {
        if (event instanceof MusicStopEvent) {
            VideoPlayManager.Companion.getInstance().pausePlay(true);
        }
        return Unit.INSTANCE;
    }
}
