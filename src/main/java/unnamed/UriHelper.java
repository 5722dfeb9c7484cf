package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Turns a picked image's uri into a file path (ImageUtils.getRealPathFromUri). */
public final class UriHelper {
    public static boolean isFileUri(String uri) {
        return uri != null && uri.startsWith("file://");
    }

    public static String getFilePath(Uri uri) {
        return uri.getPath();
    }

    /** The _data column of the first row the query finds, or null. */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (RuntimeException e) {
            Logger4.error("UriHelper", "getDataColumn: " + e);
        }
        return null;
    }
}
