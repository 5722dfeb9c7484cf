/*
 * Read-only list iterator over an IndexedList. It fixes the size when created and moves a cursor
 * between 0 and that size. next returns the item at the cursor and then advances; previous steps
 * back and then returns the item. add, set and remove always throw.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator implements ListIterator, Iterator {
  public final int size;
  public int cursor;
  public final IndexedList list;

  public IndexedListIterator(IndexedList list, int start) {
    int size = list.size();
    // start may equal the size, which places the iterator after the last item; a list of 3 accepts
    // starts 0 to 3.
    if (start < 0 || start > size) {
      throw new IndexOutOfBoundsException(IndexMessages.positionIndexMessage(start, size, "index"));
    } else {
      // The size is captured here, so hasNext ignores later changes to the list's length.
      this.size = size;
      this.cursor = start;
      this.list = list;
    }
  }

  public final Object getItem(int index) {
    return this.list.get(index);
  }

  @Deprecated
  @Override
  public final void add(Object e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasNext() {
    return this.cursor < this.size;
  }

  @Override
  public final boolean hasPrevious() {
    return this.cursor > 0;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    } else {
      // Post-increment: at cursor 2 this returns item 2 and leaves the cursor at 3.
      return this.getItem(this.cursor++);
    }
  }

  @Override
  public final int nextIndex() {
    return this.cursor;
  }

  @Override
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    } else {
      int index = this.cursor - 1;
      this.cursor = index;
      return this.getItem(index);
    }
  }

  @Override
  public final int previousIndex() {
    // At the start this gives -1, as ListIterator requires.
    return this.cursor - 1;
  }

  @Deprecated
  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void set(Object e) {
    throw new UnsupportedOperationException();
  }
}
