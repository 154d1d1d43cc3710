/*
 * Dagger module that wires the sales report chain: Retrofit builds PerformanceApi, which together
 * with the shared preferences makes SalesNetworkClient, which backs SalesRepositoryImpl, which
 * backs SalesPresenterImpl. No method carries a scope annotation, so each injection runs the
 * method again, and for the client, repository and presenter it builds a new instance.
 */
package app.salesreport;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.Module;
import dagger.Provides;

import app.api.PerformanceApi;
import retrofit2.Retrofit;

@Module
public class SalesModule {

    @Provides
    public SalesRepository provideSalesRepository(SalesNetworkClient client) {
        return new SalesRepositoryImpl(client);
    }

    @Provides
    public SalesPresenter provideSalesPresenter(SalesRepository repository) {
        return new SalesPresenterImpl(repository);
    }

    @Provides
    public PerformanceApi provideApiService(Retrofit factory) {
        return factory.create(PerformanceApi.class);
    }

    @Provides
    public SalesNetworkClient provideSalesNetworkClient(PerformanceApi api,
                                                 BranebexSharedPreferences preferences) {
        return new SalesNetworkClient(api, preferences);
    }
}
