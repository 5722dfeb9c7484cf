/*
 * Binds the generic view model to EntityState without adding any behavior.
 */
package unnamed;

public final class EntityViewModel extends GenericViewModel<EntityState> {
}
