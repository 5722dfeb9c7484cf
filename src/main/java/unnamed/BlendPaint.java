/*
 * Paint subclass whose mode constructor sets flag 1 (Paint.ANTI_ALIAS_FLAG) and a
 * PorterDuffXfermode for that mode; setTextLocales is overridden to ignore any locale list.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public final class BlendPaint extends Paint {
    @Override
    public final void setTextLocales(@NonNull LocaleList locales) {
    }

    public BlendPaint(PorterDuff.Mode mode) {
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public BlendPaint() {
    }

    public BlendPaint(int flags) {
        super(flags);
    }
}
