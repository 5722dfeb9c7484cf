/*
 * Provider that hands back the registrar it was built with; every get call returns that same
 * instance, with no lazy creation.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.inject.Provider;

public final class ComponentRegistrarSupplier implements Provider {
   public final ComponentRegistrar registrar;

   public ComponentRegistrarSupplier(ComponentRegistrar registrar) {
      this.registrar = registrar;
   }

   @Override
   public final Object get() {
      return this.registrar;
   }
}
