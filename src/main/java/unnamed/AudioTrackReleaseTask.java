/*
 * Flushes and releases one AudioTrack, then reports that the release is done. In its finally block
 * it posts a ReleaseNotification with code 3 to the playback handler when there is a callback,
 * calls the releaser, and decrements the shared AudioTrackPool count under its lock. The task that
 * brings the count to zero also stops the shared executor.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

public final class AudioTrackReleaseTask implements Runnable {
    public final AudioTrack audioTrack;
    public final AudioOutput.PlaybackCallback callback;
    public final Handler handler;
    public final AudioOutput.CompletionListener completionListener;
    public final ResourceReleaser releaser;

    public AudioTrackReleaseTask(final AudioTrack audioTrack, final AudioRenderer.TrackCallback callback, final Handler handler, final AudioOutput.CompletionListener completionListener, final ResourceReleaser releaser) {
        this.audioTrack = audioTrack;
        this.callback = callback;
        this.handler = handler;
        this.completionListener = completionListener;
        this.releaser = releaser;
    }

    @Override
    public final void run() {
        AudioTrack track = this.audioTrack;
        AudioOutput.PlaybackCallback cb = this.callback;
        Handler playbackHandler = this.handler;
        AudioOutput.CompletionListener listener = this.completionListener;
        ResourceReleaser releaser = this.releaser;
        try {
            track.flush();
            track.release();
        } finally {
            // The finally block runs even if flush or release throws, so the notification, the
            // releaser and the count update still happen. Posting is skipped when the handler's
            // looper thread has ended, because the message would never run.
            if (cb != null && playbackHandler.getLooper().getThread().isAlive()) {
                playbackHandler.post(new ReleaseNotification(3, cb, listener));
            }
            releaser.release();
            // The last pending release shuts down the shared release executor
            synchronized (AudioTrackPool.LOCK) {
                // The executor is shut down and the field set to null under the same lock, so
                // whatever uses AudioTrackPool.executor next finds it null.
                if (--AudioTrackPool.activeCount == 0) {
                    AudioTrackPool.executor.shutdown();
                    AudioTrackPool.executor = null;
                }
            }
        }
    }
}
