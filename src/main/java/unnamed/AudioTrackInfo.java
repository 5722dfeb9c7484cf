/*
 * Immutable value holding a decoded audio track's format. Every field is set once in the
 * constructor.
 */
package unnamed;

/** The format of the audio track being decoded (durationUs in microseconds, pcmEncoding as in AudioFormat). */
public final class AudioTrackInfo {
    public final int sampleRate;
    public final int channelCount;
    public final int pcmEncoding;
    public final long durationUs;
    public final String mime;

    public AudioTrackInfo(int sampleRate, int channelCount, int pcmEncoding, long durationUs, String mime) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.pcmEncoding = pcmEncoding;
        this.durationUs = durationUs;
        this.mime = mime;
    }

    @Override
    public String toString() {
        // Lists every field, for example AudioTrackInfo(sampleRate=44100, channelCount=2, ...),
        // for logging.
        return "AudioTrackInfo(sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", pcmEncoding=" + pcmEncoding
                + ", durationUs=" + durationUs + ", mime=" + mime + ")";
    }
}
