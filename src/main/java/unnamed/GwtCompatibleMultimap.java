/*
 * Abstract, GWT-compatible generic base that adds no members to its superclass.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public abstract class GwtCompatibleMultimap<K, V> extends com.google.common.collect.d<K, V> {}
