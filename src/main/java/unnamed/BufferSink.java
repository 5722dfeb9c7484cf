/*
 * Contract for a sink that is both an okio Sink and an NIO WritableByteChannel; every write method
 * except writeAll returns a BufferSink, so calls can chain.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferSink extends okio.Sink, WritableByteChannel {

    BufferSink write(byte[] source);

    BufferSink writeUtf8(String string);

    BufferSink writeByteString(okio.ByteString byteString);

    long writeAll(okio.Source source);

    BufferSink writeRange(int i, int length, byte[] source);

    BufferSink writeByte(int b);

    BufferSink writeDecimalLong(long v);

    BufferSink writeInt(int i);

    BufferSink writeShort(int s);

    BufferSink writeHexadecimalLong(long v);

    okio.Buffer buffer2();

    @Override
    void flush();
}
