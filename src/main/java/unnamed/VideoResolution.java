package unnamed;

import android.util.Size;

/** Export resolutions from the largest down, named by their short side in pixels. */
public enum VideoResolution {
    RESOLUTION_4K(2160),
    RESOLUTION_2K(1440),
    RESOLUTION_1080P(1080),
    RESOLUTION_720P(720),
    RESOLUTION_540P(540),
    RESOLUTION_480P(480),
    RESOLUTION_360P(360);

    public final int shortSide;

    VideoResolution(int shortSide) {
        this.shortSide = shortSide;
    }

    /** The frame size at this resolution for width/height = aspectRatio, both sides even. */
    public Size getSizeWidthResolution(float aspectRatio) {
        int width;
        int height;
        if (aspectRatio <= 0.0f) {
            aspectRatio = 9.0f / 16.0f;
        }
        if (aspectRatio < 1.0f) {
            width = shortSide;
            height = Math.round(shortSide / aspectRatio);
        } else {
            height = shortSide;
            width = Math.round(shortSide * aspectRatio);
        }
        return new Size(width & ~1, height & ~1);
    }
}
