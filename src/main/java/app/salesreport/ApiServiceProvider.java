/*
 * Dagger-style factory that supplies PerformanceApi. Each get() takes a Retrofit instance from its
 * provider and hands it to SalesModule.provideApiService. If the module returns null, the static
 * method throws NullPointerException with the given message instead of injecting null.
 */
package app.salesreport;

import javax.inject.Provider;

import app.api.PerformanceApi;
import retrofit2.Retrofit;

public final class ApiServiceProvider implements Provider<PerformanceApi> {
    private final SalesModule module;
    private final Provider<Retrofit> factoryProvider;

    public ApiServiceProvider(SalesModule module, Provider<Retrofit> factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public PerformanceApi get() {
        return provideApiService(module, factoryProvider.get());
    }

    public static PerformanceApi provideApiService(SalesModule module, Retrofit factory) {
        return dagger.internal.Preconditions.checkNotNull(module.provideApiService(factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
