/*
 * List of protobuf strings that can also be read and written element by element as ByteString or
 * byte[]. It offers bulk adds, list views in either form, a raw element accessor, an unmodifiable
 * view and merging from another such list.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.Collection;
import java.util.List;

public interface RawByteStringList extends ProtoStringList {
    void add(ByteString element);

    void add(byte[] element);

    boolean addAllByteArray(Collection<byte[]> values);

    boolean addAllByteString(Collection<? extends ByteString> values);

    List<byte[]> asByteArrayList();

    @Override
    List asByteStringList();

    byte[] getByteArray(int index);

    ByteString getByteString(int index);

    Object getRaw(int index);

    List<?> getUnderlyingElements();

    RawByteStringList getUnmodifiableView();

    void mergeFrom(RawByteStringList other);

    void set(int index, ByteString element);

    void set(int index, byte[] element);
}
