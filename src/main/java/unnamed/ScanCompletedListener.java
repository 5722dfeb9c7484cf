package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Media-scanner callback: when the scan gives no URI or path, the file is handed to the scan
 * broadcast instead, as MediaScanUtils does.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;
    public final String filePath;

    public ScanCompletedListener(Context context) {
        this(context, null);
    }

    public ScanCompletedListener(Context context, String filePath) {
        this.context = context;
        this.filePath = filePath;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        if ((uri == null || TextUtils.isEmpty(path)) && filePath != null) {
            MediaScanUtils.sendScanBroadcast(context, filePath);
        }
    }
}
