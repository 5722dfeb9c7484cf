/*
 * Fills each "%s" in a template, in order, with the string form of the matching argument, and
 * appends any leftover arguments in square brackets. lenientToString turns one argument into text
 * without letting a failing toString escape.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LenientFormat {

    public static String lenientFormat(String str, Object... args) {
        int length = args.length;
        // The capacity guesses 16 characters per argument on top of the template; it only sizes
        // the buffer.
        StringBuilder sb = new StringBuilder(str.length() + (length * 16));
        int i = 0;
        // number of arguments already placed into "%s" slots
        int argIndex = 0;
        while (argIndex < args.length) {
            int indexOf = str.indexOf("%s", i);
            if (indexOf == -1) {
                break;
            }
            sb.append(str, i, indexOf);
            sb.append(lenientToString(args[argIndex]));
            i = indexOf + 2;
            argIndex++;
        }
        // Copies the template tail, including any "%s" that ran out of arguments; e.g. ("%s + %s",
        // 1) gives "1 + %s", and ("x=%s", 1, 2) gives "x=1 [2]".
        sb.append(str, i, str.length());
        if (argIndex < args.length) {
            String separator = " [";
            for (int i2 = argIndex; i2 < args.length; i2++) {
                sb.append(separator);
                sb.append(lenientToString(args[i2]));
                separator = ", ";
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static String lenientToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            // If toString throws, this falls back to the class name and identity hash, logs a
            // warning, and returns a marker naming the exception.
            String str = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str), e);
            return "<" + str + " threw " + e.getClass().getName() + ">";
        }
    }
}
