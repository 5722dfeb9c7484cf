/*
 * An empty ViewModel base carrying a type parameter S and no members of its own.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public class GenericViewModel<S> extends ViewModel {
}
