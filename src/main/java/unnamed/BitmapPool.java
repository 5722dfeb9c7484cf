/*
 * Declares a Bitmap pool: put hands bitmaps back, and get and getDirty fetch one by size and
 * config.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapPool {

  void put(Bitmap bitmap);

  @NonNull
  Bitmap get(int width, int height, Bitmap.Config config);

  @NonNull
  Bitmap getDirty(int width, int height, Bitmap.Config config);

  void clearMemory();

  void trimMemory(int level);
}
