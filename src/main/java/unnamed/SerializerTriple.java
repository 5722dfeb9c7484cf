package unnamed;

/** The serializer of a Kotlin Triple: the serializers of its first, second and third elements. */
public final class SerializerTriple {
    public final ElementSerializer first;
    public final ElementSerializer second;
    public final ElementSerializer third;

    public SerializerTriple(ElementSerializer first, ElementSerializer second, ElementSerializer third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** An element's serializer, as far as the triple's class descriptor needs it. */
    public interface ElementSerializer {
        Object getDescriptor();
    }
}
