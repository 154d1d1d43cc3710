/*
 * Builds the cart object chain: Retrofit creates the CartApi, a CartRepository combines it with
 * the status, catalog, preference and tracker inputs, a CartServiceAdapter wraps the repository,
 * and a CartPresenter uses the adapter. No method carries a scope annotation, so each request for
 * a type builds a new instance.
 */
package cart.kits;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import app.api.CartApi;
import app.api.KitStatusApi;
import app.selsavia.CatalogRepository;
import cart.kits.CartServiceAdapter;
import paymentstatus.Tracker;

@Module
public class CartModule {


    @Provides
    public CartApi provideApiService(Retrofit factory) {
        return factory.create(CartApi.class);
    }

    @Provides
    public CartServiceAdapter provideCartServiceAdapter(CartRepository repository){
        return new CartServiceAdapter(repository);
    }

    @Provides
    public CartPresenter providePresenter(CartServiceAdapter repository) {
        return new CartPresenter(repository);
    }

    @Provides
    public CartRepository provideCartRepository(CartApi cartApi, KitStatusApi lookupApi ,CatalogRepository catalogRepository, BranebexSharedPreferences sharedPreferences, Tracker paymentStatusTracker) {
        return new CartRepository(cartApi,lookupApi,catalogRepository,sharedPreferences,paymentStatusTracker);
    }
}
