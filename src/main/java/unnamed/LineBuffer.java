package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.io.LineReader$a;

/**
 * Collects characters into a line and hands finished lines to the owning line reader.
 */
@GwtIncompatible
@J2ktIncompatible
public abstract class LineBuffer {
    /**
     * The line currently being built.
     */
    public StringBuilder line;

    public boolean sawCarriageReturn;

    /**
     * Adds the current line to the reader's lines and starts a new one.
     */
    public final void finishLine(boolean sawNewline) {
        String s = line.toString();
        ((LineReader$a) this).this$0.lines.add(s);
        line = new StringBuilder();
        sawCarriageReturn = false;
    }
}
