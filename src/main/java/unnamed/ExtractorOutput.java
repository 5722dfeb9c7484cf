package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

/**
 * Receives the tracks and seek map an extractor produces; endTracks signals that every track
 * output has been created.
 */
public interface ExtractorOutput {
    /**
     * Returns the {@link TrackOutput} for a given track.
     *
     * @param id A track identifier.
     * @param type The type of the track.
     * @return The {@link TrackOutput} for the given track identifier.
     */
    TrackOutput track(int id, int type);

    /**
     * Called when all track {@link TrackOutput}s have been created.
     */
    void endTracks();

    /**
     * Called when a {@link SeekMap} has been extracted from the stream.
     *
     * @param seekMap The extracted {@link SeekMap}.
     */
    void seekMap(SeekMap seekMap);

    /** An {@link ExtractorOutput} whose methods all throw {@link UnsupportedOperationException}. */
    ExtractorOutput PLACEHOLDER =
            new ExtractorOutput() {
                // Every call on PLACEHOLDER fails fast, so any use of it shows up at once instead
                // of silently dropping tracks or seek data.
                @Override
                public TrackOutput track(int id, int type) {
                    // Should never be called.
                    throw new UnsupportedOperationException();
                }

                @Override
                public void endTracks() {
                    // Should never be called.
                    throw new UnsupportedOperationException();
                }

                @Override
                public void seekMap(SeekMap seekMap) {
                    // Should never be called.
                    throw new UnsupportedOperationException();
                }
            };
}
