/*
 * An abstract raw collection; subclasses must supply iterator and size.
 */
package unnamed;

import java.util.AbstractCollection;

public abstract class BaseCollection extends AbstractCollection {
}
