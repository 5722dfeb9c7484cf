/*
 * Read-only protobuf view of a message holding one long value.
 */
package unnamed;

public interface LongValueOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    long getValue();

    @Override
    boolean isInitialized();
}
