/*
 * Supplies PremiumApi by fetching the Retrofit from its provider and calling InventoryModule's
 * provider method, which creates the interface on that Retrofit.
 */
package premium;

import app.api.PremiumApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for PremiumApi, created on the shared Retrofit.
 */
public final class PremiumApiFactory implements Provider<PremiumApi> {
    private final InventoryModule module;

    private final Provider<Retrofit> retrofitProvider;

    public PremiumApiFactory(InventoryModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PremiumApi get() {
        return provide(module, retrofitProvider.get());
    }

    public static PremiumApi provide(InventoryModule module, Retrofit retrofit) {
        // Throws a NullPointerException with this message if providePremiumApi returns null,
        // instead of passing null on to the repository.
        return Preconditions.checkNotNull(module.providePremiumApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
