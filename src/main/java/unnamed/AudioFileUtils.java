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

    /** Moves a file over another path (AudioUtils.convertFile): the old target is deleted first. */
    public static void renameFile(String filePath, String newFilePath) {
        if (filePath != null && !filePath.isEmpty() && newFilePath != null && !newFilePath.isEmpty()) {
            File newFile = new File(newFilePath);
            if (newFile.exists()) {
                newFile.delete();
            }
            new File(filePath).renameTo(newFile);
        }
    }
}
