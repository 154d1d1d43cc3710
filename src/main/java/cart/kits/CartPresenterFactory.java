package cart.kits;

import javax.inject.Provider;

import mvp.CartAdapterContract;

/**
 * Each get() resolves the adapter contract again and hands it to the module, so a new presenter is
 * made per request.
 */
public final class CartPresenterFactory implements Provider<mvp.CartPresenter> {
  private final CartModule module;
  private final Provider<CartAdapterContract> repositoryProvider;

  public CartPresenterFactory(CartModule module,
                              Provider<CartAdapterContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public mvp.CartPresenter get() {
    return providePresenter(module, repositoryProvider.get());
  }

  public static mvp.CartPresenter providePresenter(CartModule instance,
                                                   CartAdapterContract repository) {
    return t9.b_2.c(instance.providePresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
