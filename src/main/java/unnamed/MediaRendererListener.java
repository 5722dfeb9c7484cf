/*
 * Callback interface for a media player that combines player, source-event, metadata and registry
 * listener contracts. It adds hooks for player creation, the first rendered frame, and for the
 * enable, decoder initialisation, release, error and disable steps of the audio and video
 * renderers. Audio-sink events report track setup, underruns and position progress, and release
 * ends the listener's use.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.e;

import com.google.common.collect.ImmutableList;

public interface MediaRendererListener extends PlayerCommands.PlayerListener, SourceEventListener, MetadataEvents.MetadataListener, ListenerRegistry3 {

    /**
     * Receives the player together with the Looper that is passed with it.
     */
    void onPlayerCreated(e player, Looper looper);

    void onRenderedFirstFrame(long renderTimeMs, Object output);

    /**
     * Enable and disable callbacks for both audio and video receive a DecoderCounters2 instance.
     */
    void onAudioEnabled(DecoderCounters2 decoderCounters);

    /**
     * The initialisation callbacks give the decoder name, a timestamp and how long initialisation
     * took, all in milliseconds.
     */
    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioDisabled(DecoderCounters2 decoderCounters);

    void onVideoEnabled(DecoderCounters2 decoderCounters);

    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onVideoDisabled(DecoderCounters2 decoderCounters);

    void onDroppedFrames(int droppedFrameCount, long elapsedMs);

    void onLoadStarted(FormatInfo format, @Nullable DecoderReuseResult reuseResult);

    void onVideoDecoderReleased(String decoderName);

    void onVideoDecoderError(Exception exception);

    void onAudioDecoderReleased(String decoderName);

    void onAudioDecoderError(Exception exception);

    void onMediaLoadStarted(FormatInfo format, @Nullable DecoderReuseResult reuseResult);

    void release();

    void onStreamReset();

    void onAudioTrackInitialized(AudioSinkBase.AudioTrackSettings trackSettings);

    void onAudioSinkError(Exception exception);

    void onTracksChanged(ImmutableList queue, @Nullable MediaSourceSpec.PeriodId periodId);

    void onAudioTrackCreated(AudioSinkBase.AudioTrackSettings trackSettings);

    void onVideoSizeChanged(VideoDimensions videoSize);

    void onAudioUnderrun(int count, long durationMs);

    void onAudioPositionAdvanced(int bufferSize, long bufferSizeMs, long elapsedMs);

    void onAudioPositionAdvancing(long startTimeMs);
}
