/*
 * Dagger-style factory for SalesNetworkClient. Each get() asks the PerformanceApi and preferences
 * providers for values and passes both to SalesModule.provideSalesNetworkClient, which builds a
 * new client. Because the client reads the user token in its constructor, each call picks up the
 * token stored at that moment. If the module returns null, the static method throws
 * NullPointerException with the given message.
 */
package app.salesreport;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import javax.inject.Provider;

import app.api.PerformanceApi;

public final class SalesNetworkClientProvider implements Provider<SalesNetworkClient> {
    private final SalesModule module;
    private final Provider<PerformanceApi> apiProvider;
    private final Provider<BranebexSharedPreferences> preferencesProvider;

    public SalesNetworkClientProvider(SalesModule module, Provider<PerformanceApi> apiProvider,
                                      Provider<BranebexSharedPreferences> preferencesProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public SalesNetworkClient get() {
        return provideSalesNetworkClient(module, apiProvider.get(), preferencesProvider.get());
    }

    public static SalesNetworkClient provideSalesNetworkClient(SalesModule module,
                                                        PerformanceApi api,
                                                        BranebexSharedPreferences preferences) {
        return dagger.internal.Preconditions.checkNotNull(module.provideSalesNetworkClient(api, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
