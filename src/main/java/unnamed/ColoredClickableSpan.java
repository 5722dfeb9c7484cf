/*
 * A ClickableSpan that runs a no-argument Kotlin function when clicked and draws its text in the
 * given colour. Turning off the underline replaces the paint's default link styling.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** A link in the given colour, without underline, that runs an action. */
public final class ColoredClickableSpan extends ClickableSpan {
    public final Function0 action;
    public final int color;

    public ColoredClickableSpan(Function0 action, int color) {
        this.action = action;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        action.invoke();
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(false);
    }
}
