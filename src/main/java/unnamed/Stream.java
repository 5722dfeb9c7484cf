/*
 * Interface for a stream that reports its index, its state and several status flags. The nested
 * listener is told when the stream closes, changes index or state, pauses or runs. Its pause and
 * run callbacks are overloaded with extra int, long, boolean or StreamValue arguments.
 */
package unnamed;

public interface Stream {

    int getIndex();

    int getState();

    boolean isClosed();

    boolean isEnabled();

    boolean isPaused();

    boolean isReady();

    boolean isRunning();

    boolean isVisible();

    interface StreamListener {
        void onClosed(Stream status);

        void onIndex(Stream index);

        void onPaused(Stream playback);

        void onPaused(Stream playback, int source);

        void onRunning(Stream playback);

        void onRunning(Stream playback, int length);

        void onRunning(Stream playback, int offset, int flags);

        void onRunning(Stream playback, int offset, int length, int count);

        void onRunning(Stream playback, long data);

        void onRunning(Stream playback, long offset, long timeUs);

        void onRunning(Stream playback, StreamValue flags);

        void onRunning(Stream playback, boolean flags);

        void onState(Stream state);

    }

}
