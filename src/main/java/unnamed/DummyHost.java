package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

/** The host side the splash screen offers to its Flutter module: the channels' codec and the live splash. */
public interface DummyHost {
    Companion COMPANION = new Companion();

    final class Companion {
        public static final kotlin.Lazy codec = kotlin.LazyKt.lazy(() -> StandardMessageCodec.INSTANCE);
        public static DummyHost activity;
    }
}
