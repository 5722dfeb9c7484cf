/*
 * Empty abstract base over Guava's AbstractFuture, so subclasses get its completion, listener and
 * cancellation handling unchanged.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.util.concurrent.AbstractFuture;

@GwtCompatible(emulated = true)
@J2ktIncompatible
public abstract class AbstractSafeFuture<V> extends AbstractFuture<V> {
}
