package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * An option identified by a non-empty key; equality and hash code depend on the key only.
 *
 * @param <T> Type of the value carried by the option.
 */
public final class Option<T> {

  /** Updater that leaves the digest unchanged. */
  public static final Updater<Object> emptyUpdater = new Updater<Object>() {
    @Override
    public void update(
        @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
      // no-op
    }
  };
  public final T value;
  public final String key;
  public final Updater<T> updater;

  public volatile byte[] keyBytes;

  public Option(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = updater;
  }

  /**
   * Returns a new option with the given value and key that uses {@link #emptyUpdater}.
   *
   * @param value The value of the option.
   * @param key The non-empty key of the option.
   */
  @NonNull
  public static Option of(@NonNull Object value, @NonNull String key) {
    return new Option<>(key, value, emptyUpdater);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("Option{key='").append(key).append("'}").toString();
  }

  /**
   * Adds an option's data to a message digest.
   *
   * @param <T> The type of the option's value.
   */
  public interface Updater<T> {

    /**
     * @param keyBytes The key bytes of the option.
     * @param value The value of the option.
     * @param messageDigest The message digest to update.
     */
    void update(
        @NonNull byte[] keyBytes,
        @NonNull T value,
        @NonNull MessageDigest messageDigest);
  }
}
