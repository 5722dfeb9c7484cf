/*
 * Through ClassValue, lazily gives each Class its own TypeCacheEntry.
 */
package unnamed;

public final class TypeKeyedCache<T> extends ClassValue {
    @Override // java.lang.ClassValue
    public final Object computeValue(Class cls) {
        return new TypeCacheEntry<>();
    }
}
