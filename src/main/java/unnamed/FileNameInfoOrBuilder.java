package unnamed;

import com.google.protobuf.ByteString;

/**
 * Read accessors shared by the message and its builder. The name is available as a String or as a
 * ByteString.
 */
public interface FileNameInfoOrBuilder extends ProtoMessageOrBuilder {
    String getFileName();

    ByteString getFileNameBytes();

    @Override
    com.google.protobuf.w0 getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
