package unnamed;

public class ValueStore<K, V> {
    public final K key;
    public final ValueMapper2 mapper;

    public ValueStore(K key, ValueMapper2 mapper) {
        this.key = key;
        this.mapper = mapper;
    }
}
