/*
 * Dagger module that wires the SKU stack from the bottom up: Retrofit yields SkuApi, which with
 * the shared preferences builds SkuDetailsRepository, which feeds SkuDataModel, which feeds
 * SkuDataPresenter. No binding here carries a scope annotation, so each injection builds new
 * instances.
 */
package com.branebex.smartcare.pojos.sku;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SkuDataModule {

    @Provides
    public SkuApi provideSkuApi(Retrofit serviceFactory) {
        return serviceFactory.create(SkuApi.class);
    }

    public @Provides
    SkuDataMVP.Model provideSkuModel(SkuDetailsRepository repository) {
        return new SkuDataModel(repository);
    }

    public @Provides
    SkuDetailsRepository provideRepository(SkuApi api, BranebexSharedPreferences sharedPreferences) {
        return new SkuDetailsRepository(api,sharedPreferences);
    }

    @Provides
    SkuDataMVP.Presenter provideCalcPremiumPresenter(SkuDataMVP.Model model) {
        return new SkuDataPresenter(model);
    }
}
