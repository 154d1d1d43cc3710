package order;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.room_db.BranebexDatabase;

import app.api.CatalogApi;
import app.api.KitApi;
import dagger.Module;
import dagger.Provides;
import kitdetails.KitDetailsPresenter;
import retrofit2.Retrofit;

/**
 * Bindings of the sold-kit details screen: the kit API, the repository over it, the data source
 * and the presenter. None is scoped, so each injection builds new instances.
 */
@Module
public class OrderModule {

    @Provides
    public KitApi provideKitApi(Retrofit retrofit) {
        return retrofit.create(KitApi.class);
    }

    @Provides
    public OrderRepository provideOrderRepository(KitApi kitApi, BranebexSharedPreferences preferences, BranebexDatabase database, CatalogApi catalogApi) {
        return new OrderRepository(kitApi, preferences, database, catalogApi);
    }

    @Provides
    public OrderDataSource provideOrderDataSource(OrderRepository repository) {
        return new OrderDataSource(repository);
    }

    @Provides
    public KitDetailsPresenter provideKitDetailsPresenter(OrderDataSource dataSource) {
        return new KitDetailsPresenter(dataSource);
    }
}
