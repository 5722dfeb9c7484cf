package unnamed;

import java.util.ArrayList;

/** The video exporter the AI page drives: the surface size first, then the frames, then the output path. */
public interface ExportController {
    void setVideoConfig(SurfaceSize surfaceSize);

    void addImageStickers(ArrayList items);

    void startExport(String outputPath);

    default void onSurfaceSize(SurfaceSize surfaceSize) {
        setVideoConfig(surfaceSize);
    }

    default void onFrames(ArrayList items) {
        addImageStickers(items);
    }

    default void onOptions(String outputPath) {
        startExport(outputPath);
    }
}
