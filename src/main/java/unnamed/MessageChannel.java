package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

import java.nio.ByteBuffer;

/**
 * A named channel that sends and receives messages through a {@link BinaryMessenger2}, encoding
 * and decoding them with a {@link MessageCodec2}.
 */
public final class MessageChannel<T> {
  @NonNull public final BinaryMessenger messenger;

  @NonNull public final String name;

  @NonNull public final MessageCodec<T> codec;

  @Nullable public final BinaryMessenger.TaskQueue taskQueue;

  /**
   * Creates a new channel associated with the specified {@link BinaryMessenger2} and with the
   * specified name and message codec.
   *
   * <p>When a task queue is given, the message handler is registered with it.
   *
   * @param messenger a {@link BinaryMessenger2}.
   * @param name a channel name String.
   * @param codec a {@link MessageCodec2}.
   */
  public MessageChannel(
      @NonNull BinaryMessenger messenger,
      @NonNull String name,
      @NonNull MessageCodec<T> codec,
      BinaryMessenger.TaskQueue taskQueue) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
    this.taskQueue = taskQueue;
  }

  /**
   * Sends the specified message, optionally expecting a reply.
   *
   * @param message the message, possibly null.
   * @param callback a {@link ReplyCallback} invoked with the decoded reply, possibly null.
   */
  public void send(@Nullable T message, @Nullable ReplyCallback<T> callback) {
    // The message is encoded before sending. With a null callback no reply handler is passed, so
    // any reply is not decoded.
    messenger.send(name, codec.encodeMessage(message), (callback == null ? null : new ReplyHandler(callback)));
  }

  /**
   * Registers a message handler on this channel.
   *
   * @param handler a {@link MessageHandler}, or null to deregister.
   */
  public void setMessageHandler(@Nullable MessageHandler<T> handler) {
    // Registration goes through the task queue only when one was given at construction. A null
    // handler deregisters on either path.
    if (taskQueue != null) {
      messenger.setMessageHandler(name, (handler == null ? null : new MessageHandlerWrapper(handler)), taskQueue);
    } else {
      messenger.setMessageHandler(name, (handler == null ? null : new MessageHandlerWrapper(handler)));
    }
  }

  /** Reacts to messages received on this channel. */
  public interface MessageHandler<T> {
    /**
     * Handles the specified message.
     *
     * @param message the message, possibly null.
     * @param reply a {@link BinaryMessageSender} for dispatching a reply message.
     */
    void handleMessage(@Nullable Object message, @NonNull BinaryMessageSender reply);
  }

  /** A handler for message replies. */
  public interface ReplyCallback<T> {
    /**
     * Handles the specified reply.
     *
     * @param reply a reply message.
     */
    void onReply(@Nullable T reply);
  }

  /**
   * Bridges binary messages to the typed handler by decoding each with the channel codec.
   */
  public final class MessageHandlerWrapper implements BinaryMessenger.BinaryMessageHandler {
    public final MessageHandler<T> handler;

    public MessageHandlerWrapper(MessageHandler handler) {
      this.handler = handler;
    }

    public final ByteBuffer encode(Object message) {
      return codec.encodeMessage((T) message);
    }

    @Override
    public void onMessage(@Nullable ByteBuffer message, @NonNull BinaryMessenger.BinaryReply reply) {
      try {
        handler.handleMessage(codec.decodeMessage(message), new BinaryMessageSender(this, reply));
      } catch (RuntimeException exception) {
        Log.e("BasicMessageChannel#" + name, "Failed to handle message", exception);
        reply.reply(null);
      }
    }
  }

  public final class ReplyHandler implements BinaryMessenger.BinaryReply {
    public final ReplyCallback<T> reply;

    public ReplyHandler(ReplyCallback reply) {
      this.reply = reply;
    }

    @Override
    public void reply(@Nullable ByteBuffer reply) {
      try {
        // If decoding or the callback throws, the error is logged and swallowed, and the callback
        // does not get that reply.
        this.reply.onReply(codec.decodeMessage(reply));
      } catch (RuntimeException e) {
        Log.e("BasicMessageChannel#" + name, "Failed to handle message reply", e);
      }
    }
  }
}
