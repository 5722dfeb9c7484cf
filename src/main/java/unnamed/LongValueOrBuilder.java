package unnamed;

public interface LongValueOrBuilder extends ProtoMessageOrBuilder {
    @Override
    com.google.protobuf.w0 getDefaultInstanceForType();

    long getValue();

    @Override
    boolean isInitialized();
}
