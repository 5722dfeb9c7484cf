/*
 * Abstract value holding a backend name, a priority and optional extras bytes, built through
 * AutoValue_TransportContext.Builder. defaultBuilder presets Priority.DEFAULT. withPriority copies
 * the name and extras into a new instance that has a different priority.
 */
package unnamed;

import android.util.Base64;

import androidx.annotation.Nullable;

public abstract class TransportContext {

    public abstract String getBackendName();

    public abstract Priority getPriority();

    @Nullable
    public abstract byte[] getExtras();

    public static AutoValue_TransportContext.Builder defaultBuilder() {
        AutoValue_TransportContext.Builder b = new AutoValue_TransportContext.Builder();
        Priority priority = Priority.DEFAULT;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        b.priority = priority;
        return b;
    }

    public final AutoValue_TransportContext withPriority(Priority priority) {
        AutoValue_TransportContext.Builder builder = defaultBuilder();
        builder.setBackendName(this.getBackendName());
        // A null priority throws NullPointerException before any instance is built.
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        builder.priority = priority;
        // Extras are carried over unchanged, so null extras stay null.
        builder.extras = this.getExtras();
        return builder.build();
    }

    public final String toString() {
        // Null extras leave the last field empty, for example "TransportContext(name, DEFAULT, )".
        // NO_WRAP keeps the Base64 text on one line.
        return "TransportContext(" +
                this.getBackendName() + ", " +
                this.getPriority() + ", " +
                (this.getExtras() == null ? "" :
                        Base64.encodeToString(this.getExtras(), Base64.NO_WRAP)) + ")";
    }

    public static abstract class Builder {
    }
}
