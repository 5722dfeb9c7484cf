package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferSink extends ByteSink, WritableByteChannel {

    BufferSink write(byte[] source);

    BufferSink writeUtf8(String string);

    BufferSink writeByteString(ByteString2 byteString);

    long writeAll(ByteSource source);

    BufferSink writeRange(int i, int length, byte[] source);

    BufferSink writeByte(int b);

    BufferSink writeDecimalLong(long v);

    BufferSink writeInt(int i);

    BufferSink writeShort(int s);

    BufferSink writeHexadecimalLong(long v);

    ByteChunkBuffer buffer2();

    @Override
    void flush();
}
