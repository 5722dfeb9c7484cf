package unnamed;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

/** The codec of the splash's general channels (package check, share, settings, screen, action, event). */
public final class ChannelRegistry {
    public static final Companion COMPANION = new Companion();

    public static final class Companion {
        public static MessageCodec<Object> codec() {
            return StandardMessageCodec.INSTANCE;
        }
    }
}
