/*
 * Dagger bindings that build the cart feature from the bottom up. A Retrofit yields the
 * CartKitsApi, which joins other injected services to form the KitsRepository. That repository is
 * wrapped in KitsDataSourceImpl and then in KitsPresenterImpl. No method carries a scope
 * annotation, so each request builds a new object.
 */
package app.cart;

import app.api.CartKitsApi;
import app.api.KitStatusApi;
import app.selsavia.CatalogRepository;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import paymentstatus.Tracker;

@Module
public class KitsModule {

    @Provides
    public KitsDataSource provideKitsDataSource(KitsRepository kitsRepository) {
        return new KitsDataSourceImpl(kitsRepository);
    }
    @Provides
    public KitsPresenter provideKitsPresenter(KitsDataSource kitsDataSource) {
        return new KitsPresenterImpl(kitsDataSource);
    }
    @Provides
    public KitsRepository provideKitsRepository(CartKitsApi service, KitStatusApi kitsStatusApi, CatalogRepository resources, BranebexSharedPreferences branebexSharedPreferences, Tracker repository) {
        return new KitsRepository(service, kitsStatusApi, resources, branebexSharedPreferences,repository);
    }
    /**
     * KitStatusApi, CatalogRepository, the preferences and Tracker are not provided here, so the
     * component needs other bindings for them.
     */
    @Provides
    public CartKitsApi provideKitsService(Retrofit serviceFactory) {
        // Retrofit generates the implementation of the CartKitsApi interface from the annotations
        // on its methods.
        return serviceFactory.create(CartKitsApi.class);
    }
}
