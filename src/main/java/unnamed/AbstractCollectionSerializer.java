/*
 * Encodes a collection as a sized collection structure, writing each element with the element
 * serializer and then ending the structure; decoding reads one element at an index and passes it
 * to insertElement.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractCollectionSerializer<Element, Collection, Builder> extends CollectionSerializerBase<Element, Collection, Builder> {
    public final ValueSerializer<Element> elementSerializer;

    public AbstractCollectionSerializer(ValueSerializer eSerializer) {
        this.elementSerializer = eSerializer;
    }

    /**
     * Subclasses store the decoded element into the builder at that index.
     */
    public abstract void insertElement(int index, Object builder, Object element);

    @Override
    public void readElement(StructureDecoder decoder, int index, Object builder) {
        this.insertElement(index, builder, decoder.decodeSerializableElement(this.getDescriptor(), index, this.elementSerializer, null));
    }

    @Override
    public void serialize(ValueEncoder encoder, Collection collection) {
        int size = this.collectionSize(collection);
        TypeDescriptor descriptor = this.getDescriptor();
        StructureEncoder compositeEncoder = encoder.beginCollection(descriptor, size);
        Iterator<Element> iterator = this.collectionIterator(collection);

        // Iteration counts up to size rather than checking hasNext, so the iterator must yield at
        // least size elements.
        for(int index = 0; index < size; ++index) {
            compositeEncoder.encodeSerializableElement(this.getDescriptor(), index, this.elementSerializer, iterator.next());
        }
        compositeEncoder.endStructure(descriptor);
    }
}
