/*
 * Sends messages to android.util.Log under the tag fixed at construction: log, info and write go
 * to Log.i, d and debug go to Log.d, and error goes to Log.e.
 */
package unnamed;

import android.util.Log;

/** The transcoder's log under one tag. */
public final class OutputFile {
    public final String tag;

    public OutputFile(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.i(tag, message);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void write(String message) {
        Log.i(tag, message);
    }

    public void d(String message) {
        Log.d(tag, message);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
