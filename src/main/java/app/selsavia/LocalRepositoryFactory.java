package app.selsavia;

import app.api.CatalogApi;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.room_db.BranebexDatabase;

import javax.inject.Provider;

/**
 * This supplies the CatalogRepository that the module builds from the API, the database and the
 * preferences.
 */
public final class LocalRepositoryFactory implements Provider<CatalogRepository> {
  public static CatalogRepository provideCatalogRepository(
      SelsaViaModule module, CatalogApi api, BranebexDatabase db, BranebexSharedPreferences sp) {
    return t9.b_2.c(
        module.provideCatalogRepository(api, db, sp),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
