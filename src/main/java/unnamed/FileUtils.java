package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;

public class FileUtils {

    public static File getOrCreateFile(String dirPath, String fileName) {
        File saveDir = new File(dirPath);
        if (saveDir.isFile()) {
            saveDir.delete();
        }
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        return new File(saveDir, fileName);
    }

    // 判断文件是否存在
    /** A path that names an existing file (the promotion assets). */
    public static boolean isValidPath(String path) {
        return fileExists(path);
    }

    public static boolean fileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return new File(path).exists();
    }

    public static void deleteRecursively(File f) {
        if (f != null && f.exists()) {
            if (f.isDirectory()) {
                File[] files = f.listFiles();
                if (files != null) {
                    for (File deleted : files) {
                        deleteRecursively(deleted);
                    }
                }
            }
            String newPath = f.getParent() + File.separator + System.currentTimeMillis();
            File to = new File(newPath);
            f.renameTo(to);
            to.delete();
        }
    }

    public static File getOrCreateTempFile(String dirPath, String fileName) {
        File dir = new File(dirPath);
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, StringConcat.concat(fileName, ".temp"));
    }

    // 音频，视频存放的目录路径
    public static String getAudioDir() {
        String dirPath = getAudioEditCacheDir() + "/audio";
        File dir = new File(dirPath);
        if (!dir.exists()) {
            boolean success = dir.mkdirs();
            if (!success) {
                Log.e("FileUtils", "音频，视频合成需要的文件夹创建失败 dir  = " + dirPath);
            }
        }
        return getAudioEditCacheDir() + "/audio";
    }

    // 随机返回广告位ID
    public static String pickAdUnitId() {
        if (Math.random() < 0.5) {
            return "ca-app-pub-3940256099942544/1033173712";
        } else {
            return "ca-app-pub-3940256099942544/8691691433";
        }
    }

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') return (int) (c - '0');
        if ('a' <= c && c < 'g') return (int) (c + 10 - 'a');
        if ('A' <= c && c < 'G') return (int) (c + 10 - 'A');
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    public static String cacheDirPath;

    public static String getAudioEditCacheDir() {
        StringBuilder stringBuilder = new StringBuilder();
        if (cacheDirPath == null) {
            // 获取缓存路径，外部缓存目录不可用时使用内部缓存目录
            File externalCacheDir = AppContext.application.getExternalCacheDir();
            if (externalCacheDir != null && externalCacheDir.exists()) {
                cacheDirPath = externalCacheDir.getAbsolutePath();
            } else {
                cacheDirPath = AppContext.application.getCacheDir().getAbsolutePath();
            }
        }

        // 拼接保存路径
        String saveDirPath = StringAppender2.appendPair(stringBuilder, cacheDirPath, "/AudioEdit");

        File saveDir = new File(saveDirPath);

        // 必须保证目录存在
        if (!saveDir.exists()) {
            boolean success = saveDir.mkdirs();
            if (!success) {
                Log.e("FileUtils", "音频，视频合成需要的文件夹创建失败 saveDirPath  = " + saveDirPath);
            }
        }
        return saveDirPath;
    }

    /** Whether a file is at the path (false for no path). */
    public static boolean exists(String path) {
        return path != null && fileExists(path);
    }

    /** The file a recording is written to once its song is mixed in (beside recordOutput_temp.mp4). */
    public static String createCompositeTempVideoFile() {
        return new File(new File(VideoFileNames.next()).getParentFile(), "compositeOutput_temp.mp4").getAbsolutePath();
    }

    /** The file the recorded pieces' AAC audio is joined into (in the AudioEdit cache). */
    public static String createCompositeAudioTempFile() {
        return new File(getAudioEditCacheDir(), "compositeAudio_temp.aac").getAbsolutePath();
    }

    /** A new file path for an image to upload: <cache>/<uuid>.jpg. */
    public static String newFileName() {
        return new File(AppContext.application.getCacheDir(), java.util.UUID.randomUUID() + ".jpg").getAbsolutePath();
    }

    /** Deletes the file at the path, if there is one. */
    public static void delete(String path) {
        if (fileExists(path)) {
            new File(path).delete();
        }
    }

    /** A new temporary image path in the cache: <cache>/<time>.jpg. */
    public static String createTempPath() {
        return new File(AppContext.application.getCacheDir(), System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /** The app's cache directory: the external one when there is one, else the internal one. */
    public static File cacheDir(android.content.Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}
