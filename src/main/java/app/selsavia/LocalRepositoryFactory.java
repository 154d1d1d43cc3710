/*
 * Supplies CatalogRepository instances to Dagger. Each get() resolves the API, the database and
 * the shared preferences from their providers and passes them to
 * SelsaViaModule.provideCatalogRepository. That module method builds a new repository on every
 * call. A null result is rejected with the message below instead of being returned.
 */
package app.selsavia;

import app.api.CatalogApi;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.room_db.BranebexDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalRepositoryFactory implements Provider<CatalogRepository> {
  private final SelsaViaModule module;

  private final Provider<CatalogApi> apiProvider;

  private final Provider<BranebexDatabase> dbProvider;

  private final Provider<BranebexSharedPreferences> spProvider;

  public LocalRepositoryFactory(SelsaViaModule module, Provider<CatalogApi> apiProvider,
      Provider<BranebexDatabase> dbProvider, Provider<BranebexSharedPreferences> spProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.spProvider = spProvider;
  }

  @Override
  public CatalogRepository get() {
    return provideCatalogRepository(module, apiProvider.get(), dbProvider.get(), spProvider.get());
  }

  /**
   * Can be called directly with dependencies already resolved, bypassing the three providers but
   * keeping the null check.
   */
  public static CatalogRepository provideCatalogRepository(
      SelsaViaModule module, CatalogApi api, BranebexDatabase db, BranebexSharedPreferences sp) {
    return Preconditions.checkNotNull(
        module.provideCatalogRepository(api, db, sp),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
