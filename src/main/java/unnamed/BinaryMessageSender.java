package unnamed;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;

/**
 * Encodes a reply with the channel's codec and passes the bytes on to the binary reply.
 */
public final class BinaryMessageSender {
   public final MessageChannel.MessageHandlerWrapper owner;
   public final BinaryMessenger.BinaryReply callback;

   public BinaryMessageSender(MessageChannel.MessageHandlerWrapper owner, BinaryMessenger.BinaryReply callback) {
      this.owner = owner;
      this.callback = callback;
   }

   public final void reply(Object reply) {
      ByteBuffer buffer = owner.encode(reply);
      callback.reply(buffer);
   }
}
