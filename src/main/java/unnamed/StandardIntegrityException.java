package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Locale;

public final class StandardIntegrityException extends ApiException {
    public final Throwable cause;

    public StandardIntegrityException(int i, Exception exception) {
        Locale locale = Locale.ROOT;
        String str = "";
        if (StandardIntegrityErrorCodes.ERROR_NAMES.containsKey(Integer.valueOf(i)) && StandardIntegrityErrorCodes.ERROR_URL_SLUGS.containsKey(Integer.valueOf(i))) {
            str = FragmentUtils.concatFour((String) StandardIntegrityErrorCodes.ERROR_NAMES.get(Integer.valueOf(i)), " (https://developer.android.com/google/play/integrity/reference/com/google/android/play/core/integrity/model/StandardIntegrityErrorCode.html#", (String) StandardIntegrityErrorCodes.ERROR_URL_SLUGS.get(Integer.valueOf(i)), ")");
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Standard Integrity API error (");
        stringBuilder.append(i);
        stringBuilder.append("): ");
        stringBuilder.append(str);
        stringBuilder.append(".");
        super(new Status(i, stringBuilder.toString()));
        if (i != 0) {
            this.cause = exception;
        } else {
            throw new IllegalArgumentException("ErrorCode should not be 0.");
        }
    }

    public final int getErrorCode() {
        return super.getStatusCode();
    }

    @Override
    public final synchronized Throwable getCause() {
        return this.cause;
    }
}
