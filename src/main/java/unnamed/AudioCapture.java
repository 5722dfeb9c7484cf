/*
 * start opens the microphone and launches readLoop on a new thread, which fills one reused
 * 4096-byte buffer and passes each chunk to the current listener. stop clears isRecording, stops
 * the record, waits for the reader thread to end, releases the record and then runs callback.
 * isRecording and isPaused are volatile so the reader thread sees changes made from other threads.
 * The same array is refilled on the next read, so a listener has to use the bytes before onPcm
 * returns.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * The microphone during a recording: 44.1 kHz stereo 16-bit PCM read on its own thread and handed
 * to the listener (the recorder's audio encoder), unless paused.
 */
public final class AudioCapture {
    public int bufferSize;
    public volatile boolean isRecording;
    public volatile boolean isPaused;
    public AudioCaptureListener listener;
    /** Told when the capture ends (set by the recorder's owner, cleared on release). */
    public Runnable callback;
    public AudioRecord audioRecord;
    public Thread thread;

    @SuppressLint("MissingPermission")
    public void start() {
        if (isRecording) {
            return;
        }
        // A bufferSize of zero or less falls back to the platform minimum; the max below keeps the
        // buffer at least 4096 bytes, so one full read always fits.
        int size = bufferSize > 0 ? bufferSize : AudioRecord.getMinBufferSize(44100,
                AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 4096));
        audioRecord.startRecording();
        // While this stays true, a second start returns early instead of opening another
        // AudioRecord.
        isRecording = true;
        thread = new Thread(this::readLoop, "AudioCapture");
        thread.start();
    }

    public void readLoop() {
        byte[] pcm = new byte[4096];
        // The record is held locally, so stop setting audioRecord to null does not affect a read
        // already in progress.
        AudioRecord record = audioRecord;
        while (isRecording && record != null) {
            int read = record.read(pcm, 0, pcm.length);
            AudioCaptureListener current = listener;
            // While paused, reads still drain the microphone, but that data is dropped.
            if (read > 0 && !isPaused && current != null) {
                current.onPcm(pcm, read);
            }
            // Zero or a negative error code waits 10 ms before retrying, so the loop does not spin
            // at full speed.
            if (read <= 0) {
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    public void stop() {
        isRecording = false;
        AudioRecord record = audioRecord;
        if (record != null) {
            try {
                record.stop();
            } catch (IllegalStateException ignored) {
            }
            Thread t = thread;
            // The join is skipped when stop runs on the reader thread itself, for example from the
            // listener, because that thread would wait on itself forever.
            if (t != null && t != Thread.currentThread()) {
                try {
                    t.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            // Release comes after the join, so the reader has stopped touching the record before
            // it is freed.
            record.release();
            audioRecord = null;
        }
        // callback runs even when no record was ever started.
        Runnable done = callback;
        if (done != null) {
            done.run();
        }
    }

    public void startAudioCapture() {
        start();
    }
}
