/*
 * Contract for named items that can be linked to given lists of children and descendants.
 */
package unnamed;

import java.util.List;

public interface Dependable {

    void linkNodes(List<Dependable> children, List<Dependable> descendants);

    String getName();
}
