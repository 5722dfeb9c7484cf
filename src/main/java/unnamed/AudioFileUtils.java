package unnamed;

import java.io.File;

/** File checks on local paths (songs, downloaded models, temp files). */
public final class AudioFileUtils {

    public static boolean fileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    public static boolean exists(String path) {
        return fileExists(path);
    }

    public static boolean isFileExists(String path) {
        return fileExists(path);
    }

    /** A downloaded file counts as ready once it exists with content. */
    public static boolean isReady(String path) {
        return fileExists(path) && new File(path).length() > 0;
    }

    public static boolean isModelReady(String path) {
        return isReady(path);
    }

    public static boolean isFlagSet(String path) {
        return isReady(path);
    }

    public static boolean isLoaded(String path) {
        return isReady(path);
    }

    public static boolean isSet(String path) {
        return isReady(path);
    }

    public static boolean isLocalPath(String path) {
        return path != null && (path.startsWith("/") || path.startsWith("file:"));
    }

    public static void deleteFile(String path) {
        if (fileExists(path)) {
            new File(path).delete();
        }
    }

    /** The file an AI effect's result video is written to (in folder_video, beside the camera's recordings). */
    public static String getOutputDir() {
        android.content.Context context = com.video.timewarp.MyApp.Companion.getAppContext();
        File base = context.getExternalFilesDir(null);
        File folder = new File(base != null ? base : context.getFilesDir(), "folder_video");
        folder.mkdirs();
        return new File(folder, "aiOutput_temp.mp4").getAbsolutePath();
    }

    /** The file the photo sent to an AI effect is written to. */
    public static String getTempImagePath() {
        return new File(com.video.timewarp.MyApp.Companion.getAppContext().getCacheDir(), "aiInput_temp.jpg").getAbsolutePath();
    }
}
