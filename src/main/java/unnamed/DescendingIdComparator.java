package unnamed;

import java.util.Comparator;

/** Orders {@link FormatInfo} entries by descending id. */
public final class DescendingIdComparator implements Comparator<FormatInfo> {
  @Override
  public int compare(FormatInfo format1, FormatInfo format2) {
    return format2.id - format1.id;
  }
}
