package com.branebex.smartcare.pojos.sku;

import service.ServiceFactory;

import javax.inject.Provider;

import checks.Preconditions;

public final class SkuDataModule_ProvideSkuApiFactory implements Provider<SkuApi> {
  private final SkuDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public SkuDataModule_ProvideSkuApiFactory(
      SkuDataModule module, Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public SkuApi get() {
    return Preconditions.checkNotNull(module.provideSkuApi(serviceFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SkuDataModule_ProvideSkuApiFactory create(
      SkuDataModule module, Provider<ServiceFactory> serviceFactoryProvider) {
    return new SkuDataModule_ProvideSkuApiFactory(module, serviceFactoryProvider);
  }

  /** Proxies {@link SkuDataModule#provideSkuApi(ServiceFactory)}. */
  public static SkuApi provideSkuApi(SkuDataModule instance, ServiceFactory serviceFactory) {
    return Preconditions.checkNotNull(instance.provideSkuApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
