/*
 * BaseNode with links to both neighbours; the no-argument form gives null name and value.
 */
package unnamed;

public class LinkedNode extends BaseNode {
   public LinkedNode next;
   public LinkedNode previous;

   public LinkedNode() {
      super(null, null);
   }

   public LinkedNode(String name, String value) {
      super(name, value);
   }
}
