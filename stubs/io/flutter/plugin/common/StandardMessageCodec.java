// Stand-in for the Flutter embedding's StandardMessageCodec: with no Flutter engine no message is ever
// exchanged, so nothing is encoded (messages become the empty message) and nothing is decoded.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

    @Override
    public ByteBuffer encodeMessage(Object message) {
        return null;
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        return null;
    }
}
