package app.selsavia;

import app.api.CatalogApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Static entry point that delegates to the module. Change the module method, not this.
 */
public final class ApiServiceFactory implements Provider<CatalogApi> {
  public static CatalogApi provideCatalogApi(SelsaViaModule module, OkHttpClient client) {
    return t9.b_2.c(
        module.provideCatalogApi(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
