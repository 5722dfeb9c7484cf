/*
 * Static helpers that build strings and log them, plus a listener event whose invoke only
 * null-checks its argument.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class StringHelpers implements androidx.media3.common.util.ListenerSet.Event {
    /**
     * Example: appendInt(5, "a=", ";") returns "a=5;".
     */
    public static String appendInt(int i, String part1, String part2) {
        return new StringBuilder(part1).append(i).append(part2).toString();
    }

    public static String appendViewInfo(RecyclerView recyclerView, StringBuilder sb) {
        // Returns the builder's whole content, including anything it held before this append.
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static void logDebug(String prefix, String message, String tag) {
        AppLogger2.print(tag, new StringBuilder(prefix).append(message).toString());
    }

    public static void appendLong(StringBuilder sb, String part1, long part2, String part3) {
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
    }

    @Override
    public void invoke(Object obj) {
        // getClass throws NullPointerException when obj is null; no other work is done.
        obj.getClass();
    }
}
