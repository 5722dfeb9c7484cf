/*
 * Guava ordering that chains comparators. compare asks each one in array order and returns the
 * first nonzero result, so later comparators only break ties left by earlier ones. Equality and
 * hashing follow the comparator array element by element, so order matters.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

@GwtCompatible(serializable=true)
public final class CompoundOrdering<T>
  extends Ordering<T>
  implements Serializable
{
  public final Comparator<? super T>[] comparators;
  
  public CompoundOrdering(Ordering ordering, Comparator comparator)
  {
    // The ordering decides first, and the comparator only breaks its ties.
    this.comparators = new Comparator[] { ordering, comparator };
  }
  
  public CompoundOrdering(Iterable<? extends Comparator<? super T>> comparators)
  {
    Comparator[] template = new Comparator[0];
    // The iterable is copied into an array once, at construction.
    this.comparators = ((Comparator[])Iterables.toArray(comparators, Comparator.class));
  }
  
  @Override
  public final int compare(T left, T right)
  {
    for (int i = 0;; i++)
    {
      Comparator<? super T>[] comparators = this.comparators;
      if (i >= comparators.length) {
        break;
      }
      int result = comparators[i].compare(left, right);
      if (result != 0) {
        return result;
      }
    }
    // Reached when every comparator ties or the array is empty. For example, with length then
    // natural order, "ab" vs "b" is settled by length, while "ab" vs "ac" tie on length and
    // natural order returns a negative result.
    return 0;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if ((other instanceof CompoundOrdering))
    {
      CompoundOrdering ordering = (CompoundOrdering)other;
      return Arrays.equals(this.comparators, ordering.comparators);
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    return Arrays.hashCode(this.comparators);
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder("Ordering.compound(");
    return StringAppender2.appendPair(builder, Arrays.toString(this.comparators), ")");
  }
}
