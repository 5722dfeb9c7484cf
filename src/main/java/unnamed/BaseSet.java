package unnamed;

import java.util.Set;

public abstract class BaseSet extends BaseCollection implements Set {

  /** The hash code of an empty set: each element adds its own hash code to it. */
  public static final int ZERO = 0;

  public transient ElementList delegate;

  public abstract void refresh();

  /**
   * Another {@link BaseSet} is refreshed first and only matches when its hash code is this set's. Any
   * set matches when it has the same size and this set contains all of its elements.
   */
  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    boolean result;
    if (object instanceof BaseSet) {
      BaseSet that = (BaseSet) object;
      that.refresh();
      result = hashCode() == that.hashCode();
      if (!result) {
        return false;
      }
    }
    if (object == this) {
      return true;
    } else if (object instanceof Set) {
      Set<?> o = (Set<?>) object;
      try {
        // Sets whose contains rejects null or foreign element types count as unequal instead of
        // throwing.
        result = size() == o.size() && containsAll(o);
      } catch (NullPointerException | ClassCastException ignored) {
        result = false;
      }
      return result;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int hash = ZERO;
    for (Object element : this) {
      hash += element != null ? element.hashCode() : 0;
    }
    return hash;
  }
}
