/*
 * A Function0 that, when invoked, builds a media pipeline for one track. An extraction stage and a
 * decode stage start the chain, followed by a format stage and then a stage writing to the sink.
 * The format stage uses the extractor's format for that track. The built chain is returned as an
 * Object.
 */
package unnamed;

import android.media.MediaFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPipelineInvoker implements Function0 {
    public final TrackPipeline.Factory builderFactory;
    public final MediaSink sink;
    public final TrackExtractor extractor;
    public final MediaTrack track;

    public MediaPipelineInvoker(TrackExtractor extractor, MediaTrack track, TrackPipeline.Factory builderFactory, MediaSink sink) {
        this.extractor = extractor;
        this.track = track;
        this.builderFactory = builderFactory;
        this.sink = sink;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        TrackExtractor extractor = this.extractor;
        MediaTrack track = this.track;
        PipelineChain.Builder builder = PipelineStages.start(new ExtractorStage(extractor, track), new DecodeStage(track, this.builderFactory));
        MediaFormat format = extractor.getTrackFormat(track);
        // A track with no format throws here, so the format and sink stages are never added.
        Intrinsics.checkNotNull(format);
        return builder.then(new FormatStage(format)).then(new SinkStage(this.sink, track));
    }
}
