package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A messenger which sends binary messages on named channels and dispatches incoming ones to
 * registered handlers.
 */
public interface BinaryMessenger2 {

    /**
     * An interface for handling messages received on a channel.
     */
    interface MessageHandler {

        /**
         * Handles the given message.
         *
         * @param message  the binary message
         * @param reply    a {@link ChannelReply.BinaryReply} used for submitting a reply
         */
        void handleMessage(@Nullable ByteBuffer message, @NonNull MessageReply reply) throws IOException;
    }

    /**
     * A simplified message reply callback interface.
     */
    interface MessageReply {
        void reply(@Nullable ByteBuffer reply) throws IOException;
    }

    /**
     * Sends a binary message on the given channel.
     */
    void send(@NonNull String channel, @Nullable ByteBuffer message, @Nullable MessageReply callback);

    /** Register a MessageHandler on a particular channel. */
    void setMessageHandler(@NonNull String channel, @Nullable MessageHandler handler);

    /**
     * Register a handler on a channel with a task queue.
     *
     * <p>The default implementation only accepts a {@code null} task queue.
     */
    default void setMessageHandlerWithQueue(
            @NonNull String channel,
            @Nullable MessageHandler handler,
            @Nullable TaskQueue taskQueue) {
        if (taskQueue != null) {
            throw new UnsupportedOperationException(
                    "setMessageHandler called with nonnull taskQueue is not supported.");
        }
        setMessageHandler(channel, handler);
    }

    /**
     * Designates a task queue which can be used with
     * {@link #setMessageHandlerWithQueue(String, MessageHandler, TaskQueue)}.
     */
    interface TaskQueue {}

    /** Options for configuring a TaskQueue.*/
    final class TaskQueueOptions {
    }

    /**
     * Creates and returns a TaskQueue with specific options; not implemented by default.
     */
    default TaskQueue makeBackgroundTaskQueueWithOptions(TaskQueueOptions options) {
        throw new UnsupportedOperationException("makeBackgroundTaskQueue not implemented.");
    }

    /**
     * Creates and returns a TaskQueue with default options.
     */
    default TaskQueue makeBackgroundTaskQueue() {
        return makeBackgroundTaskQueueWithOptions(new TaskQueueOptions());
    }
}
