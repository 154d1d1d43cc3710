package cart.kits;

import javax.inject.Provider;

import ec.t_2;

import app.api.CartApi;

/**
 * Each get() takes a fresh t_2 from its provider and asks the module for a CartApi.
 */
public final class ApiServiceFactory implements Provider<CartApi> {
  private final CartModule module;
  private final Provider<t_2> serviceFactoryProvider;

  public ApiServiceFactory(CartModule module, Provider<t_2> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public CartApi get() {
    return provideApiService(module, serviceFactoryProvider.get());
  }

  public static CartApi provideApiService(CartModule instance, t_2 factory) {
    // The message covers a null result from this @Provides method.
    return t9.b_2.c(instance.provideApiService(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
