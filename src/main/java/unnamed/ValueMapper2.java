/*
 * Single-method function type that maps one input value to one output.
 */
package unnamed;

public interface ValueMapper2<I, O> {
	O apply(I value);
}
