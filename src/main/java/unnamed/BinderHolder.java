/*
 * Holds one BinderDelegate as this program's BinderRegistry.Holder implementation.
 */
package unnamed;

public class BinderHolder implements BinderRegistry.Holder {
   public final BinderDelegate delegate;

   public BinderHolder(BinderDelegate delegate) {
      this.delegate = delegate;
   }
}
