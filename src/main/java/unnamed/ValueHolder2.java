/*
 * Stores the value in ValueStore under an IdentityKeyBuilder and also keeps it in a final field.
 */
package unnamed;

public final class ValueHolder2<T> extends ValueStore<T, T> {
    public final T value;

    public ValueHolder2(T value) {
        super(value, new IdentityKeyBuilder());
        this.value = value;
    }
}
