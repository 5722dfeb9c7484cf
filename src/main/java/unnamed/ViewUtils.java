package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/** View helpers: visibility and the app fonts. */
public final class ViewUtils {
    public static void setVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setTypeface(Context context, int fontRes, TextView... views) {
        android.graphics.Typeface typeface = ResourcesCompat.getFont(context, fontRes);
        for (TextView view : views) {
            view.setTypeface(typeface);
        }
    }

    /** A dialog button in the app's button font. */
    public static void applyTheme(TextView button, Context context) {
        setTypeface(context, R.font.poppins_medium, button);
    }

    /** How many lines the view's text takes at the given width in its own paint. */
    public static int getLineCount(TextView view, int width) {
        CharSequence text = view.getText();
        return android.text.StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), Math.max(width, 1)).build().getLineCount();
    }
}
