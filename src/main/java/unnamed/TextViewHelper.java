package unnamed;

import android.widget.TextView;

/** The picker's range text: the parts joined by the separator, into the view. */
public final class TextViewHelper {
    private TextViewHelper() {
    }

    public static void setJoinedText(String start, String separator, String end, TextView view) {
        view.setText(start + separator + end);
    }
}
