package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The AI page's view model for the video mode: turns the original photo and the AI result into the
 * frames GlExportEngine exports (StartExportCoroutine drives it).
 */
public final class ExportPipeline extends BaseViewModel {
    public final String tag = "AIEffectModel";

    /** The original photo, then the AI result scaled to the photo's size. */
    public static List<Bitmap> createFrames(ExportPipeline owner, Bitmap source, Bitmap overlay) {
        if (!ImageUtils.isValid(source) || !ImageUtils.isValid(overlay)) {
            throw new IllegalArgumentException("source or overlay bitmap is invalid");
        }
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap first = source.copy(config, false);
        Bitmap second = overlay;
        if (overlay.getWidth() != source.getWidth() || overlay.getHeight() != source.getHeight()) {
            second = Bitmap.createScaledBitmap(overlay, source.getWidth(), source.getHeight(), true);
        }
        List<Bitmap> frames = new ArrayList<>();
        frames.add(first);
        frames.add(second);
        return frames;
    }

    /** One export item per frame; each comes in with a one-second transition, cut to whole frames at fps. */
    public static ArrayList<ImageItem> createFrameItems(ExportPipeline owner, List<Bitmap> frames, int fps) {
        int rate = Math.max(fps, 1);
        long transitionMs = (1000L / rate) * rate;
        ArrayList<ImageItem> items = new ArrayList<>();
        for (Bitmap frame : frames) {
            items.add(new ImageItem(frame, transitionMs));
        }
        return items;
    }

    /** The export's output file: the recorder's temp file, which GlExportEngine prepares. */
    public static String buildOptions(ExportPipeline owner, Context context) {
        return FolderConstants.getFolderPath(context, "folder_video") + "recordOutput_temp.mp4";
    }
}
