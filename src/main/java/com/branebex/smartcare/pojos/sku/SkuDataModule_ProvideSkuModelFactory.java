/*
 * Dagger Provider for the Model. get() obtains a SkuDetailsRepository from repositoryProvider and
 * passes it to SkuDataModule.provideSkuModel, which wraps it in SkuDataModel.
 * Preconditions.checkNotNull throws on a null result. create builds the provider, and the static
 * method runs the same checked call with a given repository.
 */
package com.branebex.smartcare.pojos.sku;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SkuDataModule_ProvideSkuModelFactory implements Provider<SkuDataMVP.Model> {
  private final SkuDataModule module;

  private final Provider<SkuDetailsRepository> repositoryProvider;

  public SkuDataModule_ProvideSkuModelFactory(
      SkuDataModule module, Provider<SkuDetailsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SkuDataMVP.Model get() {
    // Asks repositoryProvider on every call, so each Model wraps whatever repository that provider
    // yields at that moment.
    return
        Preconditions.checkNotNull(
            module.provideSkuModel(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SkuDataModule_ProvideSkuModelFactory create(
      SkuDataModule module, Provider<SkuDetailsRepository> repositoryProvider) {
    return new SkuDataModule_ProvideSkuModelFactory(module, repositoryProvider);
  }

  /** Proxies {@link SkuDataModule#provideSkuModel(SkuDetailsRepository)}. */
  public static SkuDataMVP.Model provideSkuModel(
      SkuDataModule instance, SkuDetailsRepository repository) {
    return Preconditions.checkNotNull(instance.provideSkuModel(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
