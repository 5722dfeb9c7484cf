package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** State shared by the trending-video screen and the screens it opens. */
public final class GlobalData {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    /** Whether an interstitial may be shown on entering the trending-video screen (set once it has been resumed). */
    public static boolean isAdOpen;
    /** The folder the shared videos are copied or downloaded to. */
    public static String storageDir;
    /** The camera was opened by "Try" on the trending-video screen. */
    public static boolean fromMediaPage;

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    /** A folder of the given name in the app's external files (internal files when there is no external storage). */
    public static String getStorageDir(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
