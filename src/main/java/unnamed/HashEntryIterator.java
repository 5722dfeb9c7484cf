/*
 * Iterator over a CustomHashMap that turns each index the base HashIterator visits into a
 * HashEntry of that map.
 */
package unnamed;

import java.util.Map;

public final class HashEntryIterator extends CustomHashMap<Object, Object>.HashIterator<Map.Entry<Object, Object>> {
  public final CustomHashMap map;

  public HashEntryIterator(CustomHashMap map) {
    map.super();
    this.map = map;
  }

  @Override
  public final Object entryAt(int index) {
    return map.new HashEntry(index);
  }
}
