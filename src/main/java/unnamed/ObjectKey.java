/*
 * Glide cache key wrapping any non-null object. Equality and hash come from the wrapped object,
 * and the disk cache digest is fed the bytes of its toString() in Key.CHARSET.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class ObjectKey implements com.bumptech.glide.load.Key {
    public final Object value;

    public ObjectKey(@NonNull Object obj) {
        // A null argument fails at construction rather than at first use.
        com.bumptech.glide.util.Preconditions.checkNotNull(obj, "Argument must not be null");
        this.value = obj;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Values with equal strings give the same disk key even when equals differs. For example,
        // Integer 1 and String "1" are unequal keys with identical digests.
        messageDigest.update(this.value.toString().getBytes(com.bumptech.glide.load.Key.CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.value.equals(((ObjectKey) obj).value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.value + '}';
    }
}
