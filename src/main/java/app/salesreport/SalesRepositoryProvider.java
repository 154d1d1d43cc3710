/*
 * Dagger-style factory for SalesRepository. Each get() takes a client from its provider and passes
 * it to SalesModule.provideSalesRepository, giving a new SalesRepositoryImpl per call. A null from
 * the module raises NullPointerException with the given message.
 */
package app.salesreport;

import javax.inject.Provider;

public final class SalesRepositoryProvider implements Provider<SalesRepository> {
    private final SalesModule module;
    private final Provider<SalesNetworkClient> clientProvider;

    public SalesRepositoryProvider(SalesModule module, Provider<SalesNetworkClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public SalesRepository get() {
        return provideSalesRepository(module, clientProvider.get());
    }

    public static SalesRepository provideSalesRepository(SalesModule module, SalesNetworkClient client) {
        return dagger.internal.Preconditions.checkNotNull(module.provideSalesRepository(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
