/*
 * Builds a MediaCodec AAC-LC encoder for 16-bit stereo PCM at 44.1 kHz and 128 kbps, and passes an
 * output path to its superclass.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Application;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.IOException;

@TargetApi(16)
public final class AacEncoderSession extends AudioSourceInfo {
  /**
   * Returns the encoder configured but not started, so the caller must call start before queueing
   * input; an IOException from codec creation reaches the caller.
   */
  public static MediaCodec createEncoder() throws IOException {
    MediaCodec encoder = MediaCodec.createEncoderByType("audio/mp4a-latm");
    MediaFormat format = new MediaFormat();
    format.setString("mime", "audio/mp4a-latm");
    Application context = AppContext.application;
    format.setInteger("bitrate", 128000);
    format.setInteger("channel-count", 2);
    format.setInteger("sample-rate", 44100);
    // The value 2 is AudioFormat.ENCODING_PCM_16BIT.
    format.setInteger("pcm-encoding", 2);
    format.setInteger("aac-profile", MediaCodecInfo.CodecProfileLevel.AACObjectLC);
    encoder.configure(format, /* surface = */ null, /* crypto = */ null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    return encoder;
  }

  public AacEncoderSession(String outputPath) {
    super(outputPath);
  }
}
