/*
 * Applies settings received from the peer. Under the writer lock and then the connection lock it
 * merges them over the current peer settings and works out the change in initial window size. It
 * replaces peerSettings and schedules an ExecuteTask with the merged value at zero delay. Still
 * under the writer lock it sends the acknowledgement. After both locks are released it adds the
 * window change to every stream captured earlier. It always returns -1.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;

public final class SettingsReaderTask extends NamedCounter {
    
    public SettingsReaderTask(String name, Connection.Reader readerSettings, Settings settings) {
        super(name, true);
        this.readerSettings = readerSettings;
        this.settings = settings;
    }

    public final Connection.Reader readerSettings;
    public final Settings settings;

    @Override
    public final long computeElapsed() {
        Connection.Reader reader = this.readerSettings;
        Settings remoteSettings = this.settings;
        ValueHolder3<Settings> merged = new ValueHolder3<Settings>();
        Connection connection = reader.connection;

        Stream[] streamsToUpdate;
        long windowDelta;
        // The writer lock is taken before the connection lock, and the ack is sent while only the
        // writer lock is still held.
        synchronized (connection.writer) {
            synchronized (connection) {

                Settings previousSettings = connection.peerSettings;
                Settings combined = new Settings();
                combined.merge(previousSettings);
                combined.merge(remoteSettings);
                merged.value = combined;

                // Example: a previous initial window of 65535 and a merged value of 1048576 give a
                // windowDelta of 983041 for every open stream.
                windowDelta = (long) ((Settings) merged.value).initialWindowSize() - previousSettings.initialWindowSize();
                // The streams are copied into an array while the connection lock is held, so the
                // loop below never reads the map unlocked. A zero delta or no streams leaves the
                // array null and skips that loop.
                if (windowDelta != 0L && !connection.streams.isEmpty()) {
                    streamsToUpdate = (Stream[]) connection.streams.values().toArray(new Stream[0]);
                } else {
                    streamsToUpdate = null;
                }

                connection.peerSettings = (Settings) merged.value;
                TaskRunner taskRunner = connection.taskRunner;
                String taskName = connection.hostname + " onSettings";
                ExecuteTask task = new ExecuteTask(taskName, connection, merged);
                taskRunner.schedule(task, 0L);
                Unit innerResult = Unit.INSTANCE;
            }

            try {
                // An IOException from writing the ack fails the connection instead of propagating;
                // peerSettings has already been replaced by then.
                connection.writer.applyAndAckSettings((Settings) merged.value);
            } catch (IOException e) {
                connection.failConnection(e);
            }

            Unit outerResult = Unit.INSTANCE;
        }

        if (streamsToUpdate != null) {
            int count = streamsToUpdate.length;

            for (int index = 0; index < count; ++index) {
                Stream stream = streamsToUpdate[index];
                // Each stream is updated under its own monitor. A negative delta can take
                // windowBytes below zero.
                synchronized (stream) {
                    stream.windowBytes += windowDelta;
                    // Only growth in the window can let threads waiting on the stream proceed, so
                    // notifyAll runs just for a positive delta.
                    if (windowDelta > 0L) {
                        ((Object) stream).notifyAll();
                    }

                    Unit streamResult = Unit.INSTANCE;
                }
            }
        }

        return -1L;
    }
}
