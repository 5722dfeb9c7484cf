/*
 * Asks the Android media scanner to index a file. It falls back to the scan-file broadcast when
 * the scan finishes without a URI or path, or when the request throws. An empty path is only
 * reported to Crashlytics, and nothing is scanned.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class MediaScanUtils {
    public static void scanFile(final Context context, final String filePath) {
        try {
            if (TextUtils.isEmpty(filePath)) {
                FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("mediaScannerScanFile:filePath=null"));
                return;
            }
            MediaScannerConnection.scanFile(context
                    , new String[]{filePath}
                    , null
                    , new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            // This callback runs after scanFile has returned, so a failed scan is
                            // handled here; the surrounding try cannot catch it.
                            if (uri == null || TextUtils.isEmpty(path)) {
                                sendScanBroadcast(context, filePath);
                                Logger4.info("MediaLibraryUtils", "scannerFile failed: use send broadcast scan file");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            Logger4.info("MediaLibraryUtils", "scannerFile occur exception: use send broadcast scan file");
            sendScanBroadcast(context, filePath);
        }
    }


    public static void sendScanBroadcast(Context context, String filePath) {
        try {
            Uri uri = Uri.parse("file://" + filePath);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            // Broadcast errors are printed and dropped, so neither fallback path passes an
            // exception to the caller.
            e.printStackTrace();
        }
    }
}
