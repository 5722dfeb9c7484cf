// Stand-in for the Flutter embedding's StandardMessageCodec: with no Flutter engine no message is ever
// exchanged, so only null (the empty message) can be encoded or decoded.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        throw new UnsupportedOperationException("No Flutter engine: messages are not encoded");
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        throw new UnsupportedOperationException("No Flutter engine: messages are not decoded");
    }
}
