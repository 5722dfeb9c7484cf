/*
 * Creates a component on demand. Each get() calls the owner's factory with a new container over
 * the owner and module, so instances are not cached here.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class ServiceProvider implements Provider {
  public final ComponentModule module;
  public final ComponentOwner owner;

  public ServiceProvider(
      ComponentModule module,
      ComponentOwner owner) {
    this.module = module;
    this.owner = owner;
  }

  @Override
  public final Object get() {
    return owner.factory.create(new ComponentContainer(owner, module));
  }
}
