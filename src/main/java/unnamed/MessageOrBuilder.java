package unnamed;

/** The base of the copied protobuf "OrBuilder" interfaces: protobuf-javalite's MessageLiteOrBuilder. */
public interface MessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
