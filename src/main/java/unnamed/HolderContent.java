package unnamed;

/** What the default EncoderHolder holds: nothing is read from it. */
public final class HolderContent {
}
