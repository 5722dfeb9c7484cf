/*
 * Read-only iterator that walks a map's entry iterator and returns only the keys, recording each
 * visited entry on the map as it goes.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Iterator;
import java.util.Map;

public final class KeyIterator extends UnmodifiableIterator<Object> {
  public final CustomMap map;
  public final Iterator entryIterator;

  public KeyIterator(CustomMap map, Iterator entryIterator) {
    this.map = map;
    this.entryIterator = entryIterator;
  }

  @Override public final boolean hasNext() {
    return entryIterator.hasNext();
  }

  @Override
  public final Object next() {
    Map.Entry entry = (Map.Entry) entryIterator.next();
    // Set before returning, so after each next call map.a.b holds the entry whose key was just
    // handed out.
    this.map.a.b = entry;
    return entry.getKey();
  }
}
