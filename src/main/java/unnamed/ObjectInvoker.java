/*
 * Groups static helpers with a listener callback: int-to-string concatenation, sending two header
 * and payload messages in order, and an invoke that only casts its argument and dereferences it.
 */
package unnamed;

public final class ObjectInvoker implements ListenerGroup.ListenerCallback {
    /**
     * For example, 3 and "px" give "3px".
     */
    public static String concatIntString(int i, String str) {
        return i + str;
    }

    public static void addPair(ChannelMessage.Header firstHeader, ChannelMessage.Payload firstPayload, MessageChannel messageChannel, ChannelMessage.Header secondHeader, ChannelMessage.Payload secondPayload) {
        messageChannel.send(ChannelMessage.of(firstHeader, firstPayload));
        messageChannel.send(ChannelMessage.of(secondHeader, secondPayload));
    }

    @Override
    public void invoke(Object obj) {
        // Only fails when the listener is null.
        ((EventTarget) obj).getClass();
    }
}
