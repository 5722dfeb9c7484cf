/*
 * Read-only protobuf accessor view that exposes a file name both as a String and as its encoded
 * ByteString.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface FileNameInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getFileName();

    ByteString getFileNameBytes();

    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
