/*
 * Pairs a required OutputFile with a new, empty ItemList of AudioChunk and a new Tracker, so each
 * holder owns its own list and tracker.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderHolder {
    public final OutputFile provider;
    public final ItemList<AudioChunk> callbacks;
    public final Tracker tracker;

    public ProviderHolder(OutputFile provider) {
        // Throws if provider is null.
        Intrinsics.checkNotNullParameter(provider, StringDecoder.decode("", ""));
        this.provider = provider;
        this.callbacks = new ItemList<>();
        this.tracker = new Tracker();
    }
}
