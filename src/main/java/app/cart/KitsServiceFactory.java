package app.cart;

import app.api.CartKitsApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for CartKitsApi. get() resolves a Retrofit and has it create the CartKitsApi
 * interface through the module.
 */
public final class KitsServiceFactory implements Provider<CartKitsApi> {
    private final KitsModule module;

    private final Provider<Retrofit> serviceFactoryProvider;

    public KitsServiceFactory(KitsModule module, Provider<Retrofit> serviceFactoryProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
    }

    @Override
    public CartKitsApi get() {
        return provideKitsService(module, serviceFactoryProvider.get());
    }

    /**
     * Static, so a caller that already holds a Retrofit can skip the provider.
     */
    public static CartKitsApi provideKitsService(KitsModule module,
            Retrofit serviceFactory) {
        return Preconditions.checkNotNull(module.provideKitsService(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
