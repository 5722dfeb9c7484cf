// Stand-in for the Flutter embedding's BinaryMessenger interface (the members the app calls).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Channels send byte messages and register per-channel handlers; a non-null task queue throws.
 */
public interface BinaryMessenger {
    interface TaskQueue {
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    default void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueue taskQueue) {
        if (taskQueue != null) {
            throw new UnsupportedOperationException("setMessageHandler called with nonnull taskQueue is not supported.");
        }
        setMessageHandler(channel, handler);
    }
}
