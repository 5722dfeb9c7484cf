/*
 * Declares the calls an audio output must support: start, pause, flush, shutdown, parameters,
 * timing and buffer queueing.
 */
package unnamed;

import android.os.Bundle;

public interface AudioSink {
   void flush();

   void pause();

   void queueBuffer(int index, androidx.media3.decoder.CryptoInfo data, long timeUs, int flags);

   void setParameters(Bundle params);

   void setTimestamp(int index, int offset, int size, long timeUs);

   void shutdown();

   void start();
}
