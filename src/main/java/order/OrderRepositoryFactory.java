/*
 * Builds an OrderRepository from four resolved dependencies. get() asks the KitApi, preferences,
 * database and CatalogApi providers in that order, then has OrderModule construct the repository.
 * The repository reads the token once in its constructor, so one built before the token changes
 * keeps the old value, while asking for a new one picks up the current value.
 */
package order;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.room_db.BranebexDatabase;

import javax.inject.Provider;

import app.api.CatalogApi;
import app.api.KitApi;
import dagger.internal.Preconditions;

/**
 * Provider for OrderRepository. Each get() resolves the four dependencies and builds a new
 * repository, which reads the user token at that moment.
 */
public final class OrderRepositoryFactory implements Provider<OrderRepository> {
    private final OrderModule module;

    private final Provider<KitApi> kitApiProvider;

    private final Provider<BranebexSharedPreferences> preferencesProvider;

    /**
     * Resolved on every get(), though the OrderRepository constructor accepts the database without
     * storing it.
     */
    private final Provider<BranebexDatabase> databaseProvider;

    /**
     * Supplies the brand and category lookups that the repository zips with the kit details.
     */
    private final Provider<CatalogApi> catalogApiProvider;

    public OrderRepositoryFactory(OrderModule module, Provider<KitApi> kitApiProvider,
                                  Provider<BranebexSharedPreferences> preferencesProvider,
                                  Provider<BranebexDatabase> databaseProvider,
                                  Provider<CatalogApi> catalogApiProvider) {
        this.module = module;
        this.kitApiProvider = kitApiProvider;
        this.preferencesProvider = preferencesProvider;
        this.databaseProvider = databaseProvider;
        this.catalogApiProvider = catalogApiProvider;
    }

    @Override
    public OrderRepository get() {
        return provide(module, kitApiProvider.get(), preferencesProvider.get(), databaseProvider.get(), catalogApiProvider.get());
    }

    /**
     * Static form taking all four dependencies already resolved, in the same order as the module
     * method.
     */
    public static OrderRepository provide(OrderModule module, KitApi kitApi, BranebexSharedPreferences preferences,
                                          BranebexDatabase database, CatalogApi catalogApi) {
        return Preconditions.checkNotNull(module.provideOrderRepository(kitApi, preferences, database, catalogApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
