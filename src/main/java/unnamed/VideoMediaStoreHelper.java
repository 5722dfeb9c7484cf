/*
 * Registers video files with the system media store and looks up a video's content Uri by its
 * absolute file path.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.video.timewarp.MyApp;

import java.io.File;

public final class VideoMediaStoreHelper {

    public static Uri insertVideo(String path) {
        ContentValues contentValues = new ContentValues(4);
        // The media store expects date_added in seconds, so the millisecond clock is divided by
        // 1000.
        contentValues.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
        contentValues.put("mime_type", "video/*");
        contentValues.put("_data", path);
        return MyApp.appContext.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    public static Uri findVideoUri(Activity activity, File file) {
        // managedQuery ties the cursor to the activity's lifecycle, which is why it is not closed
        // here.
        Cursor cursor = activity.managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_data", "title", "mime_type", "_display_name"}, "_data=?", new String[]{file.getAbsolutePath()}, null);
        int i = -1;
        if (cursor != null && cursor.moveToFirst()) {
            // If several rows match the path, the loop keeps the id of the last one.
            do {
                i = cursor.getInt(cursor.getColumnIndex("_id"));
            } while (cursor.moveToNext());
        }
        // No cursor or no matching row leaves the starting value -1, which gives null.
        if (i == -1) {
            return null;
        }
        return Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(i));
    }
}
