/*
 * Marker subtype of BaseObserver with the same type parameter and no extra members.
 */
package unnamed;

public interface TypedObserver<T>
    extends BaseObserver<T>
{
}
