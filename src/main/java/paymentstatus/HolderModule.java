package paymentstatus;

import app.api.PaymentStatusApi;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Payment status chain: PaymentStatusApi, Tracker, CatalogDataSource and PaymentStatusPresenter.
 * The Tracker is also handed to the kit and cart repositories for their status lookups. Nothing is
 * scoped, so each injection builds a new chain.
 */
@Module
public class HolderModule {

    @Provides
    public PaymentStatusApi providePaymentStatusApi(Retrofit retrofit) {
        return retrofit.create(PaymentStatusApi.class);
    }

    @Provides
    public Tracker provideTracker(PaymentStatusApi paymentStatusApi, BranebexSharedPreferences sharedPreferences) {
        return new Tracker(paymentStatusApi, sharedPreferences);
    }

    @Provides
    public CatalogDataSource provideCatalogDataSource(Tracker tracker) {
        return new CatalogDataSource(tracker);
    }

    @Provides
    public PaymentStatusPresenter providePaymentStatusPresenter(CatalogDataSource dataSource) {
        return new PaymentStatusPresenter(dataSource);
    }
}
