/*
 * Builder over a mutable config store for the stream-sharing use case. The constructor fills in
 * the capture type, target class and a unique target name, getConfig exposes the store, and
 * createCamera snapshots the store into a settings object.
 */
package unnamed;

import java.util.UUID;

public final class StreamSharingConfigProvider implements UseCaseSettings.Builder {
    public final MutableConfigStore config;

    public StreamSharingConfigProvider(MutableConfigStore config) {
        this.config = config;
        ConfigOption targetClassOption = TargetConfigOptions.TARGET_CLASS;
        Class targetClass = (Class) config.retrieveOption(targetClassOption, null);
        // Accepts an unset target class or StreamSharingUseCase. Any other class throws
        // IllegalArgumentException, so a store configured for another use case is rejected.
        if (targetClass == null || targetClass.equals(StreamSharingUseCase.class)) {
            config.insertOption(UseCaseSettings.CAPTURE_TYPE, CaptureConfigFactory.CaptureType.STREAM_SHARING);
            config.insertOption(targetClassOption, StreamSharingUseCase.class);
            ConfigOption targetNameOption = TargetConfigOptions.TARGET_NAME;
            // An existing target name is kept. Otherwise the canonical class name plus "-" and a
            // random UUID makes the name unique for each builder.
            if (config.retrieveOption(targetNameOption, null) == null) {
                config.insertOption(targetNameOption, StreamSharingUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                return;
            }
            return;
        }
        throw new IllegalArgumentException(
                "Invalid target class configuration for " + this + ": " + targetClass);
    }

    @Override
    public final MutableConfigStore getConfig() {
        return this.config;
    }

    @Override
    public final UseCaseSettings createCamera() {
        return new StreamSharingConfigImpl(ConfigBundle.from(this.config));
    }
}
