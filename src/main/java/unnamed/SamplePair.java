package unnamed;

/** One value for the video track and one for the audio track. */
public final class SamplePair<T> {
    public final T video;
    public final T audio;

    public SamplePair(T video, T audio) {
        this.video = video;
        this.audio = audio;
    }

    public T select(MediaType type) {
        return type == MediaType.AUDIO ? audio : video;
    }
}
