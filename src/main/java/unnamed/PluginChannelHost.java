package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

/** The plugin channels' host (purchases, plugin messages): their codec. */
public interface PluginChannelHost {
    Companion COMPANION = new Companion();

    final class Companion {
        public static final kotlin.Lazy codec = kotlin.LazyKt.lazy(() -> StandardMessageCodec.INSTANCE);
    }
}
