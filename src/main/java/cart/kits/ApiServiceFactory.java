/*
 * Bridges the Provider interface to CartModule's CartApi method, so the Retrofit instance that
 * builds the API comes from whichever provider was injected.
 */
package cart.kits;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.api.CartApi;

/**
 * Each get() takes a fresh Retrofit from its provider and asks the module for a CartApi.
 */
public final class ApiServiceFactory implements Provider<CartApi> {
  private final CartModule module;
  private final Provider<Retrofit> serviceFactoryProvider;

  public ApiServiceFactory(CartModule module, Provider<Retrofit> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public CartApi get() {
    return provideApiService(module, serviceFactoryProvider.get());
  }

  /**
   * Static path that needs no factory instance; Dagger's checkNotNull throws NullPointerException
   * with the quoted message if the module returns null.
   */
  public static CartApi provideApiService(CartModule instance, Retrofit factory) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideApiService(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
