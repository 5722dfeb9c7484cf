/*
 * A single-method callback that produces a value of any type when invoked.
 */
package unnamed;

public interface Producer {
    Object invoke();
}
