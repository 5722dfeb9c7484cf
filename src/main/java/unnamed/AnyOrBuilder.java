package unnamed;

import com.google.protobuf.ByteString;

public interface AnyOrBuilder extends x04 {
    @Override
    com.google.protobuf.w0 getDefaultInstanceForType();

    String getTypeUrl();

    ByteString getTypeUrlBytes();

    ByteString getValue();

    @Override
    boolean isInitialized();
}
