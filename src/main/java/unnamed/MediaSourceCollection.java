/*
 * Supplies one audio and one video media source built from a shared SourceFactory, each held
 * behind a Lazy so that neither is requested in the constructor. It also reports the compression
 * state of each media type from the factory's tracker. audioSource, videoSource and iteration are
 * delegated to MediaSourceProvider.DefaultImpls, which receives this collection.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class MediaSourceCollection implements MediaSourceProvider {
    public final SourceFactory sourceFactory;
    public final Lazy audioLazy;
    public final Lazy videoLazy;

    public MediaSourceCollection(SourceFactory sourceFactory) {
        this.sourceFactory = sourceFactory;
        this.audioLazy = Lazies.lazy(new AudioSourceFactory(sourceFactory));
        this.videoLazy = Lazies.lazy(new VideoSourceFactory(sourceFactory, 0));
    }

    @Override
    public final boolean isCompressing(MediaType mediaType) {
        Intrinsics.checkNotNullParameter(mediaType, StringUtils2.translate("", ""));
        // Only CompressionState.COMPRESSING counts; the tracker reached through
        // sourceFactory.stateHolder must be a CompressionTracker, or the cast fails.
        return ((CompressionTracker) this.sourceFactory.stateHolder.tracker).getState(mediaType) == CompressionState.COMPRESSING;
    }

    @Override
    public final Object getSource(MediaType mediaType) {
        Intrinsics.checkNotNullParameter(mediaType, StringUtils2.translate("", ""));
        // Each call reads the same Lazy field for its type, and any media type other than AUDIO or
        // VIDEO throws InternalStateException.
        switch (mediaType) {
            case AUDIO:
                return (SourceFactory.MediaSource) this.audioLazy.getValue();
            case VIDEO:
                return (SourceFactory.MediaSource) this.videoLazy.getValue();
            default:
                throw new InternalStateException();
        }
    }

    @Override
    public final Object audioSource() {
        return (SourceFactory.MediaSource) sourceFor(MediaType.AUDIO);
    }

    public final Object sourceFor(MediaType mediaType) {
        return (SourceFactory.MediaSource) MediaSourceProvider.DefaultImpls.defaultSourceFor(this, mediaType);
    }

    @Override
    public final Iterator<SourceFactory.MediaSource> iterator() {
        return MediaSourceProvider.DefaultImpls.defaultIterator(this);
    }

    @Override
    public final Object videoSource() {
        return (SourceFactory.MediaSource) sourceFor(MediaType.VIDEO);
    }
}
