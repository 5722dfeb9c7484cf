/*
 * Passes extractor output calls through to a delegate, except that tracks of type 3 are wrapped in
 * a TrackOutputWrapper built with the callback. Each such wrapper is cached per track id in a
 * SparseArray, so repeated requests for the same id get the same wrapper. endTracks and seekMap
 * are forwarded unchanged.
 */
package unnamed;

import android.util.SparseArray;

public final class CachingTrackOutput implements ExtractorOutput {
    public final TextTrackParser.TrackCallback callback;
    public final ExtractorOutput delegate;
    public final SparseArray<TrackOutputWrapper> trackOutputs;

    public CachingTrackOutput(ExtractorOutput extractorOutput, TextTrackParser.TrackCallback trackCallback) {
        this.delegate = extractorOutput;
        this.callback = trackCallback;
        this.trackOutputs = new SparseArray<>();
    }

    @Override
    public final void endTracks() {
        this.delegate.endTracks();
    }

    @Override
    public final void seekMap(SeekMap seekMap) {
        this.delegate.seekMap(seekMap);
    }

    @Override
    public final TrackOutput track(int i, int i2) {
        ExtractorOutput extractorOutput = this.delegate;
        // Other track types go straight to the delegate on every call, with no caching.
        if (i2 != 3) {
            return extractorOutput.track(i, i2);
        }
        SparseArray<TrackOutputWrapper> sparseArray = this.trackOutputs;
        TrackOutputWrapper trackOutputWrapper = sparseArray.get(i);
        if (trackOutputWrapper != null) {
            return trackOutputWrapper;
        }
        // The delegate is asked for a type 3 track only the first time that id is seen; later
        // calls return the cached wrapper.
        TrackOutputWrapper trackOutputWrapper2 = new TrackOutputWrapper(extractorOutput.track(i, i2), this.callback);
        sparseArray.put(i, trackOutputWrapper2);
        return trackOutputWrapper2;
    }
}
