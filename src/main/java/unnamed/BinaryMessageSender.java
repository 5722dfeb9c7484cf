package unnamed;

import java.nio.ByteBuffer;

/**
 * Encodes a reply with the channel's codec and passes the bytes on to the binary reply.
 */
public final class BinaryMessageSender implements MessageChannel.Reply<Object> {
   public final MessageChannel.IncomingHandler owner;
   public final ChannelReply.BinaryReply callback;

   public BinaryMessageSender(MessageChannel.IncomingHandler owner, ChannelReply.BinaryReply callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void reply(Object reply) {
      ByteBuffer buffer = owner.this$0.codec.encodeMessage(reply);
      callback.reply(buffer);
   }
}
