/*
 * A generic interface with a type parameter and no members.
 */
package unnamed;

public interface DataSource<T> {
}
