package cart.kits;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.Module;
import dagger.Provides;

import ec.t_2;

import app.api.CartApi;
import app.api.KitStatusApi;
import app.selsavia.CatalogRepository;
import mvp.CartAdapterContract;
import payment.Tracker;

/**
 * These provider methods have no scope annotation, so each injection builds a new instance.
 */
@Module
public class CartModule {


    @Provides
    public CartApi provideApiService(t_2 factory) {
        return factory.b(CartApi.class);
    }

    @Provides
    public CartAdapterContract provideCartServiceAdapter(CartRepository repository){
        return new CartServiceAdapter(repository);
    }

    /**
     * The presenter gets the adapter contract, not CartRepository directly.
     */
    @Provides
    public mvp.CartPresenter providePresenter(CartAdapterContract repository) {
        return new CartPresenter(repository);
    }

    @Provides
    public CartRepository provideCartRepository(CartApi cartApi, KitStatusApi lookupApi ,CatalogRepository kitsApi, BranebexSharedPreferences praf, Tracker paymentStatusApi) {
        return new CartRepository(cartApi,lookupApi,kitsApi,praf,paymentStatusApi);
    }
}
