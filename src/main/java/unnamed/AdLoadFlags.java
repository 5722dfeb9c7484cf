package unnamed;

import com.video.timewarp.MyApp;

import java.io.File;
import java.util.ArrayList;

/**
 * The two face models that Head_Wave (effect 18) downloads before it runs: the face-detection
 * model and the landmark ("second") model. Callers name the same two files differently:
 * detModel / FLAG_A / interstitialLoaded / PRIMARY, and secondModel / FLAG_B / rewardLoaded /
 * SECONDARY.
 */
public final class AdLoadFlags {
    public static final String detModelPath;
    public static final String faceModelPath;

    static {
        File dir = new File(MyApp.Companion.getAppContext().getFilesDir(), "face");
        detModelPath = new File(dir, "det.model").getPath();
        faceModelPath = new File(dir, "landmark.model").getPath();
    }

    public static final String detModel = detModelPath;
    public static final String secondModel = faceModelPath;
    public static final String FLAG_A = detModelPath;
    public static final String FLAG_B = faceModelPath;
    public static final String interstitialLoaded = detModelPath;
    public static final String rewardLoaded = faceModelPath;
    public static final String PRIMARY = detModelPath;
    public static final String SECONDARY = faceModelPath;

    /**
     * Downloads the face-detection model through the download manager, under its path as the tag
     * (EffectListViewModel asks isDownloading(PRIMARY)); the model's address is erased: the CDN base stands for it.
     */
    public static void downloadDetModel() {
        download(detModelPath, detModelPath);
    }

    /** Downloads the landmark model the same way. */
    public static void downloadSecondModel() {
        download(faceModelPath, faceModelPath);
    }

    public static void download(String path, String tag) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        ArrayList<DownloadItem> files = new ArrayList<>();
        files.add(new DownloadItem(tag, ServerConstants.BASE_URL + "TimeWarpScan/face/" + file.getName(), path, false));
        DownloadManager.getInstance().downloadFiles(tag, files);
    }

    /** A download ended without a usable detection model: the partial file goes, so it is fetched again. */
    public static void resetFlagA() {
        AudioFileUtils.deleteFile(detModelPath);
    }

    /** The same for the landmark model. */
    public static void resetFlagB() {
        AudioFileUtils.deleteFile(faceModelPath);
    }

    /** At start: a model file left empty by a broken download goes. */
    public static void reset() {
        for (String path : new String[]{detModelPath, faceModelPath}) {
            if (AudioFileUtils.fileExists(path) && !AudioFileUtils.isReady(path)) {
                AudioFileUtils.deleteFile(path);
            }
        }
    }

    /** At start: the face models that are not here yet are downloaded. */
    public static void apply() {
        if (!AudioFileUtils.isModelReady(detModelPath)) {
            downloadDetModel();
        }
        if (!AudioFileUtils.isModelReady(faceModelPath)) {
            downloadSecondModel();
        }
    }
}
