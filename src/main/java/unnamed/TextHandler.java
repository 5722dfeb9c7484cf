package unnamed;

/**
 * The splash screen's handler of the Flutter side's text messages. The Flutter module is not part of
 * this build (no Dart runs), so no message reaches it; any message gets the empty reply.
 */
public final class TextHandler implements MessageChannel.MessageHandler<Object> {
    @Override
    public final void handleMessage(Object message, BinaryMessageSender reply) {
        reply.reply(null);
    }
}
