package unnamed;

import android.content.Context;

import java.io.File;

/** The app's folders by name (e.g. "folder_video") under its external files dir, else its files dir. */
public final class FolderConstants {
    private FolderConstants() {
    }

    /** The folder's path, created if needed, ending with a separator. */
    public static String getFolderPath(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        File folder = new File(base != null ? base : context.getFilesDir(), name);
        folder.mkdirs();
        return folder.getAbsolutePath() + File.separator;
    }
}
