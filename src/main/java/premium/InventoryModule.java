package premium;

import app.api.PremiumApi;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Premium quote chain of the sell-plan product step: PremiumApi, PremiumRepository,
 * PremiumDataSource and CalculatePremiumPresenter. Nothing is scoped, so each injection builds a
 * new chain.
 */
@Module
public class InventoryModule {

    @Provides
    public PremiumApi providePremiumApi(Retrofit retrofit) {
        return retrofit.create(PremiumApi.class);
    }

    @Provides
    public PremiumRepository providePremiumRepository(PremiumApi premiumApi, BranebexSharedPreferences sharedPreferences) {
        return new PremiumRepository(premiumApi, sharedPreferences);
    }

    @Provides
    public PremiumDataSource providePremiumDataSource(PremiumRepository repository) {
        return new PremiumDataSource(repository);
    }

    @Provides
    public CalculatePremiumPresenter provideCalculatePremiumPresenter(PremiumDataSource dataSource) {
        return new CalculatePremiumPresenter(dataSource);
    }
}
