/*
 * Supplies a CartPresenter on each get() by taking a CartServiceAdapter from its provider and
 * passing it to CartModule.providePresenter, which builds a new presenter each time.
 */
package cart.kits;

import javax.inject.Provider;


public final class CartPresenterFactory implements Provider<CartPresenter> {
  private final CartModule module;
  private final Provider<CartServiceAdapter> repositoryProvider;

  public CartPresenterFactory(CartModule module,
                              Provider<CartServiceAdapter> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CartPresenter get() {
    return providePresenter(module, repositoryProvider.get());
  }

  /**
   * checkNotNull throws NullPointerException with the quoted message if the module returns null.
   */
  public static CartPresenter providePresenter(CartModule instance,
                                                   CartServiceAdapter repository) {
    return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
