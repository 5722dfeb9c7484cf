/*
 * Decodes ImageDecoder sources into bitmaps through a DecodeListener built from the requested
 * width, height and options, and wraps each result in a BitmapResource that shares one converter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class BitmapImageDecoder implements ResourceDecoder {
  public final BitmapConverter converter = new BitmapConverter();

  /**
   * Returns true for every source that checkSource lets through, with no other filtering.
   */
  @Override
  public final boolean handles(@NonNull Object source, @NonNull Options options) {
    ImageDecoderCompat.checkSource(source);
    return true;
  }

  @Override
  public final Resource decodeObject(@NonNull Object source, int width, int height,
      @NonNull Options options) throws IOException {
    return decodeSource((ImageDecoder.Source) source, width, height, options);
  }

  public final BitmapResource decodeSource(@NonNull ImageDecoder.Source source, int width, int height, @NonNull Options options) throws IOException {
    Bitmap bitmap = ImageDecoder.decodeBitmap(source, new DecodeListener(width, height, options));
    // Level 2 is Log.VERBOSE, so the size line is written only when verbose logging is on for this
    // tag.
    if (Log.isLoggable("BitmapImageDecoder", 2)) {
      Log.v("BitmapImageDecoder",
          "Decoded [" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] for [" + width + "x" + height + "]");
    }
    return new BitmapResource(this.converter, bitmap);
  }
}
