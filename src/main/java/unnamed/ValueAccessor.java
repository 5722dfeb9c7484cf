/*
 * Declares indexed, typed reads whose source is either a DataSource or an InlineValueType,
 * depending on the kind of value. It also declares per-type reset and size queries and access to a
 * ResponseParser. The generic object reads additionally take a CoroutineScopeSource and a value of
 * the result type.
 */
package unnamed;

public interface ValueAccessor {

    void reset(InlineValueType type);

    int getSize(InlineValueType type);

    byte readByte(DataSource source, int index);

    char readChar(DataSource source, int index);

    short readShort(DataSource source, int index);

    double readDouble(DataSource source, int index);

    Struct readStruct(DataSource source, int index);

    int readInt(InlineValueType type, int index);

    float readFloat(InlineValueType type, int index);

    long readLong(InlineValueType type, int index);

    String readString(InlineValueType type, int index);

    boolean readBoolean(InlineValueType type, int index);

    <T> T readObject(InlineValueType field, int index, CoroutineScopeSource fragment, T page);

    <T> T readNullable(InlineValueType field, int index, CoroutineScopeSource fragment, T page);

    ResponseParser getReader();
}
