/*
 * Wraps a StreamSharingConfig and returns it as this holder's options. It also declares the option
 * key under which a list of capture types is stored.
 */
package unnamed;

import java.util.List;

public final class StreamSharingConfigImpl implements ConfigProvider<ConfigValue>, OptionsHolder, ConfigHolder {
    public static final Option CAPTURE_TYPES_OPTION = Options.Builder.create(List.class, "camerax.core.streamSharing.captureTypes");
    public final StreamSharingConfig config;

    public StreamSharingConfigImpl(StreamSharingConfig streamSharingConfig) {
        this.config = streamSharingConfig;
    }

    @Override
    public final Options getConfig() {
        // Returns the wrapped config itself as the Options object.
        return this.config;
    }

}
