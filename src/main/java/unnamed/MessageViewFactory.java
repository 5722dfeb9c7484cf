/*
 * Builds the message TextView in code, with its id set to android.R.id.message, a rounded
 * background and an elevation. Every size goes through the display metrics, so it scales with the
 * screen.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A {@link ViewFactory} that creates the rounded {@link TextView} used to show a message.
 */
public final class MessageViewFactory implements ViewFactory<View> {
    @Override
    public final View createView(Context context) {
        int margin;
        int padding;
        DisplayMetrics metrics;
        TextView text;
        GradientDrawable background;
        Float radius;
        float elevation;
        text = new TextView(context);
        text.setId(android.R.id.message);
        text.setGravity(17);
        text.setTextColor(-285212673);
        metrics = context.getResources().getDisplayMetrics();
        text.setTextSize(0, TypedValue.applyDimension(2, 14.0f, metrics));
        // The casts truncate the converted sizes, and the value named margin is used as the
        // vertical padding rather than as a layout margin.
        padding = (int)TypedValue.applyDimension(1, 24.0f, context.getResources().getDisplayMetrics());
        margin = (int)TypedValue.applyDimension(1, 16.0f, context.getResources().getDisplayMetrics());
        text.setPaddingRelative(padding, margin, padding, margin);
        text.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        background = new GradientDrawable();
        background.setColor(-1291845632);
        // The corner radius and elevation stay floats, since the drawable and setZ both take
        // fractional pixels.
        radius = Float.valueOf(TypedValue.applyDimension(1, 10.0f, context.getResources().getDisplayMetrics()));
        background.setCornerRadius(radius.floatValue());
        text.setBackground(background);
        elevation = TypedValue.applyDimension(1, 3.0f, context.getResources().getDisplayMetrics());
        text.setZ(elevation);

        return text;
    }
}
