/*
 * Supplies CatalogApi instances to Dagger. Each get() resolves an OkHttpClient from its provider
 * and hands it to SelsaViaModule.provideCatalogApi. A null result from the module is rejected with
 * the message below instead of being returned.
 */
package app.selsavia;

import app.api.CatalogApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Provider<CatalogApi> {
  private final SelsaViaModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ApiServiceFactory(SelsaViaModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CatalogApi get() {
    return provideCatalogApi(module, clientProvider.get());
  }

  /**
   * Can be called directly with a client already in hand, skipping the provider.
   */
  public static CatalogApi provideCatalogApi(SelsaViaModule module, OkHttpClient client) {
    return Preconditions.checkNotNull(
        module.provideCatalogApi(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
