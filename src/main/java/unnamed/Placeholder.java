/*
 * Stateless BaseUseCase singleton, reached through INSTANCE.
 */
package unnamed;

public final class Placeholder extends BaseUseCase {
    public static final Placeholder INSTANCE = new Placeholder();
}
