/*
 * Dagger provider that builds a new KitsRepository on every get(). It asks each of its five
 * dependency providers for an instance and passes them to the module's binding method, whose
 * result must not be null. The static method lets a caller that already holds the dependencies
 * skip the providers.
 */
package app.cart;

import app.api.CartKitsApi;
import app.api.KitStatusApi;
import app.selsavia.CatalogRepository;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import javax.inject.Provider;

import paymentstatus.Tracker;

import dagger.internal.Preconditions;

public final class KitsRepositoryFactory implements Provider<KitsRepository> {
    private final KitsModule module;

    private final Provider<CartKitsApi> serviceProvider;

    private final Provider<KitStatusApi> kitsStatusApiProvider;

    private final Provider<CatalogRepository> resourcesProvider;

    private final Provider<BranebexSharedPreferences> branebexSharedPreferencesProvider;

    /**
     * Holds the constructor's repositoryProvider argument; despite that parameter name, it
     * supplies the Tracker passed last to the repository.
     */
    private final Provider<Tracker> TrackerProvider;

    public KitsRepositoryFactory(KitsModule module, Provider<CartKitsApi> serviceProvider,
            Provider<KitStatusApi> kitsStatusApiProvider,
            Provider<CatalogRepository> resourcesProvider,
            Provider<BranebexSharedPreferences> branebexSharedPreferencesProvider,
            Provider<Tracker> repositoryProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.kitsStatusApiProvider = kitsStatusApiProvider;
        this.resourcesProvider = resourcesProvider;
        this.branebexSharedPreferencesProvider = branebexSharedPreferencesProvider;
        this.TrackerProvider = repositoryProvider;
    }

    @Override
    public KitsRepository get() {
        // The argument order must match provideKitsRepository and the KitsRepository constructor:
        // cart API, status API, catalog, preferences, then Tracker. Swapping two arguments of the
        // same type would compile but wire the wrong objects.
        return provideKitsRepository(module, serviceProvider.get(), kitsStatusApiProvider.get(), resourcesProvider.get(), branebexSharedPreferencesProvider.get(),TrackerProvider.get());
    }

    public static KitsRepository provideKitsRepository(KitsModule module, CartKitsApi service,
            KitStatusApi kitsStatusApi, CatalogRepository resources,
            BranebexSharedPreferences branebexSharedPreferences, Tracker repository) {
        return Preconditions.checkNotNull(module.provideKitsRepository(service, kitsStatusApi, resources, branebexSharedPreferences,repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
