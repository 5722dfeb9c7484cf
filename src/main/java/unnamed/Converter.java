/*
 * Single-method conversion from one value to another that may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface Converter<In, Out> {
    Out convert(In in) throws IOException;
}
