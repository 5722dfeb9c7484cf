package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Value object holding the name of an encoding.
 */
public final class Encoding {
    public final String name;

    /**
     * Constructs a new Encoding object with the specified name.
     *
     * @param name the encoding name
     */
    public Encoding(@NonNull String name) {
        // @NonNull is not enforced at runtime, so the check is explicit.
        if (name == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = name;
        }
    }





    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Encoding)) {
            return false;
        } else {
            Encoding encoding = (Encoding)o;
            return this.name.equals(encoding.name);
        }
    }

    @Override
    public int hashCode() {
        // The hash depends only on name, matching equals: equal names always give equal hashes.
        return this.name.hashCode() ^ 1000003;
    }

    @NonNull
    @Override
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
