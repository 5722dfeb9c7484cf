/*
 * An empty concrete class with no fields or methods.
 */
package unnamed;

public class BaseUseCase {
}
