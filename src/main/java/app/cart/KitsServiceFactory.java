package app.cart;

import app.api.CartKitsApi;
import app.network.ServiceFactory;

import javax.inject.Provider;

import t9.b_2;

/**
 * Provider for CartKitsApi. get() resolves a ServiceFactory and has it create the CartKitsApi
 * interface through the module.
 */
public final class KitsServiceFactory implements Provider<CartKitsApi> {
    private final KitsModule module;

    private final Provider<ServiceFactory> serviceFactoryProvider;

    public KitsServiceFactory(KitsModule module, Provider<ServiceFactory> serviceFactoryProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
    }

    @Override
    public CartKitsApi get() {
        return provideKitsService(module, serviceFactoryProvider.get());
    }

    /**
     * Static, so a caller that already holds a ServiceFactory can skip the provider.
     */
    public static CartKitsApi provideKitsService(KitsModule module,
            ServiceFactory serviceFactory) {
        return b_2.c(module.provideKitsService(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
