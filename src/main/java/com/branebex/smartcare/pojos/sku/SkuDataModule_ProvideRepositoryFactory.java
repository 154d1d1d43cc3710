/*
 * Dagger Provider for SkuDetailsRepository. get() first resolves the SkuApi and then the shared
 * preferences, and hands both to SkuDataModule.provideRepository. A null result is turned into a
 * NullPointerException by Preconditions.checkNotNull. create builds the provider, and the static
 * method runs the same checked call with arguments supplied directly.
 */
package com.branebex.smartcare.pojos.sku;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SkuDataModule_ProvideRepositoryFactory implements Provider<SkuDetailsRepository> {
  private final SkuDataModule module;

  private final Provider<SkuApi> apiProvider;

  private final Provider<BranebexSharedPreferences> sharedPreferencesProvider;

  public SkuDataModule_ProvideRepositoryFactory(
      SkuDataModule module,
      Provider<SkuApi> apiProvider,
      Provider<BranebexSharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SkuDetailsRepository get() {
    // Building the repository reads the user token from the preferences at once, so those
    // preferences must already hold the token when this runs.
    return
        Preconditions.checkNotNull(
            module.provideRepository(apiProvider.get(), sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SkuDataModule_ProvideRepositoryFactory create(
      SkuDataModule module,
      Provider<SkuApi> apiProvider,
      Provider<BranebexSharedPreferences> sharedPreferencesProvider) {
    return new SkuDataModule_ProvideRepositoryFactory(module, apiProvider, sharedPreferencesProvider);
  }

  /** Proxies {@link SkuDataModule#provideRepository(SkuApi, BranebexSharedPreferences)}. */
  public static SkuDetailsRepository provideRepository(
      SkuDataModule instance, SkuApi api, BranebexSharedPreferences sharedPreferences) {
    // Same null-checked call as get(), but with the module instance and dependencies passed in by
    // the caller.
    return Preconditions.checkNotNull(instance.provideRepository(api, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
