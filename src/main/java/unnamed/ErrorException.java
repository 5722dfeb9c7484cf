package unnamed;

import androidx.annotation.Nullable;

public final class ErrorException extends RuntimeException {

    /**
     * Creates a {@link ErrorException} with the given detail message.
     *
     * @param message the detail message for this exception.
     */
    public ErrorException(@Nullable String message) {
        super(message);
    }
}
