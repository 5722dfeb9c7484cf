/*
 * Wraps a log tag and message in a no-argument Kotlin function; invoking it writes them to the
 * Android debug log and returns Unit.
 */
package unnamed;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A debug log line built only when AppLogger.debugEnabled is on. */
public final class DebugLog extends Lambda implements Function0 {
    public final String tag;
    public final String message;

    public DebugLog(String tag, String message) {
        // Arity 0 matches Function0, as invoke takes no arguments.
        super(0);
        this.tag = tag;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        Log.d(this.tag, this.message);
        return Unit.INSTANCE;
    }
}
