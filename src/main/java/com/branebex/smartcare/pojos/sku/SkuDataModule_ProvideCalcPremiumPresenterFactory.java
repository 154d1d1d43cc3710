/*
 * Dagger Provider for the presenter. get() obtains a Model from modelProvider on every call and
 * passes it to SkuDataModule.provideCalcPremiumPresenter. Preconditions.checkNotNull throws a
 * NullPointerException with the given message if the module returns null. create builds the
 * provider, and the static method performs the same checked call with a model passed in directly.
 */
package com.branebex.smartcare.pojos.sku;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SkuDataModule_ProvideCalcPremiumPresenterFactory implements Provider<SkuDataMVP.Presenter> {
  private final SkuDataModule module;

  private final Provider<SkuDataMVP.Model> modelProvider;

  public SkuDataModule_ProvideCalcPremiumPresenterFactory(SkuDataModule module, Provider<SkuDataMVP.Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SkuDataMVP.Presenter get() {
    return
        Preconditions.checkNotNull(module.provideCalcPremiumPresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SkuDataModule_ProvideCalcPremiumPresenterFactory create(SkuDataModule module, Provider<SkuDataMVP.Model> modelProvider) {
    return new SkuDataModule_ProvideCalcPremiumPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link SkuDataModule#provideCalcPremiumPresenter(SkuDataMVP.Model)}. */
  public static SkuDataMVP.Presenter provideCalcPremiumPresenter(SkuDataModule instance, SkuDataMVP.Model model) {
    return Preconditions.checkNotNull(instance.provideCalcPremiumPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
