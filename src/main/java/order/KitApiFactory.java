package order;

import javax.inject.Provider;

import app.api.KitApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Provider for KitApi. Each get() takes the Retrofit from its provider and has the module create
 * the interface.
 */
public final class KitApiFactory implements Provider<KitApi> {
    private final OrderModule module;

    private final Provider<Retrofit> retrofitProvider;

    public KitApiFactory(OrderModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public KitApi get() {
        return provide(module, retrofitProvider.get());
    }

    public static KitApi provide(OrderModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideKitApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
