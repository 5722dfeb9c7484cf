package unnamed;

public interface ReadOnlyProperty<T, V> {
    V getValue(T thisRef, PropertyRef<?> property);
}
