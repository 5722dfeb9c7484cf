/*
 * Read-only view of a protobuf message holding a type URL, as a String and as raw bytes, plus a
 * value as bytes.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface AnyOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    String getTypeUrl();

    ByteString getTypeUrlBytes();

    ByteString getValue();

    @Override
    boolean isInitialized();
}
