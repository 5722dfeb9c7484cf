/*
 * Maps MediaTrackType ordinals to switch case numbers: VIDEO to 1, AUDIO to 2, every other ordinal
 * to 0. A NoSuchFieldError for a missing constant is ignored, so that entry stays 0.
 */
package unnamed;

public final class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$MediaTrackType;

    static {
        int[] ordinals = new int[MediaTrackType.values().length];
        try {
            ordinals[MediaTrackType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MediaTrackType.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MediaTrackType = ordinals;
    }
}
