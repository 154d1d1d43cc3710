/*
 * Supplies a CartServiceAdapter on each get() by taking a CartRepository from its provider and
 * passing it to CartModule.provideCartServiceAdapter, so each adapter wraps whatever repository
 * the provider returns.
 */
package cart.kits;

import javax.inject.Provider;


public final class CartServiceAdapterFactory implements Provider<CartServiceAdapter> {
  private final CartModule module;
  private final Provider<CartRepository> repositoryProvider;

  public CartServiceAdapterFactory(CartModule module,
                                   Provider<CartRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CartServiceAdapter get() {
    return provideCartServiceAdapter(module, repositoryProvider.get());
  }

  /**
   * checkNotNull throws NullPointerException with the quoted message if the module returns null.
   */
  public static CartServiceAdapter provideCartServiceAdapter(CartModule instance,
                                                              CartRepository repository) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideCartServiceAdapter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
