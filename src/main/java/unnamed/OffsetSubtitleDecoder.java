/*
 * A decoder output buffer that presents a delegate Subtitle shifted by offsetUs. Times going in
 * have the offset subtracted and event times coming out have it added. Example: with offsetUs
 * 1000000, a delegate event at 500000 is reported at 1500000. Each Subtitle method throws
 * NullPointerException after clear() until delegate is set again.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.text.Cue;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.extractor.text.Subtitle;

import java.util.List;
import java.util.Objects;

public abstract class OffsetSubtitleDecoder extends DecoderOutputBuffer implements Subtitle {
   public long offsetUs;
   @Nullable
   public Subtitle delegate;

   @Override
   public final void clear() {
      super.clear();
      this.delegate = null;
   }

   @Override
   public final List<Cue> getCues(long timeUs) {
      Subtitle subtitle = this.delegate;
      Objects.requireNonNull(subtitle);
      return subtitle.getCues(timeUs - this.offsetUs);
   }

   @Override
   public final long getEventTime(int index) {
      Subtitle subtitle = this.delegate;
      Objects.requireNonNull(subtitle);
      return subtitle.getEventTime(index) + this.offsetUs;
   }

   @Override
   public final int getEventTimeCount() {
      Subtitle subtitle = this.delegate;
      Objects.requireNonNull(subtitle);
      return subtitle.getEventTimeCount();
   }

   @Override
   public final int getNextEventTimeIndex(long timeUs) {
      Subtitle subtitle = this.delegate;
      Objects.requireNonNull(subtitle);
      return subtitle.getNextEventTimeIndex(timeUs - this.offsetUs);
   }
}
