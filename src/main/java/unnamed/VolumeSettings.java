package unnamed;

/** The sound of a myTarget video ad: volume, the audible threshold and the start offset. */
public final class VolumeSettings {
    public float volume;
    public float threshold;
    public float offset;
}
