package unnamed;

import android.content.Context;

/** Tells the media store of a saved file by the scan broadcast (when the scanner call failed). */
public final class MediaScanBroadcast {
    private MediaScanBroadcast() {
    }

    public static void send(Context context, String path) {
        MediaScanUtils.sendScanBroadcast(context, path);
    }
}
