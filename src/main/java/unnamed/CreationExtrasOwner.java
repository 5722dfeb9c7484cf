/*
 * Gives implementers CreationExtras.Empty as their default view-model creation extras.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface CreationExtrasOwner {
   default CreationExtras getDefaultViewModelCreationExtras() {
      return CreationExtras.Empty.INSTANCE;
   }
}
