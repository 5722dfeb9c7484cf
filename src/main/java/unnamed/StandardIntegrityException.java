/*
 * Exception for a non-zero Play Integrity standard error code. The code becomes the status code,
 * the message is built from it, and an optional underlying throwable is kept and returned as the
 * cause.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class StandardIntegrityException extends ApiException {
    public final Throwable cause;

    public StandardIntegrityException(int i, Throwable exception) {
        super(new Status(i, message(i)));
        // Code 0 is rejected, though only after the superclass has been built.
        if (i != 0) {
            this.cause = exception;
        } else {
            throw new IllegalArgumentException("ErrorCode should not be 0.");
        }
    }

    private static String message(int i) {
        String str = "";
        // The name and reference link are added only when both tables know the code; otherwise,
        // for a code n, the text is "Standard Integrity API error (n): .".
        if (StandardIntegrityErrorCodes.ERROR_NAMES.containsKey(Integer.valueOf(i)) && StandardIntegrityErrorCodes.ERROR_URL_SLUGS.containsKey(Integer.valueOf(i))) {
            str = (String) StandardIntegrityErrorCodes.ERROR_NAMES.get(Integer.valueOf(i)) + " (https://developer.android.com/google/play/integrity/reference/com/google/android/play/core/integrity/model/StandardIntegrityErrorCode.html#" + (String) StandardIntegrityErrorCodes.ERROR_URL_SLUGS.get(Integer.valueOf(i)) + ")";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Standard Integrity API error (");
        stringBuilder.append(i);
        stringBuilder.append("): ");
        stringBuilder.append(str);
        stringBuilder.append(".");
        return stringBuilder.toString();
    }

    public final int getErrorCode() {
        return super.getStatusCode();
    }

    @Override
    public final synchronized Throwable getCause() {
        return this.cause;
    }
}
