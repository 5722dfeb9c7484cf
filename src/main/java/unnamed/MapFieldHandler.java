/*
 * Contract for map field values: testing for and producing immutable forms, reaching the backing
 * map data, reading metadata from a default entry, merging two maps, and sizing a field for
 * serialization.
 */
package unnamed;

public interface MapFieldHandler {
    Object toImmutable(Object mapField);

    boolean isImmutable(Object mapField);

    GuardedLinkedMap forMutableMapData(Object mapField);

    GuardedLinkedMap forMapData(Object mapField);

    MapEntryData.Metadata<?, ?> forMapMetadata(Object mapDefaultEntry);

    GuardedLinkedMap mergeFrom(Object destMap, Object srcMap);

    int getSerializedSize(int fieldNumber, Object mapField, Object mapDefaultEntry);

    GuardedLinkedMap getMessageSchema();
}
