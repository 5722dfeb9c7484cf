package unnamed;

import java.io.File;
import java.io.IOException;

public final class FileUtils2 {
    private FileUtils2() {
    }

    /** The file at path, created (with its parent folders) if it does not exist; null if that fails. */
    public static File ensureFile(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
