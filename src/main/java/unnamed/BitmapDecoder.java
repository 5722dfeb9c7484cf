/*
 * Decodes a Base64 string into a Bitmap, scaling it from the given source density to the app-wide
 * target density held by DisplayDensity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public abstract class BitmapDecoder {

    public static Bitmap decodeBase64Bitmap(int density, String data) {
        byte[] decodedString = Base64.decode(data, 0);
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inDensity = density;
        // BitmapFactory scales by the ratio of inTargetDensity to inDensity, so a source density
        // of 160 with a target of 320 doubles each dimension.
        options.inTargetDensity = DisplayDensity.Companion.targetDensity;

        int offset = 0;
        return BitmapFactory.decodeByteArray(decodedString, offset, decodedString.length, options);
    }
}
