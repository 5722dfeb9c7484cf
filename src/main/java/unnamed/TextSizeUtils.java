/*
 * Helpers for subtitle cue sizing. One clears a cue's size settings and its size spans; the other
 * turns a size and its type into a pixel value.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import androidx.media3.common.text.Cue;

public final class TextSizeUtils {
   public static void removeEmbeddedFontSizes(Cue.Builder content) {
      // -3.4028235E38F is Cue.DIMEN_UNSET. The size is cleared first, so the next line, which
      // reads the size back, keeps it unset while setting the type to Cue.TYPE_UNSET.
      content.setTextSize(-3.4028235E38F, content.getTextSizeType());
      content.setTextSize(content.getTextSize(), -2147483648);
      CharSequence text = content.getText();
      if (text instanceof Spanned) {
         // Spanned text that can't be edited is copied into a SpannableString so its spans can be
         // removed. Text without spans is left untouched.
         if (!(text instanceof Spannable)) {
            content.setText(SpannableString.valueOf(text));
         }

         text = content.getText();

         Spannable spannable = (Spannable) text;

         // Only absolute and relative size spans are removed; all other spans stay.
         for (Object o : spannable.getSpans(0, spannable.length(), Object.class)) {
            if (o instanceof AbsoluteSizeSpan) {
               spannable.removeSpan(o);
            } else if (o instanceof RelativeSizeSpan) {
               spannable.removeSpan(o);
            }
         }
      }
   }

   public static float resolveTextSize(int sizeType, float value, int width, int height) {
      float size;
      // An unset size stays unset.
      if (value == -3.4028235E38F) {
         return -3.4028235E38F;
      } else {
         if (sizeType != 0) {
            if (sizeType != 1) {
               // Example: type 0 with value 0.05 and height 1000 gives 50. Type 1 multiplies by
               // width instead, type 2 returns value as given, and any other type gives unset.
               return sizeType != 2 ? -3.4028235E38F : value;
            }

            size = (float) width;
         } else {
            size = (float) height;
         }

         return value * size;
      }
   }
}
