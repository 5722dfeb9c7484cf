/*
 * Finds the next delimiter in a character sequence. From a start index it returns a Pair of the
 * first position at or after start that holds any delimiter char (case-sensitive) and a length of
 * 1, or null when none remains.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CharArrayRangeFinder
  implements Function2<Object, Object, Object>
{
  public final char[] delimiters;
  
  public CharArrayRangeFinder(char[] delimiters)
  {
    this.delimiters = delimiters;
  }
  
  @Override
  public final Object invoke(Object receiver, Object start)
  {
    CharSequence sequence = (CharSequence)receiver;
    int startIndex = ((Integer)start).intValue();
    Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
    int index = StringsKt.indexOfAny(sequence, this.delimiters, startIndex, false);
    if (index < 0) {
      return null;
    }
    // For example, with delimiters {','} the text "a,b" gives (1, 1) from index 0 and null from
    // index 2.
    return new kotlin.Pair(Integer.valueOf(index), Integer.valueOf(1));
  }
}
