/*
 * Abstract span that scales an emoji from its metadata so its height matches the paint's font
 * height, and stores the resulting scale and width in public fields.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class EmojiSpan extends ReplacementSpan {
  public final Paint.FontMetricsInt metrics;
  @NonNull
  public final EmojiMetadata rasterizer;
  /**
   * Holds -1 until the first getSize call; after that it holds the scaled advance truncated to a
   * short.
   */
  public short width = (short) -1;
  public float scale = 1.0F;

  public EmojiSpan(@NonNull EmojiMetadata rasterizer) {
    this.metrics = new Paint.FontMetricsInt();
    CoroutineUtils.checkNotNull(rasterizer, "rasterizer cannot be null");
    this.rasterizer = rasterizer;
  }

  @Override
  public final int getSize(@NonNull Paint paint, @SuppressLint({ "UnknownNullness" }) CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
    Paint.FontMetricsInt metrics = this.metrics;
    paint.getFontMetricsInt(metrics);
    float fontHeight = Math.abs(metrics.descent - metrics.ascent) * 1.0F;
    EmojiMetadata rasterizer = this.rasterizer;
    // Field 14 of the metadata table is the height, field 12 the width
    MetadataTable table = rasterizer.getTable();
    int heightOffset = table.offsetOf(14);
    short zero = 0;
    // Example: ascent -40 and descent 10 give a font height of 50, and a stored height of 100
    // gives scale 0.5. An absent field reads as 0, and the float division then yields infinity or
    // NaN.
    this.scale = fontHeight / (heightOffset != 0 ? table.buffer.getShort(heightOffset + table.position) : (short) 0);
    MetadataTable table2 = rasterizer.getTable();
    int heightOffset2 = table2.offsetOf(14);
    if (heightOffset2 != 0) {
      table2.buffer.getShort(heightOffset2 + table2.position);
    }
    MetadataTable table3 = rasterizer.getTable();
    int widthOffset = table3.offsetOf(12);
    // With scale 0.5, a stored width of 120 becomes an advance of 60; the product is truncated
    // toward zero before it narrows to short.
    short advance = this.width = (short) (int) ((widthOffset != 0 ? table3.buffer.getShort(widthOffset + table3.position) : zero) * this.scale);
    // fm receives the paint's own metrics, so the emoji leaves the line height unchanged.
    if (fm != null) {
      fm.ascent = metrics.ascent;
      fm.descent = metrics.descent;
      fm.top = metrics.top;
      fm.bottom = metrics.bottom;
    }

    return advance;
  }
}
