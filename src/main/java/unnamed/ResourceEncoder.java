/*
 * Writes a T to a file under Glide Options and returns a boolean.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;

import java.io.File;

public interface ResourceEncoder<T> {
  boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
