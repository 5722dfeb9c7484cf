/*
 * A DataSource whose items can also be fetched by integer index.
 */
package unnamed;

public interface IndexedSource<T> extends DataSource<T> {
  SourceItem getItemAt(int index);
}
