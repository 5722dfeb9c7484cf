/*
 * A list of strings that can also return its elements as protobuf byte strings.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

public interface ProtoStringList extends List<String> {
    List<ByteString> asByteStringList();
}
