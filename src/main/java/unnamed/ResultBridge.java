/*
 * Marker interface over protobuf's MessageLiteOrBuilder, declaring no members.
 */
package unnamed;

public interface ResultBridge extends com.google.protobuf.MessageLiteOrBuilder {}
