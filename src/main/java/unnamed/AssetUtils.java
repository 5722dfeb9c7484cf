package unnamed;

import java.io.File;

/** Whether a downloaded asset file is there. */
public final class AssetUtils {
    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean exists(String path) {
        return fileExists(path);
    }

    /** A picked image's resolved path: set and naming a file that is there. */
    public static boolean isValidPath(String path) {
        return fileExists(path);
    }
}
