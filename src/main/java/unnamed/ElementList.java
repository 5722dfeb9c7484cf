/*
 * An ArrayList subtype with no added members; it behaves as a raw ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public class ElementList extends ArrayList {
}
