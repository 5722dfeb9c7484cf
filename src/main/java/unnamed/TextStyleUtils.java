package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

/** Text looks of the licence lines: a bold label; links that show no highlight when tapped. */
public final class TextStyleUtils {
    public static void applyLabelStyle(Context context, TextView textView) {
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public static void applyLinkStyle(Context context, TextView textView) {
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
