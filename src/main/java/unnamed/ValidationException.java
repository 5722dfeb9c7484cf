/*
 * Checked exception carrying a message; a null message throws right after the superclass is built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationException extends Exception {
    public ValidationException(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "msg");
    }
}
