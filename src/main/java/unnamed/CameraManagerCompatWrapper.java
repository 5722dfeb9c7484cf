package unnamed;

import android.os.Handler;

/** The camera manager's settings as the newer platform versions take them. */
public final class CameraManagerCompatWrapper {
    private CameraManagerCompatWrapper() {
    }

    public static class Provider extends CameraManagerBase.Config {
        public Provider(Handler handler) {
            super(handler);
        }
    }
}
