/*
 * Dagger Provider for SkuApi. get() takes a Retrofit instance from serviceFactoryProvider and
 * passes it to SkuDataModule.provideSkuApi, which calls Retrofit.create.
 * Preconditions.checkNotNull throws on a null result. create builds the provider, and the static
 * method runs the same checked call with a given Retrofit.
 */
package com.branebex.smartcare.pojos.sku;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SkuDataModule_ProvideSkuApiFactory implements Provider<SkuApi> {
  private final SkuDataModule module;

  private final Provider<Retrofit> serviceFactoryProvider;

  public SkuDataModule_ProvideSkuApiFactory(
      SkuDataModule module, Provider<Retrofit> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public SkuApi get() {
    // Resolves Retrofit again on every call, so each SkuApi comes from whatever instance the
    // provider returns then.
    return Preconditions.checkNotNull(module.provideSkuApi(serviceFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SkuDataModule_ProvideSkuApiFactory create(
      SkuDataModule module, Provider<Retrofit> serviceFactoryProvider) {
    return new SkuDataModule_ProvideSkuApiFactory(module, serviceFactoryProvider);
  }

  /** Proxies {@link SkuDataModule#provideSkuApi(Retrofit)}. */
  public static SkuApi provideSkuApi(SkuDataModule instance, Retrofit serviceFactory) {
    return Preconditions.checkNotNull(instance.provideSkuApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
